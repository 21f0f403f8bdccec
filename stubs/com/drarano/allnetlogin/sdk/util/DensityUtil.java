// Stand-in for the carrier one-key login SDK (com.drarano.allnetlogin.sdk core, absent from the tree): no SIM or carrier here, so one-key login is never available.
package com.drarano.allnetlogin.sdk.util;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
