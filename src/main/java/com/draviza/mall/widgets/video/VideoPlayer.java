package com.draviza.mall.widgets.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/** The player of lesson and goods videos: the standard JiaoZi player, set up with address and title. */
public class VideoPlayer extends JzvdStd {
    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
