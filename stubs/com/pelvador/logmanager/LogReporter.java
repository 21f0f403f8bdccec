// Stand-in for the log module of the live/class SDK (com.pelvador.logmanager, absent from the tree): the vendor's report server is not reachable here, so reports go to logcat only.
package com.pelvador.logmanager;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class LogReporter {
    private static final String TAG = "LogReporter";
    private static final LogReporter INSTANCE = new LogReporter();

    public static LogReporter getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Object config, String version, int type, String appKey, String extra) {
        Log.d(TAG, "init " + version);
    }

    /** Reports event code with its data (may be null). */
    public void onCollection(String code, JSONObject data) {
        Log.d(TAG, code + " " + data + " room " + LogInfo.getInstance().roomId);
    }
}
