// Stand-in for the player of the live/class SDK (com.pelvador.*, absent from the tree): no stream is fetched or decoded, only the listener type; not runnable here.
package com.pelvador.player;

public interface VHPlayerListener {
    void onStateChanged(Constants.State state);

    /** Player events, e.g. -273: the room / video is ready. */
    void onEvent(int what, String msg);

    void onError(int what, int extra, String msg);
}
