/*
 * Builds the playback layout in code: a surface filling the frame, and a 40 dp bar pinned to the
 * bottom. The bar lies over the surface because it is added later. It holds a 32 dp button, the
 * current time, a seek bar taking the spare width, and the total time. The getters hand out these
 * views, and the owner drives all playback through them.
 */
package com.draviza.mall.widget.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Playback view of a recorded class: the video surface, and at the bottom a control bar with the
 * play/pause button, the current time, the seek bar and the total time. The page that owns it
 * sets the button's icon and listeners and the bar's values.
 */
public class VHLiveBackView extends FrameLayout {
    private final SurfaceView surfaceView;
    private final ImageView startView;
    private final TextView currentTime;
    private final SeekBar seekBar;
    private final TextView maxTime;

    public VHLiveBackView(Context context) {
        this(context, null);
    }

    public VHLiveBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Sizes go through NiceUtil.dp2px, which rounds to the nearest pixel; for example, 8 dp at
        // density 2.75 gives 22 px.
        int padding = NiceUtil.dp2px(context, 8);
        bar.setPadding(padding, 0, padding, 0);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, NiceUtil.dp2px(context, 40), Gravity.BOTTOM));

        int button = NiceUtil.dp2px(context, 32);
        startView = new ImageView(context);
        bar.addView(startView, new LinearLayout.LayoutParams(button, button));
        currentTime = timeText(context);
        bar.addView(currentTime);
        seekBar = new SeekBar(context);
        // The seek bar starts disabled, so it can't be dragged until the owner enables it.
        seekBar.setEnabled(false);
        // Width 0 with weight 1 gives the seek bar all the width that the button and both times
        // leave free.
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        maxTime = timeText(context);
        bar.addView(maxTime);
    }

    private static TextView timeText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(12);
        // Both times read 00:00 until the owner sets them.
        text.setText("00:00");
        return text;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public ImageView getStartView() {
        return startView;
    }

    public TextView getCurrentTime() {
        return currentTime;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public TextView getMaxTime() {
        return maxTime;
    }
}
