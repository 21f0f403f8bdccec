// Stand-in for VHOPS, the document/whiteboard channel of the live/class SDK (com.pelvador.ops, absent from the tree): no document server here, so no document is ever active; not runnable here.
package com.pelvador.ops;

import android.content.Context;
import android.view.View;

/**
 * Documents and whiteboard of a room (live) or of a recording (playback). Events of the active
 * document go to the EventListener as (KEY_OPERATE, TYPE_*, document); none come here.
 */
public class VHOPS {
    public static final String KEY_OPERATE = "operate";
    public static final String TYPE_ACTIVE = "active";
    public static final String TYPE_CREATE = "create";
    public static final String TYPE_DESTROY = "destroy";
    public static final String TYPE_SWITCHOFF = "switchoff";
    public static final String TYPE_SWITCHON = "switchon";

    public interface EventListener {
        void onEvent(String key, String type, String object);

        void onError(int code, int streamId, String msg);
    }

    /** A document page shown by the channel. */
    public static class DocView extends View {
        public DocView(Context context) {
            super(context);
        }

        /** Clears what is drawn on the page. */
        public void clear() {
        }
    }

    /** Playback of a recording's documents. */
    public VHOPS(Context context, String vodId, String broadcastId) {
    }

    /** Live documents of a room's channel. */
    public VHOPS(Context context, String channelId, String roomId, String token, boolean live) {
    }

    public void setListener(EventListener listener) {
    }

    public void setEditable(boolean editable) {
    }

    public void join() {
    }

    public void leave() {
    }

    /** The page shown now: none. */
    public DocView getActiveView() {
        return null;
    }

    public void setDealTime(int delayMs) {
    }

    public void seekTo(long position) {
    }

    public void setTime(long time) {
    }

    public void setCue_point(String cuePoint) {
    }
}
