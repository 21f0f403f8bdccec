// Stand-in for the carrier one-key login SDK (com.drarano.allnetlogin.sdk core, absent from the tree): no SIM or carrier here, so one-key login is never available.
package com.drarano.allnetlogin.sdk;

import android.view.View;

/**
 * Gets the app's custom auth page layout once it is inflated, to wire its own views.
 */
public abstract class AuthViewInitializer {
    public abstract void initView(View view);
}
