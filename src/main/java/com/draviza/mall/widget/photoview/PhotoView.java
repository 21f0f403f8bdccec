/*
 * Adds its own tap and zoom listeners to the library photo view. A gesture detector sees each
 * touch before the library does and reports a confirmed single tap as fractions of the view's
 * size. A change to the horizontal scale is reported as the ratio of the new scale to the old one,
 * focused on the view's centre. onDestroy drops the drawable and both listeners.
 */
package com.draviza.mall.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** The zoomable photo view of the picture pager: reports single taps and zoom changes. */
public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    private OnPhotoTapListener tapListener;
    private OnScaleChangedListener scaleListener;
    private final GestureDetector singleTap;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        singleTap = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    // Dividing by at least 1 keeps a view not yet laid out (width or height 0)
                    // from dividing by zero. For example, a tap at x 270 in a 1080-wide view gives
                    // 0.25.
                    tapListener.onPhotoTap(PhotoView.this, e.getX() / Math.max(1, getWidth()), e.getY() / Math.max(1, getHeight()));
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        tapListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        scaleListener = listener;
    }

    @Override
    public void setScaleX(float scaleX) {
        float old = getScaleX();
        super.setScaleX(scaleX);
        if (scaleListener != null && old != scaleX) {
            // The factor is the new scale over the old, so going from 1.0 to 1.5 gives 1.5. Only
            // the horizontal scale is watched.
            scaleListener.onScaleChange(scaleX / old, getWidth() / 2f, getHeight() / 2f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result is ignored, so the library still gets every event and handles zoom
        // and drag itself.
        singleTap.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /** Releases the picture when the pager is done with this view. */
    public void onDestroy() {
        setImageDrawable(null);
        tapListener = null;
        scaleListener = null;
    }
}
