package com.draviza.mall.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;

import androidx.appcompat.widget.AppCompatImageView;

/** An image that darkens while pressed. */
public class ColorFilterImageView extends AppCompatImageView {
    public ColorFilterImageView(Context context) {
        super(context);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        else clearColorFilter();
    }
}
