// Stand-in for VHIM, the IM channel of the live/class SDK (com.pelvador.ims, absent from the tree): there is no IM server here, so join() reports that the connection failed; not runnable here.
package com.pelvador.ims;

import android.os.Handler;
import android.os.Looper;

import com.pelvador.framework.connect.PelvadorConnectService;
import com.pelvador.message.ConnectServer;

public class VHIM {
    public interface OnMessageListener {
        void onMessage(String msg);

        void onChannelStatus(String status);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnMessageListener messageListener;
    private PelvadorConnectService.OnConnectStateChangedListener connectListener;

    public VHIM(String channelId, String token) {
    }

    public void setOnMessageListener(OnMessageListener listener) {
        messageListener = listener;
    }

    public void setOnConnectChangedListener(PelvadorConnectService.OnConnectStateChangedListener listener) {
        connectListener = listener;
    }

    /** Connects to nothing: reports, on the main thread, that connecting failed (error -1). */
    public void join() {
        handler.post(() -> {
            if (connectListener != null) {
                connectListener.onStateChanged(ConnectServer.State.STATE_CONNECTIONG, -1);
            }
        });
    }

    public void leave() {
        handler.removeCallbacksAndMessages(null);
        messageListener = null;
        connectListener = null;
    }
}
