/*
 * Returns a device identifier after initializing DeviceEnvironment, or a fixed string when no
 * context is given.
 */
package com.ta.utdid2.device;

import android.content.Context;

public class UTDevice {
    @Deprecated
    public static String getUtdid(Context context) {
        if (context == null) {
            return "ffffffffffffffffffffffff";
        }
        com.ta.utdid2.device.DeviceEnvironment.getInstance().init(context);
        return a_2.a().getUtdid(context);
    }
}
