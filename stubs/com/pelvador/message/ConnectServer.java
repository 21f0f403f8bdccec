// Stand-in for ConnectServer of the live/class SDK (com.pelvador.message, absent from the tree): only its connection states; not runnable here.
package com.pelvador.message;

public class ConnectServer {
    public enum State {
        STATE_CONNECTIONG, STATE_CONNECTED, STATE_DISCONNECT
    }
}
