// Stand-in for the carrier one-key login SDK (com.drarano.allnetlogin.sdk core, absent from the tree): no SIM or carrier here, so one-key login is never available.
package com.drarano.allnetlogin.sdk.service;

import android.content.Context;

/**
 * The current carrier channel: none, without a SIM card.
 */
public class ChannelManager {
    private static final ChannelManager INSTANCE = new ChannelManager();

    public static ChannelManager getInstance(Context context) {
        return INSTANCE;
    }

    public Channel getCurrentChannel() {
        return null;
    }
}
