// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A back button, a title and a right-hand action. */
public class TitleBarLayout extends LinearLayout {
    private final TextView left;
    private final TextView middle;
    private final TextView right;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // The back control here is plain text "<" with no click action until a caller sets one;
        // TUIKit's title bar shows it as an icon.
        left = add("<", 0);
        middle = add(null, 1);
        right = add(null, 0);
    }

    private TextView add(String text, int weight) {
        TextView v = new TextView(getContext());
        v.setText(text);
        v.setPadding(24, 24, 24, 24);
        addView(v, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return v;
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        right.setOnClickListener(listener);
    }

    public TextView getMiddleTitle() {
        return middle;
    }

    public TextView getRightTitle() {
        return right;
    }
}
