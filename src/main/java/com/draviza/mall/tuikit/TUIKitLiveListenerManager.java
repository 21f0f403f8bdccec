package com.draviza.mall.tuikit;

import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

/**
 * Holds the listener of live audio/video calls that an offline push may open. No call engine
 * runs here, so no listener is set and a pushed call is not answered.
 */
public final class TUIKitLiveListenerManager {
    public interface CallListener {
        void handleOfflinePushCall(OfflineMessageBean bean);
    }

    private static final TUIKitLiveListenerManager INSTANCE = new TUIKitLiveListenerManager();
    private CallListener baseCallListener;

    public static TUIKitLiveListenerManager getInstance() {
        return INSTANCE;
    }

    public CallListener getBaseCallListener() {
        return baseCallListener;
    }
}
