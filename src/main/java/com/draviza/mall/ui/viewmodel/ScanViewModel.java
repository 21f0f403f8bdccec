/*
 * Handles results from the scan screen and sends friend requests. handleScanResult decodes scanned
 * text as JSON. For an addFriend payload it opens the scanned user's personal-data page, marking
 * whether that user is someone other than the signed-in one. It always finishes the hosting
 * activity, whatever the content. addFriend3 sends a request through the IM friendship manager and
 * reports back via AddFriendCallback.
 */
package com.draviza.mall.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.bean.ScanBean;
import com.draviza.mall.databinding.ActivityScanItBinding;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMManager;

import com.draviza.mall.listener.ResultCallback;

public final class ScanViewModel extends BaseViewModel<ActivityScanItBinding> {

    /**
     * 添加好友
     */
    public final void addFriend3(@Nullable String userId, @NonNull ResultCallback callback) {
        // Null or empty ids return silently, so the callback is never invoked in that case.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userId);
        application.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(application, new AddFriendCallback(callback));
    }

    /**
     * 处理扫描结果
     */
    public final void handleScanResult(@NonNull Context activity, @Nullable String content) {
        // Parsing errors are caught below, and the finally block still closes the screen. The
        // passed context must therefore be a FragmentActivity, or the cast there throws.
        try {
            if (!TextUtils.isEmpty(content)) {
                ScanBean bean = GsonUtil.fromJson(content, ScanBean.class);
                if (bean != null) {
                    String type = bean.getType();
                    if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "addFriend")) {
                        String userId = SPUtils.getUserId();
                        // The flag is 1 when the scanned id differs from the stored user id, and 0
                        // when the user scanned their own code.
                        PersonalDataActivity.Companion.launch(activity, !TextUtils.equals(userId, bean.getUser_id()) ? 1 : 0, bean.getUser_id());
                    }
                } else {
                    // Content that does not parse to a bean is shown raw as a toast; a bean of any
                    // other type shows nothing.
                    ToastUtil.INSTANCE.showToast(content);
                }
            } else {
                ToastUtil.INSTANCE.showToast(content);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            ((FragmentActivity) activity).finish();
        }
    }

}
