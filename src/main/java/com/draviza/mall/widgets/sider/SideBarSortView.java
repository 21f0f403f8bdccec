/*
 * Draws the index letters stacked evenly down the view's full height.
 */
package com.draviza.mall.widgets.sider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A column of index letters A-Z and #. */
public class SideBarSortView extends View {
    /**
     * split("") yields one entry per character, 27 in all.
     */
    static final String[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".split("");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBarSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal band, with its baseline a quarter band above the band's
        // bottom; for example, a height of 540 gives 20 px bands and puts the first baseline at
        // 15.
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) canvas.drawText(LETTERS[i], getWidth() / 2f, h * (i + 1) - h / 4, paint);
    }
}
