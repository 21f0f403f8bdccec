// Stand-in for the carrier one-key login SDK (com.drarano.allnetlogin.sdk core, absent from the tree): no SIM or carrier here, so one-key login is never available.
package com.drarano.allnetlogin.sdk.service;

/**
 * Keeps whether the auth page is showing.
 */
public class AuthManager {
    private static final AuthManager INSTANCE = new AuthManager();
    private boolean authPageShowing;

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    public void setAuthPageShowing(boolean showing) {
        authPageShowing = showing;
    }

    /** The user left the auth page without logging in. */
    public void onAuthCancel() {
        authPageShowing = false;
    }
}
