// Stand-in for the RTC part of the live/class SDK (com.pelvador.*, absent from the tree): no camera, microphone or media server here; only the callback type; not runnable here.
package com.pelvador.vhallrtc.client;

/** Answer of a stream operation: code 0 done, else failed with msg. */
public interface FinishCallback {
    void onFinish(int code, String msg);
}
