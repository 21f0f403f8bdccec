// Stand-in for the RTC part of the live/class SDK (com.pelvador.*, absent from the tree): no camera, microphone or media server here; only the audio device type; not runnable here.
package com.pelvador.vhallrtc.common;

public class AppRTCAudioManager {
    /** Audio output of a call. */
    public enum AudioDevice {
        SPEAKER_PHONE, EARPIECE
    }
}
