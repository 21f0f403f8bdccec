// Stand-in for the player of the live/class SDK (com.pelvador.*, absent from the tree): no stream is fetched or decoded, a player only moves through its states and reports them; not runnable here.
package com.pelvador.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.pelvador.player.stream.play.IVHAudioPlayer;
import com.pelvador.player.stream.play.IVHVideoPlayer;

/**
 * What every player does: its state, reported to the listener on the main thread (posted, as a
 * real player reports after the call returns), output views, seek position and speed. Without a
 * stream the duration is 0 and the position stays where it was last sought to.
 */
public abstract class VHPlayer {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private Constants.State state = Constants.State.IDLE;
    private VHPlayerListener listener;
    private IVHVideoPlayer videoPlayer;
    private long position;
    private float speed = 1f;

    public Constants.State getState() {
        return state;
    }

    public void setListener(VHPlayerListener listener) {
        this.listener = listener;
    }

    /** Sets the state and reports it. */
    protected void changeState(final Constants.State newState) {
        state = newState;
        handler.post(() -> {
            if (listener != null) {
                listener.onStateChanged(newState);
            }
        });
    }

    /** Reports an event. */
    protected void sendEvent(final int what, final String msg) {
        handler.post(() -> {
            if (listener != null) {
                listener.onEvent(what, msg);
            }
        });
    }

    public boolean isPlaying() {
        return state == Constants.State.START;
    }

    public void stop() {
        changeState(Constants.State.STOP);
    }

    public void pause() {
        if (state == Constants.State.START) {
            changeState(Constants.State.PAUSE);
        }
    }

    public void resume() {
        if (state == Constants.State.PAUSE || state == Constants.State.STOP) {
            changeState(Constants.State.START);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = Constants.State.IDLE;
        listener = null;
    }

    public void setVideoPlayer(IVHVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public void setAudioPlayer(IVHAudioPlayer audioPlayer) {
    }

    public void setDisplay(SurfaceView display) {
    }

    public void setDrawMode(int mode) {
        if (videoPlayer != null) {
            videoPlayer.setDrawMode(mode);
        }
    }

    public void seekto(long position) {
        this.position = Math.max(0, position);
    }

    /** @return the speed now set */
    public float setSpeed(float speed) {
        if (speed > 0) {
            this.speed = speed;
        }
        return this.speed;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return 0;
    }
}
