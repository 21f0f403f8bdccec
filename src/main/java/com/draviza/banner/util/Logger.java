package com.draviza.banner.util;

import android.util.Log;

/**
 * Debug log of the banner module.
 */
public class Logger {
    private static final String TAG = "banner";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
