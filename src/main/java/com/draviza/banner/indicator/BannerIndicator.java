package com.draviza.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A row of dots under a banner, one per page; the current page's dot is filled white, the others
 * half transparent.
 */
public class BannerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dot;
    private final int gap;
    private int count;
    private int current;

    public BannerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        dot = Math.round(6 * density);
        gap = Math.round(5 * density);
    }

    /**
     * Called by the banner when its page count or current page changes.
     */
    public void onPageChanged(int count, int current) {
        boolean resize = this.count != count;
        this.count = count;
        this.current = current;
        if (resize) {
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count > 0 ? count * dot + (count - 1) * gap : 0;
        setMeasuredDimension(width, count > 0 ? dot : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = dot / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(r + i * (dot + gap), r, r, paint);
        }
    }
}
