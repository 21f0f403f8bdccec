// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView): not served; an ImageView that zooms.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** Pinch zooms the image between 1x and 3x; a double tap switches between 1x and 2x. */
public class PhotoView extends AppCompatImageView {

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap here toggles between 1x and 2x, whereas PhotoView by default steps
                // through 1x, 1.75x and 3x.
                zoom(getScaleX() > 1f ? 1f : 2f);
                return true;
            }
        });
    }

    private void zoom(float scale) {
        // PhotoView zooms the image's matrix about the fingers and lets the zoomed image be
        // dragged. This stub instead scales the whole view about its centre and cannot pan.
        float s = Math.max(1f, Math.min(scale, 3f));
        setScaleX(s);
        setScaleY(s);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }
}
