package com.draviza.mall.widget.photoview;

/** Hears the photo's zoom change: the factor applied and its focus point. */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
