// Stand-in for the carrier one-key login SDK (com.drarano.allnetlogin.sdk core, absent from the tree): no SIM or carrier here, so one-key login is never available.
package com.drarano.allnetlogin.sdk.ui;

import android.app.Fragment;

/**
 * The carrier auth page. Never shown here, since LoginSdk never opens the auth page.
 */
public class AuthFragment extends Fragment {
}
