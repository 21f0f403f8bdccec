// Stand-in for the player of the live/class SDK (com.pelvador.*, absent from the tree): no stream is fetched or decoded, the video view shows nothing; not runnable here.
package com.pelvador.player.stream.play.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.pelvador.player.stream.play.IVHVideoPlayer;

public class VHVideoPlayerView extends SurfaceView implements IVHVideoPlayer {

    public VHVideoPlayerView(Context context) {
        super(context);
    }

    public VHVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDrawMode(int mode) {
    }
}
