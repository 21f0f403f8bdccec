// Stand-in for the player of the live/class SDK (com.pelvador.*, absent from the tree): no stream is fetched or decoded, start only reports START; not runnable here.
package com.pelvador.lss.play;

import com.pelvador.player.Constants;
import com.pelvador.player.VHPlayer;

/**
 * The live player of the H5 rooms.
 */
public class VHLivePlayer extends VHPlayer {

    public static class Builder {
        public Builder bufferSeconds(int bufferSeconds) {
            return this;
        }

        public VHLivePlayer build() {
            return new VHLivePlayer();
        }
    }

    public void setDPI(String dpi) {
    }

    public void start(String roomId, String token) {
        changeState(Constants.State.START);
    }

    /** Seconds of stream buffered: none. */
    public int getRealityBufferTime() {
        return 0;
    }

    public void setmConnectTimeout(int connectTimeout) {
    }

    public void setmReconnectTimes(int reconnectTimes) {
    }

    public void setmBufferSeconds(int bufferSeconds) {
    }
}
