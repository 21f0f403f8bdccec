/*
 * A VideoView whose size comes only from the parent's measure specs.
 */
package com.draviza.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

class MyVideoView extends VideoView {

    public MyVideoView(Context context , AttributeSet attrs){
        super(context ,attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The second call decides the size. getDefaultSize gives the spec size for EXACTLY and
        // AT_MOST, so the view fills the space it is offered.
        setMeasuredDimension(getDefaultSize(getWidth(), widthMeasureSpec),getDefaultSize(getHeight(), heightMeasureSpec));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
