package com.draviza.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A menu row that ends in a "›" arrow: what sits in it opens another page. */
public class SPArrowRowView extends LinearLayout {
    public SPArrowRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        TextView arrow = new TextView(context);
        arrow.setText("›");
        addView(arrow);
    }
}
