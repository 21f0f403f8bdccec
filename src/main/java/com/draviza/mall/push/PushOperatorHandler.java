/*
 * One shared instance receives the results of the push service's alias, tag-check, mobile-number
 * and tag operations. Each callback only writes one fixed log line and ignores both the context
 * and the message.
 */
package com.draviza.mall.push;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.draviza.mall.utils.LogUtils;

/** Receives the results of the push service's alias, tag and mobile-number operations and logs them. */
public class PushOperatorHandler {
    /**
     * Created when the class loads, so getInstance needs no locking and always returns the same
     * object.
     */
    private static final PushOperatorHandler INSTANCE = new PushOperatorHandler();

    public static PushOperatorHandler getInstance() {
        return INSTANCE;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        LogUtils.e("push", "alias operation done");
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        LogUtils.e("push", "tag check done");
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        LogUtils.e("push", "mobile number operation done");
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        LogUtils.e("push", "tag operation done");
    }
}
