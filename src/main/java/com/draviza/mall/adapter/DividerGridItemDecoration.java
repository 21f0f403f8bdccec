/*
 * Reserves a strip of size pixels on the right and bottom of every item. It then draws the divider
 * drawable into both strips, beneath the items.
 */
package com.draviza.mall.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Draws a divider to the right of and below every grid cell. */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int size;

    public DividerGridItemDecoration(Context context) {
        this(new ColorDrawable(0xFFEEEEEE));
    }

    public DividerGridItemDecoration(Drawable divider) {
        this.divider = divider;
        // A ColorDrawable reports no intrinsic height (-1), so size falls back to 1 pixel; a
        // drawable 2 pixels high gives 2.
        this.size = Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // The bottom strip extends size pixels past the right edge to fill the corner where
            // the two strips meet.
            divider.setBounds(v.getLeft(), v.getBottom(), v.getRight() + size, v.getBottom() + size);
            divider.draw(c);
            divider.setBounds(v.getRight(), v.getTop(), v.getRight() + size, v.getBottom());
            divider.draw(c);
        }
    }
}
