// Stand-in for Zhuge analytics (not served): events go nowhere.
package com.zhuge.analysis.stat;

import android.content.Context;

import org.json.JSONObject;

public class ZhugeSDK {
    private static final ZhugeSDK INSTANCE = new ZhugeSDK();

    public static ZhugeSDK getInstance() {
        return INSTANCE;
    }

    public void identify(Context context, String uid, JSONObject properties) {
    }

    public void track(Context context, String event) {
    }

    public void track(Context context, String event, JSONObject properties) {
    }

    /** The web pages' tracker bridge ("zhugeTracker"); it offers the pages nothing here. */
    public static class ZhugeJS {
    }
}
