package com.draviza.mall.widgets.video;

import android.content.Context;
import android.util.AttributeSet;

/** A video inside a goods description: the lesson player, set up with the video's address. */
public class ProductDetailsVideo extends VideoPlayer {
    public ProductDetailsVideo(Context context) {
        super(context);
    }

    public ProductDetailsVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
