/*
 * Wraps an RTC engine for a class session and keeps the server's mic state in step with the local
 * stream. The constructor picks the engine from the class info. For H5 webinars a VHInteractive is
 * created and must init before it enters the room. Otherwise a PelvadorRTC enters at once with the
 * mic token. Engine events pass through an internal delegate that posts mic-up on publish and
 * forwards each event to the caller's Room.RoomDelegate. Mic-up and mic-down go to
 * webinar/switch-mics, guarded by isPub and micUpPending, and mic-up results reach a
 * WatchRTCListener.
 */
package com.pelvador.classsdk;

import android.content.Context;
import android.media.projection.MediaProjection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pelvador.classsdk.interfaces.RequestCallback;
import com.pelvador.ilss.VHInteractive;
import com.pelvador.logmanager.LogInfo;
import com.pelvador.logmanager.LogReporter;
import com.pelvador.rtc.PelvadorRTC;
import com.pelvador.vhallrtc.client.FinishCallback;
import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;
import com.pelvador.vhallrtc.common.AppRTCAudioManager;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchRTC {
    private static final String TAG = WatchRTC.class.getSimpleName();

    private PelvadorRTC pelvadorRTC;
    /**
     * Caller's delegate; the internal delegate forwards each callback to it only when it is not
     * null.
     */
    private Room.RoomDelegate listener;
    /**
     * 摄像头（Video）
     */
    public static final String CAMERA_VIDEO = "2";
    /**
     * 麦克风（Audio）
     */
    public static final String CAMERA_AUDIO = "1";
    /**
     * 摄像头（Video）打开设备
     */
    public static final int CAMERA_DEVICE_OPEN = 0;
    /**
     * 摄像头（Video）关闭设备
     */
    public static final int CAMERA_DEVICE_CLOSE = 1;
    /**
     * 上麦
     */
    public static final String VHCLASS_RTC_MIC_UP = "1";
    /**
     * 下麦
     */
    public static final String VHCLASS_RTC_MIC_DOWN = "2";
    private ClassInfo info;
    /**
     * Becomes true only when the server answers a mic-up with code 200, and false when it answers
     * a mic-down with code 200; unpublish posts mic-down only while it is true.
     */
    public volatile boolean isPub = false;
    /**
     * True while a mic-up request is in flight. It is set under tryStartMicUp's lock and cleared
     * when that request gets a response or fails.
     */
    private volatile boolean micUpPending = false;


    /**
     * Installed on the engine by the constructor through setListener, so room events reach the
     * caller through this object rather than directly.
     */
    private Room.RoomDelegate delegate = new Room.RoomDelegate() {

        @Override
        public void onDidConnect(Room room, JSONObject data) {
            if (listener != null) {
                listener.onDidConnect(room, data);
            }
        }

        @Override
        public void onDidError(Room room, Room.VHRoomErrorStatus code, String msg) {
            if (listener != null) {
                listener.onDidError(room, code, msg);
            }

        }

        @Override
        public void onDidPublishStream(Room room, Stream stream) {
            // Reports mic-up to the server before forwarding. updateMicStatus returns at once when
            // isPub is already true or a mic-up request is pending, so repeated publish events post
            // one request.
            updateMicStatus(VHCLASS_RTC_MIC_UP, null);
            if (listener != null) {
                listener.onDidPublishStream(room, stream);
            }

        }

        @Override
        public void onDidUnPublishStream(Room room, Stream stream) {
            if (listener != null) {
                listener.onDidUnPublishStream(room, stream);
            }

        }

        @Override
        public void onDidSubscribeStream(Room room, Stream stream) {
            if (listener != null) {
                listener.onDidSubscribeStream(room, stream);
            }

        }

        @Override
        public void onDidUnSubscribeStream(Room room, Stream stream) {
            if (listener != null) {
                listener.onDidUnSubscribeStream(room, stream);
            }

        }

        @Override
        public void onDidChangeStatus(Room room, Room.VHRoomStatus status) {
            if (listener != null) {
                listener.onDidChangeStatus(room, status);
            }

        }


        @Override
        public void onDidAddStream(Room room, Stream stream) {
            if(listener != null){
                listener.onDidAddStream(room,stream);
            }
        }

        @Override
        public void onDidRemoveStream(Room room, Stream stream) {
            if(listener != null){
                listener.onDidRemoveStream(room,stream);
            }

        }

        @Override
        public void onDidUpdateOfStream(Stream stream, JSONObject msg) {
            if(listener != null){
                listener.onDidUpdateOfStream(stream,msg);
            }
        }

        @Override
        public void onReconnect(int status, int code) {
            if(listener != null){
                listener.onReconnect(status,code);
            }
        }

        @Override
        public void onStreamMixed(JSONObject msg) {
            if(listener != null){
                listener.onStreamMixed(msg);
            }
        }
    };

    /**
     * Field initializers, including mHandler and the no-op mWatchRTCListener, run before this
     * body. In the H5 branch the caller's listener is also handed to the VHInteractive
     * constructor. In both branches setListener then points the engine at the internal delegate,
     * and VHClass's data-report JSON is passed to the engine.
     */
    public WatchRTC(Context context , Room.RoomDelegate listener) {
        this.info = VHClass.getInstance().getInfo();
        if (info.isH5Webinar) {
            pelvadorRTC = new VHInteractive(context, listener,true);
            init();
        } else {
            pelvadorRTC = new PelvadorRTC(context,true);
            this.enterRoom();
        }
        this.listener = listener;
        setListener(delegate);
        setDataReport(VHClass.getInstance().getDataReport());
    }

    /**
     * 音视频接口初始化接口
     */
    public void init() {
        ((VHInteractive) pelvadorRTC).init(info.pass.inav_id, info.pass.token, "", new VHInteractive.InitCallback() {
            @Override
            public void onSuccess() {
                LogInfo.getInstance().roomId = info.pass.room_id;
                // The room is entered only after init succeeds. A failed init leaves the room
                // unentered and is reported as a room error.
                enterRoom();
            }

            @Override
            public void onFailure(int errorCode, String errmsg) {
                // Room and status are passed as null, so the caller's onDidError must accept
                // nulls; errorCode is dropped and only errmsg reaches it.
                delegate.onDidError(null, null, errmsg);
            }
        });
    }

    /**
     * 进入连麦房间
     */
    protected void enterRoom() {
        if (info == null) {
            Log.e(TAG, "enterRoom failed, because info is null.");
            return;
        }
        // H5 webinars enter with the session set up by init. Other webinars need a non-empty
        // mic_token; without one nothing is entered and no collection event is logged.
        if (info.isH5Webinar) {
            ((VHInteractive) pelvadorRTC).enterRoom("");
        } else {
            if (!TextUtils.isEmpty(info.mic_token)) {
                pelvadorRTC.enterRoom(info.mic_token, "");
                LogReporter.getInstance().onCollection("2004", null);
            }
        }
    }

    /**
     * 关闭摄像头
     * @param targetId  用户ID
     * @param callback 请求结果回调
     */
    public void muteVideo(int status, String targetId, RequestCallback callback) {
        muteAV(1, status, targetId, callback);
    }

    /**
     * 关闭麦克风
     * @param status    状态
     * @param targetId 用户ID
     * @param callback 请求结果回调
     */
    public void muteAudio(int status, String targetId, RequestCallback callback) {
        muteAV(0, status, targetId, callback);
    }


    /**
     * Type 1 (muteVideo) posts to webinar/frame and type 0 (muteAudio) to webinar/quiet. Results
     * are delivered on the main thread through mHandler. Errors carry -1 for a network failure, -2
     * for an unparsable body, the HTTP status for a non-200 reply, and otherwise the body's code
     * and msg. Example: HTTP 200 with {"code":200} calls onSuccess; {"code":403,"msg":"x"} calls
     * onError(403, "x"); a body without code gives optInt's 0, so onError(0, ""). callback must
     * not be null.
     */
    private void muteAV(int type, int status, String targetId, RequestCallback callback) {
        String url = type == 1 ? "webinar/frame" : "webinar/quiet";
        HashMap<String, String> params = new HashMap<>();
        params.put("webinar_id", info.webinar.id);
        params.put("join_id", info.join.id);
        params.put("token", info.token);
        params.put("target_id", targetId);
        params.put("status", status + "");
        VHAPI.post(url, "", params, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(-1, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once, before posting; the Runnable uses this string plus the
                // response's status code and message.
                final String reStr = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A non-200 HTTP status is reported through onError with that status.
                        if (response.code() == 200) {
                            try {
                                JSONObject rStr = new JSONObject(reStr);
                                int code = rStr.optInt("code");
                                String msg = rStr.optString("msg");

                                if (code == 200) {
                                    callback.onSuccess();
                                } else {
                                    callback.onError(code, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.onError(-2, e.getMessage());
                            }
                        } else {
                            callback.onError(response.code(), response.message());
                        }
                    }
                });
            }
        });
    }


    /**
     * 发布连麦流
     */
    public void publish() {
        // This call posts nothing to the server; the mic-up request is posted when the engine
        // reports the stream through the delegate's onDidPublishStream.
        pelvadorRTC.publish();
    }

    /**
     * 取消发布
     */
    public void unpublish() {
        // The local stream is always unpublished. The mic-down request is skipped when the server
        // has not confirmed mic-up. isPub stays true until the mic-down response arrives.
        pelvadorRTC.unpublish();
        if (isPub) {
            updateMicStatus(VHCLASS_RTC_MIC_DOWN,null);
        }

    }

    /**
     * Posts the current user's mic state with target_id equal to join_id. At most one mic-up is in
     * flight, and none once isPub is true. A mic-down is sent only while isPub is true.
     */
    private void updateMicStatus(String status, RequestCallback callback) {
        if (status.equals(VHCLASS_RTC_MIC_UP)) {
            if (!tryStartMicUp()) {
                return;
            }
            // Case 上麦 , must be not publish
        } else if (!isPub ) {
            // Case 下麦 , must be published
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("webinar_id", info.webinar.id);
        params.put("join_id", info.join.id);
        params.put("status", status);
        params.put("token", info.token);
        params.put("target_id", info.join.id);
        VHAPI.post("webinar/switch-mics", "", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("VHCLASS", "requestMicsStatus onFailure ");
                // The pending flag is cleared first so a later publish event can retry mic-up. A
                // failed mic-down calls no listener and leaves isPub true, so a later unpublish or
                // release posts it again.
                clearMicUpPending(status);
                if (status.equals(VHCLASS_RTC_MIC_UP)) {
                    mWatchRTCListener.onPublishMicError(e.getMessage(), new Bundle());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Code 200 updates isPub and, for mic-up, calls onPublishMicSuccess. Code 300012
                // goes to onPublishMicError with the body's msg. Other codes and non-200 HTTP
                // replies are only logged, and isPub keeps its value. Example: a mic-up answered
                // {"code":200} clears pending and sets isPub, so later publish events stop at
                // tryStartMicUp.
                clearMicUpPending(status);
                String rsStr = response.body().string();
                Log.e("VHCLASS", "requestMicsStatus  onResponse " + rsStr + "code" + response.code() + " status" + status);
                if (response.code() == 200) {
                    try {
                        JSONObject rStr = new JSONObject(rsStr);
                        int code = rStr.optInt("code");
                        if (code == 200) {
                            if (status.equals("1")) {
                                isPub = true;
                                mWatchRTCListener.onPublishMicSuccess();
                            } else {
                                isPub = false;
                            }
                        } else if (code == 300012) {
                            mWatchRTCListener.onPublishMicError(rStr.optString("msg"), new Bundle());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (status.equals(VHCLASS_RTC_MIC_UP)) {
                            mWatchRTCListener.onPublishMicError(e.getMessage(), new Bundle());
                        }
                    }
                }
            }
        });
    }


    /**
     * Check and set happen under the instance lock, so racing callers get at most one true.
     * Example: with both flags false the first call sets micUpPending and returns true; a second
     * call before the response returns false.
     */
    private synchronized boolean tryStartMicUp() {
        if (isPub || micUpPending) {
            return false;
        }
        micUpPending = true;
        return true;
    }

    /**
     * Only mic-up owns micUpPending, so a mic-down response leaves it untouched.
     */
    private void clearMicUpPending(String status) {
        if (status.equals(VHCLASS_RTC_MIC_UP)) {
            micUpPending = false;
        }
    }

    public void setDataReport(JSONObject param) {
        pelvadorRTC.setDataReport(param);
    }

    public Stream createLocalStream(JSONObject params, String tag) {
        return pelvadorRTC.createLocalStream(params, tag);
    }

    public Stream createLocalStream(int defaultCamera, String tag, int renderMode) {
        return pelvadorRTC.createLocalStream(defaultCamera, tag, renderMode);
    }

    public Stream createScreenLocalStream(MediaProjection mediaProjection, JSONObject params, String tag) {
        return pelvadorRTC.createScreenLocalStream(mediaProjection, params, tag);
    }

    public Stream createScreenLocalStream(MediaProjection mediaProjection, String tag, int mode) {
        return pelvadorRTC.createScreenLocalStream(mediaProjection, tag, mode);
    }

    /**
     * Enters with an explicit token, whereas the protected enterRoom takes its token from the
     * class info.
     */
    public void enterRoom(String token, String param) {
        pelvadorRTC.enterRoom(token, param);
    }

    public void setDefaultAudioDevice(AppRTCAudioManager.AudioDevice device) {
        pelvadorRTC.setDefaultAudioDevice(device);
    }

    public void subscribeStream(Stream stream) {
        pelvadorRTC.subscribeStream(stream);
    }

    public void unsubscribeStream(Stream stream) {
        pelvadorRTC.unsubscribeStream(stream);
    }

    public void switchDualStream(Stream stream, int type, FinishCallback callback) {
        pelvadorRTC.switchDualStream(stream, type, callback);
    }

    public void leaveRoom() {
      pelvadorRTC.leaveRoom();
    }

    /**
     * Unpublishes first, which also posts mic-down while isPub is true, then releases the engine.
     */
    public void release() {
        unpublish();
        pelvadorRTC.release();
    }

    /**
     * Replaces the engine's delegate. Passing anything but the internal delegate bypasses the
     * forwarding and the mic-up post in onDidPublishStream.
     */
    public  void setListener(Room.RoomDelegate listener) {
        pelvadorRTC.setListener(listener);
    }

    /**
     * Default no-op, so mic results need no null check before setWatchRTCListener is called.
     */
    private WatchRTCListener mWatchRTCListener = new WatchRTCListener.SimpleWatchRTCListener() {
    };

    /**
     * Main-looper handler through which muteAV delivers RequestCallback results.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());


    public void setWatchRTCListener(WatchRTCListener listener) {
        mWatchRTCListener = listener;
    }
}
