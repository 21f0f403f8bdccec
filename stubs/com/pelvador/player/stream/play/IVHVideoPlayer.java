// Stand-in for the player of the live/class SDK (com.pelvador.*, absent from the tree): no stream is fetched or decoded, only the video output type; not runnable here.
package com.pelvador.player.stream.play;

/** Where a player draws its video. */
public interface IVHVideoPlayer {
    /** How the picture fills the view. */
    void setDrawMode(int mode);
}
