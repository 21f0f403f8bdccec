// Stand-in for Umeng share (not served): every platform counts as installed; third-party auth answers onCancel unless a test sets a result.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    /** What the next authorizations answer: null = the user cancels. */
    private static Map<String, String> authResult;
    private UMShareConfig config;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For tests only: the user data (e.g. "uid") that authorizations give; null makes them cancel. */
    public static void setAuthResult(Map<String, String> data) {
        authResult = data;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (authResult == null) {
            listener.onCancel(platform, 2);
        } else {
            listener.onComplete(platform, 2, new HashMap<>(authResult));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
