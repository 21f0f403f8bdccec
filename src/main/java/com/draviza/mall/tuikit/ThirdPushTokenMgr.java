package com.draviza.mall.tuikit;

import android.text.TextUtils;

import com.draviza.mall.utils.LogUtils;

/** Holds the vendor push token and hands it to the IM service once logged in. */
public class ThirdPushTokenMgr {
    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();
    private String thirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public void setThirdPushToken(String token) {
        thirdPushToken = token;
    }

    /** The IM stand-in has no offline push: the token is only logged. */
    public void setPushTokenToTIM() {
        if (TextUtils.isEmpty(thirdPushToken)) return;
        LogUtils.e("ThirdPushTokenMgr", "push token " + thirdPushToken);
    }
}
