// Stand-in for the RTC part of the live/class SDK (com.pelvador.*, absent from the tree): no camera, microphone or media server here; only the room's delegate and status types; not runnable here.
package com.pelvador.vhallrtc.client;

import org.json.JSONObject;

/** An RTC room; its events go to the RoomDelegate. */
public class Room {
    public enum VHRoomStatus {
        CONNECTED, DISCONNECTED
    }

    public enum VHRoomErrorStatus {
    }

    public interface RoomDelegate {
        void onDidConnect(Room room, JSONObject data);

        void onDidError(Room room, VHRoomErrorStatus code, String msg);

        void onDidPublishStream(Room room, Stream stream);

        void onDidUnPublishStream(Room room, Stream stream);

        void onDidSubscribeStream(Room room, Stream stream);

        void onDidUnSubscribeStream(Room room, Stream stream);

        void onDidChangeStatus(Room room, VHRoomStatus status);

        void onDidAddStream(Room room, Stream stream);

        void onDidRemoveStream(Room room, Stream stream);

        void onDidUpdateOfStream(Stream stream, JSONObject msg);

        void onReconnect(int status, int code);

        void onStreamMixed(JSONObject msg);
    }
}
