/*
 * Reserves a strip under each list row and paints the divider drawable into it. getItemOffsets and
 * onDraw both take the strip's size from height(), so the space kept and the area painted match.
 * With a null drawable no space is kept and nothing is drawn.
 */
package com.draviza.mall.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Draws the given drawable as a divider below each row of a list. */
public class ListDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public ListDividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    private int height() {
        // getIntrinsicHeight() is -1 for drawables without their own size, such as a
        // ColorDrawable. max(-1, 1) turns that into a 1 px line, while a 3 px drawable keeps 3.
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, height());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Spans the list's width inside its paddings and starts at the row's bottom edge,
            // which is exactly the offset set in getItemOffsets.
            divider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height());
            divider.draw(c);
        }
    }
}
