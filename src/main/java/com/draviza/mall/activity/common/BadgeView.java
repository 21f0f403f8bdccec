package com.draviza.mall.activity.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A red count badge on the top-right corner of a target view: the target is put into a frame
 * in its place, and the badge sits on that frame.
 */
public class BadgeView extends androidx.appcompat.widget.AppCompatTextView {
    public BadgeView(Context context, View target) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setPadding(8, 0, 8, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(100);
        setBackground(bg);
        setVisibility(GONE);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(target, new FrameLayout.LayoutParams(-1, -1));
        frame.addView(this, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        parent.addView(frame, index, lp);
    }

    /** Margins from the right and top edge, in dp. */
    public void setBadgeMargin(int horizontal, int vertical) {
        float d = getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        if (lp == null) return;
        lp.setMargins(0, (int) (vertical * d), (int) (horizontal * d), 0);
        setLayoutParams(lp);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
