package com.pelvador.classsdk;

import android.text.TextUtils;
import android.util.Log;

import com.pelvador.logmanager.LogInfo;
import com.pelvador.logmanager.LogReporter;
import com.pelvador.lss.play.VHLivePlayer;
import com.pelvador.player.Constants;
import com.pelvador.player.MPlayer;
import com.pelvador.player.VHPlayer;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.player.stream.play.IVHAudioPlayer;
import com.pelvador.player.stream.play.IVHVideoPlayer;

/**
 * Class used to watch live internal class
 */
public class WatchLive {

    /**
     * Only one of mOriginPlayer and mYunPlayer is created, chosen by isH5Webinar at construction.
     * mPlayer points to that one so the shared calls need no branch.
     */
    private MPlayer mOriginPlayer;//for Original Room
    private VHLivePlayer mYunPlayer;// for H5 Room
    private VHPlayer mPlayer;
    private VHPlayerListener vhPlayerListener;
    private static final String TAG = WatchLive.class.getSimpleName();

    /**
     * Only reachable through Builder. If info is null, no player is created, and later calls
     * through mPlayer throw NullPointerException.
     */
    private WatchLive() {
        ClassInfo info = VHClass.getInstance().getInfo();
        if (info == null) {
            Log.e(TAG, "init failed, because info is null.");
            return;
        }
        if (info.isH5Webinar) {
            // The H5 player starts with a 4-second buffer unless Builder.bufferSeconds overrides
            // it.
            mYunPlayer = new VHLivePlayer.Builder().bufferSeconds(4).build();
            mPlayer = mYunPlayer;
        } else {
            mOriginPlayer = new MPlayer(null, 1);
            mPlayer = mOriginPlayer;
        }
    }

    /**
     * Set the definition of the stream (live broadcast or video-on-demand)
     *
     * @param dpi definition
     */
    public void setDPI(String dpi) {
        // Re-reads isH5Webinar, so it must match the value used at construction or the other,
        // null, player is called.
        ClassInfo info = VHClass.getInstance().getInfo();
        if (info == null) {
            Log.e(TAG, "setDPI failed, because info is null.");
            return;
        }
        if (info.isH5Webinar) {
            mYunPlayer.setDPI(dpi);
        } else {
            mOriginPlayer.setDefinition(dpi);
        }
    }

    /**
     * Get the playback status
     *
     * @return PREPARED(prepareDone), STOPPED, IDLE, STARTED, PAUSED, COMPLETED, ERROR, PREPARING
     */
    public Constants.State getState() {
        return mPlayer.getState();
    }

    /**
     * Start the play
     */
    public void start() {
        final ClassInfo info = VHClass.getInstance().getInfo();
        if (info == null) {
            Log.e(TAG, "start failed, because info is null.");
            return;
        }
        // Each start installs a new wrapper listener. The wrapper reads vhPlayerListener at event
        // time, so a later setListener still takes effect.
        if (info.isH5Webinar) {
            mYunPlayer.start(info.pass.room_id, info.pass.token);
            mYunPlayer.setListener(new VHPlayerListener() {
                @Override
                public void onStateChanged(Constants.State state) {
                    if (vhPlayerListener != null) {
                        vhPlayerListener.onStateChanged(state);
                    }
                }

                @Override
                public void onEvent(int what, String msg) {
                    // player event -273: record the room id for log reporting
                    if (what == -273) {
                        // info is captured final at start; a later reload of ClassInfo is not seen
                        // here.
                        LogInfo.getInstance().roomId = info.report.aid;
                    }
                    if (vhPlayerListener != null) {

                        vhPlayerListener.onEvent(what, msg);
                    }
                }

                @Override
                public void onError(int what, int extra, String msg) {
                    if (vhPlayerListener != null) {
                        vhPlayerListener.onError(what, extra, msg);
                    }
                }
            });
        } else {
            // The original room needs rtmpUrl and throws instead of logging, unlike the null-info
            // case above.
            if (TextUtils.isEmpty(info.rtmpUrl)) {
                throw new IllegalArgumentException("please init class info first!");
            } else {
                // The log parameters must be set before startPlay so the session is reported with
                // them.
                mOriginPlayer.setLogParam(VHClass.getInstance().getDataReport().toString());
                mOriginPlayer.startPlay(info.rtmpUrl, "");
                // Click the play button to report
                LogReporter.getInstance().onCollection("2003", null);
            }
        }

    }

    /**
     * stop playing
     */
    public void stop() {
        // stop, pause, resume, release and the setters all require that construction found a
        // non-null info.
        mPlayer.stop();
    }

    /**
     * pause
     */
    public void pause() {
        mPlayer.pause();
    }

    /**
     * resume playing
     */
    public void resume() {
        mPlayer.resume();
    }

    /**
     * release
     */
    public void release() {
        mPlayer.release();
    }

    public void setVideoPlayer(IVHVideoPlayer videoPlayer) {
        mPlayer.setVideoPlayer(videoPlayer);
    }

    public void setAudioPlayer(IVHAudioPlayer audioPlayer) {
        mPlayer.setAudioPlayer(audioPlayer);
    }

    /**
     * Get the actual cache time
     */
    public int getRealityBufferTime() {
        // Returns -1 when room info is missing.
        ClassInfo info = VHClass.getInstance().getInfo();
        if (info == null) {
            Log.e(TAG, "getRealityBufferTime failed, because info is null.");
            return -1;
        }
        if (info.isH5Webinar) {
            return mYunPlayer.getRealityBufferTime();
        } else {
            return mOriginPlayer.getRealityBufferTime();
        }
    }

    /**
     * Whether it is playing, returns whether mPlayer is started
     */
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    /**
     * Set a callback for the event
     */
    public void setListener(VHPlayerListener listener) {
        this.vhPlayerListener = listener;
    }

    /**
     * Used only by Builder, before build.
     */
    private void setmConnectTimeout(int timeOut) {
        ClassInfo info = VHClass.getInstance().getInfo();
        if (info == null) {
            Log.e(TAG, "setConnectTimeout failed, because info is null.");
            return;
        }
        if (info.isH5Webinar) {
            mYunPlayer.setmConnectTimeout(timeOut);
        } else {
            mOriginPlayer.setmConnectTimeout(timeOut);
        }
    }

    private void setmReconnectTimes(int times) {
        ClassInfo info = VHClass.getInstance().getInfo();
        if (info == null) {
            Log.e(TAG, "setReconnectTimes failed, because info is null.");
            return;
        }
        if (info.isH5Webinar) {
            mYunPlayer.setmReconnectTimes(times);
        } else {
            mOriginPlayer.setmReconnectTimes(times);
        }
    }

    private void setmBufferSeconds(int bufferSeconds) {
        ClassInfo info = VHClass.getInstance().getInfo();
        if (info == null) {
            Log.e(TAG, "setBufferSeconds failed, because info is null.");
            return;
        }
        if (info.isH5Webinar) {
            mYunPlayer.setmBufferSeconds(bufferSeconds);
        } else {
            mOriginPlayer.setmBufferSeconds(bufferSeconds);
        }
    }

    public static class Builder {
        /**
         * The WatchLive is created together with the Builder, so room info must already be loaded
         * and the room type is fixed at that moment.
         */
        WatchLive watchLive = new WatchLive();

        /**
         * Set audio decoder, only valid before start
         *
         * @return Builder
         */
        public Builder audioPlayer(IVHAudioPlayer player) {
            watchLive.setAudioPlayer(player);
            return this;
        }

        /**
         * Set video decoding, only valid before start
         *
         * @return Builder
         */
        public Builder videoPlayer(IVHVideoPlayer player) {
            watchLive.setVideoPlayer(player);
            return this;
        }

        /**
         * Set playback event monitoring
         *
         * @return Builder
         */
        public Builder listener(VHPlayerListener listener) {
            watchLive.setListener(listener);
            return this;
        }

        /**
         * Set cache time
         * This function needs to be set after creating a Builder and before building the object, and its effect is permanent throughout the process
         *
         * @param bufferSeconds Cache time unit: s
         * @return Builder
         */
        public Builder bufferSeconds(int bufferSeconds) {
            // Zero or negative values are ignored and the player keeps its own default.
            if (bufferSeconds > 0) watchLive.setmBufferSeconds(bufferSeconds);
            return this;
        }

        /**
         * Set the number of reconnections
         * This function needs to be set after creating a Builder and before building the object, and its effect is permanent throughout the process
         *
         * @param reconnectTimes Number of reconnections
         * @return Builder
         */
        public Builder reconnectTimes(int reconnectTimes) {
            if (reconnectTimes > 0) watchLive.setmReconnectTimes(reconnectTimes);
            return this;
        }

        /**
         * Set timeout
         * This function needs to be set after creating a Builder and before building the object, and its effect is permanent throughout the process
         *
         * @param connectTimeout timeout (ms)
         * @return Builder
         */
        public Builder connectTimeout(int connectTimeout) {
            if (connectTimeout > 0) watchLive.setmConnectTimeout(connectTimeout);
            return this;
        }

        /**
         * Get WatchLive object
         *
         * @return WatchLive
         */
        public WatchLive build() {
            // Returns the same instance on every call, and Builder methods called after build
            // still change it.
            return watchLive;
        }
    }

}
