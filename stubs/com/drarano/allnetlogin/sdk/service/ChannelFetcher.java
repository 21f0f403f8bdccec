// Stand-in for the carrier one-key login SDK (com.drarano.allnetlogin.sdk core, absent from the tree): no SIM or carrier here, so one-key login is never available.
package com.drarano.allnetlogin.sdk.service;

import android.content.Context;

import java.util.concurrent.FutureTask;

/**
 * The one task that fetches the carrier channels; there are none to fetch here, so it ends at
 * once with none. reset() lets a finished task be replaced.
 */
public class ChannelFetcher {
    private static FutureTask<Channel> task;

    public static synchronized FutureTask<Channel> getTask(Context context) {
        if (task == null) {
            task = new FutureTask<>(() -> null);
        }
        return task;
    }

    public static synchronized void reset() {
        task = null;
    }
}
