/*
 * Plays a class recording through one of two players, picked by the class info's isH5Webinar flag.
 * H5 webinars use a VHVodPlayer initialised with the record's vod_id and pass token. Other
 * webinars use an MPlayer fed the class videoUrl. mPlayer points at whichever player was created,
 * so the generic controls delegate to it, while start, buffering, definition and listener setup
 * branch on the flag. The caller's VHPlayerListener is given to MPlayer directly, or forwarded
 * from a wrapper installed on the H5 player.
 */
package com.pelvador.classsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import com.pelvador.framework.PelvadorSDK;
import com.pelvador.logmanager.LogInfo;
import com.pelvador.logmanager.LogReporter;
import com.pelvador.player.Constants;
import com.pelvador.player.MPlayer;
import com.pelvador.player.VHPlayer;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.vod.VHVodPlayer;

public class WatchVod {
    private static final String TAG = "WatchVod";
    protected ClassInfo classInfo;
    private Context context;
    private MPlayer mOriginPlayer;
    private VHVodPlayer mYunPlayer;
    /**
     * Read by the H5 wrapper on every callback, so a later setListener takes effect at once.
     */
    private VHPlayerListener vhPlayerListener;
    private VHPlayer mPlayer;

    /**
     * Without class info the constructor returns before creating either player.
     */
    public WatchVod(Context context){
        this.context = context;
        classInfo = VHClass.getInstance().getInfo();
        if(classInfo==null){
            Log.e(TAG, "init failed, because classInfo is null.");
            return;
        }
        if (classInfo.isH5Webinar) {
            mYunPlayer = new VHVodPlayer(context);
            mPlayer = mYunPlayer;
        } else {
            mOriginPlayer = new MPlayer(context, 2);
            mPlayer = mOriginPlayer;
        }
    }
    /**
     * Branches on the same isH5Webinar flag the constructor used, so the matching player field has
     * been created.
     */
    public void start() {
        if(classInfo==null){
            Log.e(TAG, "start failed, because classInfo is null.");
            return;
        }
      if(classInfo.isH5Webinar){
          start_h5();
      }else{
          start_flash();
      }
    }

    /**
     * A paused player is resumed with start. Otherwise the player is initialised and given a
     * wrapper listener; the wrapper starts playback on event -273 after setting LogInfo's room id
     * to the report aid. It forwards each state change, event and error to vhPlayerListener when
     * one is set.
     */
    private void start_h5(){
        if (mYunPlayer.getState() == Constants.State.PAUSE) {
            mYunPlayer.start();
        } else {
            PelvadorSDK.getInstance().setStartService(false);
            mYunPlayer.init(classInfo.record.vod_id, classInfo.pass.token);
            mYunPlayer.setListener(new VHPlayerListener() {
                @Override
                public void onStateChanged(Constants.State state) {
                    if (vhPlayerListener != null) {
                        vhPlayerListener.onStateChanged(state);
                    }
                }

                @Override
                public void onEvent(int what, String msg) {
                    // -273: player is ready to start
                    if (what == -273) {
                        if (mYunPlayer != null) {
                            if (mYunPlayer != null) {
                                LogInfo.getInstance().roomId = classInfo.report.aid;
                                mYunPlayer.start();
                            }
                        }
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
        }
    }
    /**
     * Nothing starts when videoUrl is empty. The data-report JSON, when present, is handed to the
     * player as a string before startPlay.
     */
    private void start_flash() {
        if (!TextUtils.isEmpty(classInfo.videoUrl)) {
            if (VHClass.getInstance().getDataReport() != null) {
                mOriginPlayer.setLogParam(VHClass.getInstance().getDataReport().toString());
            }
            mOriginPlayer.startPlay(classInfo.videoUrl, "");
            LogReporter.getInstance().onCollection("2005", null);
        }
    }
    private void startImpl() {
        if ( (classInfo.isH5Webinar) && (classInfo.webinar.course_type == 2 || (classInfo.webinar.type == 3 && classInfo.record.play_type==1))) {
            if (mYunPlayer.getState() == Constants.State.PAUSE) {
                mYunPlayer.start();
            } else {
                PelvadorSDK.getInstance().setStartService(false);
                mYunPlayer.init(classInfo.record.vod_id, classInfo.pass.token);
                mYunPlayer.setListener(new VHPlayerListener() {
                    @Override
                    public void onStateChanged(Constants.State state) {
                        if(vhPlayerListener!=null)
                            vhPlayerListener.onStateChanged(state);
                    }

                    @Override
                    public void onEvent(int what, String msg) {
                        if (what == -273) {
                            if (mYunPlayer != null) {
                                mYunPlayer.start();
                            }
                        }
                        if(vhPlayerListener!=null)
                            vhPlayerListener.onEvent(what, msg);
                    }

                    @Override
                    public void onError(int what, int extra, String msg) {
                        if(vhPlayerListener!=null)
                            vhPlayerListener.onError(what, extra, msg);
                    }
                });
            }
        } else {
            if (!TextUtils.isEmpty(classInfo.videoUrl)) {
                if (VHClass.getInstance().getDataReport() != null) {
                    mOriginPlayer.setLogParam(VHClass.getInstance().getDataReport().toString());
                }
                mOriginPlayer.startPlay(classInfo.videoUrl,"");
                LogReporter.getInstance().onCollection("2005", null);
            }
        }
    }

    public Constants.State getState() {
        return mPlayer.getState();
    }

    public void setDisplay(SurfaceView view) {
        mPlayer.setDisplay(view);
    }

    /**
     * Returns 0 when no class info is loaded.
     */
    public long getBufferPosition() {
        if(classInfo==null){
            Log.e(TAG, "getBufferPosition failed, because classInfo is null.");
            return 0;
        }
        long buffer;
        // The H5 player is read for H5 webinars. Every other case reads mOriginPlayer.
        if (classInfo.isH5Webinar) {
            buffer = mYunPlayer.getBufferedPosition();
        } else {
            buffer = mOriginPlayer.getBufferPosition();
        }
        return buffer;
    }
    /**
     * The H5 player takes the value through setDPI, the other player through setDefinition.
     */
    public void setDPI(String dpi) {
        if(classInfo==null){
            Log.e(TAG, "setDPI failed, because classInfo is null.");
            return;
        }
        if (classInfo.isH5Webinar) {
            mYunPlayer.setDPI(dpi);
        } else {
            mOriginPlayer.setDefinition(dpi);
        }
    }
    @Deprecated
    public void setClassInfo(ClassInfo classInfo){
    }
    /**
     * Generic controls delegate to whichever player the constructor chose.
     */
    public void stop() {
        mPlayer.stop();
    }
    public  void pause() {
        mPlayer.pause();
    }

    public  void resume() {
        mPlayer.resume();
    }

    public  void release() {
        mPlayer.release();

    }
    public  void seekto(long num) {
        mPlayer.seekto(num);
    }

    public  float setSpeed(float num) {
       return mPlayer.setSpeed(num);
    }
    public  long getPosition() {
        return mPlayer.getPosition();
    }
    public  long getDuration() {
        return mPlayer.getDuration();
    }
    public  boolean isPlaying() {
        return mPlayer.isPlaying();
    }
    /**
     * MPlayer gets the listener directly. The H5 player keeps the wrapper from start_h5, which
     * reads this field, so the listener may be set before or after start.
     */
    public  void setListener(VHPlayerListener listener) {
        this.vhPlayerListener = listener;
        if(mPlayer instanceof MPlayer)
            mPlayer.setListener(listener);
    }


    public void setDrawMode(int mode) {
        mPlayer.setDrawMode(mode);
    }

    /**
     * Returns null unless the H5 player was created.
     */
    public  String getCurePoint() {
        if( mYunPlayer  != null ){
            return  mYunPlayer.getCurePoint();
        }
        return null;
    }


}
