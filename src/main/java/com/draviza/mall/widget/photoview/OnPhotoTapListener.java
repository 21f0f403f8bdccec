package com.draviza.mall.widget.photoview;

import android.widget.ImageView;

/** Hears a single tap on a photo, with its place as fractions of the view's width and height. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
