// Stand-in for the player of the live/class SDK (com.pelvador.*, absent from the tree): no stream is fetched or decoded, only its state names; not runnable here.
package com.pelvador.player;

public class Constants {
    /** Player state: IDLE before start or after release, START playing, PAUSE, STOP, END played to the end. */
    public enum State {
        IDLE, START, PAUSE, STOP, END
    }
}
