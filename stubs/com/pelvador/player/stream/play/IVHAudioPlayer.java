// Stand-in for the player of the live/class SDK (com.pelvador.*, absent from the tree): no stream is fetched or decoded, only the audio output type; not runnable here.
package com.pelvador.player.stream.play;

/** Where a player sends its sound. */
public interface IVHAudioPlayer {
}
