// Stand-in for the player of the live/class SDK (com.pelvador.*, absent from the tree): no stream is fetched or decoded, init reports the video ready (event -273) and start reports START; not runnable here.
package com.pelvador.vod;

import android.content.Context;

import com.pelvador.player.Constants;
import com.pelvador.player.VHPlayer;

/**
 * The on-demand player of the H5 rooms: init(vodId, token) prepares the video, start() plays it.
 */
public class VHVodPlayer extends VHPlayer {
    /** Event: the video is ready to start. */
    private static final int EVENT_READY = -273;

    public VHVodPlayer(Context context) {
    }

    public void init(String vodId, String token) {
        sendEvent(EVENT_READY, vodId);
    }

    public void start() {
        changeState(Constants.State.START);
    }

    public long getBufferedPosition() {
        return getPosition();
    }

    public void setDPI(String dpi) {
    }

    /** The video's cue points (JSON): none without a video. */
    public String getCurePoint() {
        return null;
    }
}
