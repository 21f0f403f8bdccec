// Stand-in for the former emclient_library module's ArrowItemView: not served; only what the app calls.
package com.ternary.emclient_library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A settings row: a content text and, when shown, an arrow saying the row can be tapped. */
public class ArrowItemView extends LinearLayout {

    private final TextView tvContent;
    private final TextView arrow;

    public ArrowItemView(Context context) {
        this(context, null);
    }

    public ArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvContent = new TextView(context);
        addView(tvContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        arrow = new TextView(context);
        arrow.setText("›");
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void showArrow(boolean show) {
        arrow.setVisibility(show ? VISIBLE : GONE);
    }
}
