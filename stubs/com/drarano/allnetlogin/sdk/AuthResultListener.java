// Stand-in for the carrier one-key login SDK (com.drarano.allnetlogin.sdk core, absent from the tree): no SIM or carrier here, so one-key login is never available.
package com.drarano.allnetlogin.sdk;

/**
 * Result of a LoginSdk call: success, and the SDK's JSON answer ({"resultCode": ..., ...}).
 */
public interface AuthResultListener {
    void onResult(boolean success, String result);
}
