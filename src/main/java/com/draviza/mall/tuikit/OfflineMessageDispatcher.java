package com.draviza.mall.tuikit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

/**
 * Reads what an offline push put into the intent that opened the app: the push's "ext" extra, a
 * JSON OfflineMessageBean. No push extra, or one that does not parse, gives null.
 */
public final class OfflineMessageDispatcher {
    private OfflineMessageDispatcher() {
    }

    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        Bundle bundle = intent == null ? null : intent.getExtras();
        String ext = bundle == null ? null : bundle.getString("ext");
        if (TextUtils.isEmpty(ext)) return null;
        try {
            OfflineMessageBean bean = new Gson().fromJson(ext, OfflineMessageBean.class);
            return bean == null || TextUtils.isEmpty(bean.sender) ? null : bean;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
