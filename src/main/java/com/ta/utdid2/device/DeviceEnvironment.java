package com.ta.utdid2.device;

import android.content.Context;

/**
 * Holds the application context the device id is kept under. UTDevice initialises it before each
 * id read.
 */
public class DeviceEnvironment {
    private static final DeviceEnvironment INSTANCE = new DeviceEnvironment();
    private Context context;

    public static DeviceEnvironment getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }
}
