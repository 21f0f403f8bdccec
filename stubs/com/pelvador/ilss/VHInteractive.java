// Stand-in for the RTC part of the live/class SDK (com.pelvador.*, absent from the tree): no camera, microphone or media server here; init answers success, and entering joins the local empty room; not runnable here.
package com.pelvador.ilss;

import android.content.Context;

import com.pelvador.rtc.PelvadorRTC;
import com.pelvador.vhallrtc.client.Room;

/**
 * The RTC client of the H5 rooms: init with the interactive room id and token, then enterRoom.
 */
public class VHInteractive extends PelvadorRTC {
    public interface InitCallback {
        void onSuccess();

        void onFailure(int errorCode, String errmsg);
    }

    public VHInteractive(Context context, Room.RoomDelegate delegate, boolean enableLog) {
        super(context, enableLog);
        setListener(delegate);
    }

    public void init(String inavId, String token, String extra, final InitCallback callback) {
        handler.post(callback::onSuccess);
    }

    public void enterRoom(String param) {
        enterRoom(null, param);
    }
}
