// Stand-in for PelvadorSDK of the live/class SDK (com.pelvador.framework, absent from the tree): keeps its settings; the vendor's services are not runnable here.
package com.pelvador.framework;

import android.content.Context;

/**
 * Settings of the SDK's services (app id, room, user): nothing is started from them here.
 */
public class PelvadorSDK {
    private static final PelvadorSDK INSTANCE = new PelvadorSDK();

    public static PelvadorSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String extra) {
    }

    public void setStartService(boolean startService) {
    }

    public void setBiz(String roleType, String roomId, String bizDes01, String bizDes02) {
    }

    public void setUserInfo(String userInfo) {
    }
}
