// Stand-in for the player of the live/class SDK (com.pelvador.*, absent from the tree): no stream is fetched or decoded, startPlay only reports START; not runnable here.
package com.pelvador.player;

import android.content.Context;

/**
 * The player of the original (non-H5) rooms: mode 1 live, 2 on demand.
 */
public class MPlayer extends VHPlayer {

    public MPlayer(Context context, int mode) {
    }

    public void setDefinition(String definition) {
    }

    public void setLogParam(String logParam) {
    }

    public void startPlay(String url, String extra) {
        changeState(Constants.State.START);
    }

    /** Seconds of stream buffered: none. */
    public int getRealityBufferTime() {
        return 0;
    }

    public long getBufferPosition() {
        return getPosition();
    }

    public void setmConnectTimeout(int connectTimeout) {
    }

    public void setmReconnectTimes(int reconnectTimes) {
    }

    public void setmBufferSeconds(int bufferSeconds) {
    }
}
