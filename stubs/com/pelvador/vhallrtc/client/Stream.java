// Stand-in for the RTC part of the live/class SDK (com.pelvador.*, absent from the tree): no camera, microphone or media server here; a stream carries no media; not runnable here.
package com.pelvador.vhallrtc.client;

/** A media stream of the room (local or remote), named by its tag. */
public class Stream {
    public final String tag;

    public Stream(String tag) {
        this.tag = tag;
    }
}
