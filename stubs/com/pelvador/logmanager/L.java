// Stand-in for the log module of the live/class SDK (com.pelvador.logmanager, absent from the tree): writes to logcat only.
package com.pelvador.logmanager;

import android.util.Log;

public class L {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
