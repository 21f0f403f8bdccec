// Stand-in for PelvadorConnectService of the live/class SDK (com.pelvador.framework.connect, absent from the tree): only its listener type; not runnable here.
package com.pelvador.framework.connect;

import com.pelvador.message.ConnectServer;

public class PelvadorConnectService {
    public interface OnConnectStateChangedListener {
        /** errorCode is the cause when the state is not STATE_CONNECTED. */
        void onStateChanged(ConnectServer.State state, int errorCode);
    }
}
