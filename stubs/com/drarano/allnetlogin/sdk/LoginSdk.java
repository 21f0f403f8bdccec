// Stand-in for the carrier one-key login SDK (com.drarano.allnetlogin.sdk core, absent from the tree): no SIM or carrier here, so one-key login is never available.
package com.drarano.allnetlogin.sdk;

import android.content.Context;

import com.drarano.allnetlogin.sdk.activity.LoginAuthActivity;
import com.drarano.allnetlogin.sdk.service.AuthConfig;

/**
 * Facade of the SDK. The pre-check answers "not available" (no SIM card or carrier network here),
 * so callers fall back to their own login; a login request fails the same way.
 */
public class LoginSdk {
    /** Answer of a failed request (resultCode 40000). */
    private static final String NOT_AVAILABLE = "{\"resultCode\":\"40000\",\"msg\":\"one-key login not available\"}";
    private static AuthConfig authConfig;

    /** Checks whether one-key login can be used on this device. */
    public static void preCheck(Context context, AuthResultListener listener) {
        listener.onResult(false, NOT_AVAILABLE);
    }

    /** Carrier of the SIM card: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none. */
    public static int getOperatorType(Context context) {
        return 0;
    }

    public static void setAuthConfig(Context context, AuthConfig config) {
        authConfig = config;
    }

    public static AuthConfig getAuthConfig() {
        return authConfig;
    }

    /** Page mode of the auth page: 1 full screen (the only one here), 3 dialog. */
    public static int getPageMode(Context context) {
        return 1;
    }

    /** Opens the auth page and logs in with the SIM's number: not available here. */
    public static void loginAuth(Context context, AuthResultListener listener) {
        listener.onResult(false, NOT_AVAILABLE);
    }

    public static void closeAuthPage(Context context) {
        LoginAuthActivity.finishActivity();
    }
}
