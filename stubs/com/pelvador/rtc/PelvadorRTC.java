// Stand-in for the RTC part of the live/class SDK (com.pelvador.*, absent from the tree): no camera, microphone or media server here; the room is local and empty, and calls answer through the room delegate on the main thread; not runnable here.
package com.pelvador.rtc;

import android.content.Context;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;

import com.pelvador.vhallrtc.client.FinishCallback;
import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;
import com.pelvador.vhallrtc.common.AppRTCAudioManager;

import org.json.JSONObject;

/**
 * An RTC room client: enter the room, publish the local stream, subscribe remote ones, leave.
 * Each answer is posted to the delegate set at that moment, as a media server answers later.
 */
public class PelvadorRTC {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final Room room = new Room();
    private Room.RoomDelegate delegate;
    private Stream localStream;

    public PelvadorRTC(Context context, boolean enableLog) {
    }

    public void setListener(Room.RoomDelegate delegate) {
        this.delegate = delegate;
    }

    protected void answer(final java.util.function.Consumer<Room.RoomDelegate> event) {
        handler.post(() -> {
            if (delegate != null) {
                event.accept(delegate);
            }
        });
    }

    public void enterRoom(String token, String param) {
        answer(d -> d.onDidConnect(room, new JSONObject()));
    }

    public void setDataReport(JSONObject report) {
    }

    public Stream createLocalStream(JSONObject params, String tag) {
        return localStream = new Stream(tag);
    }

    public Stream createLocalStream(int defaultCamera, String tag, int renderMode) {
        return localStream = new Stream(tag);
    }

    public Stream createScreenLocalStream(MediaProjection mediaProjection, JSONObject params, String tag) {
        return localStream = new Stream(tag);
    }

    public Stream createScreenLocalStream(MediaProjection mediaProjection, String tag, int mode) {
        return localStream = new Stream(tag);
    }

    /** Publishes the local stream made last, if any. */
    public void publish() {
        final Stream stream = localStream;
        if (stream != null) {
            answer(d -> d.onDidPublishStream(room, stream));
        }
    }

    public void unpublish() {
        final Stream stream = localStream;
        if (stream != null) {
            answer(d -> d.onDidUnPublishStream(room, stream));
        }
    }

    public void setDefaultAudioDevice(AppRTCAudioManager.AudioDevice device) {
    }

    public void subscribeStream(final Stream stream) {
        answer(d -> d.onDidSubscribeStream(room, stream));
    }

    public void unsubscribeStream(final Stream stream) {
        answer(d -> d.onDidUnSubscribeStream(room, stream));
    }

    /** Switches a remote stream between its big and small picture: done. */
    public void switchDualStream(Stream stream, int type, final FinishCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onFinish(0, ""));
        }
    }

    public void leaveRoom() {
        answer(d -> d.onDidChangeStatus(room, Room.VHRoomStatus.DISCONNECTED));
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        delegate = null;
        localStream = null;
    }
}
