/*
 * Builds the title row in code as a vertical column: a 48 dp bar with a one-pixel divider under
 * it. Inside the bar, a FrameLayout places the back arrow at the start, the title centred across
 * the whole bar, and an end-aligned row holding the icon and then the text. The right text, the
 * right icon and the divider all start hidden. The right text shows when the layout sets
 * tb_right_text; the icon and the divider show only through their setters.
 */
package com.draviza.mall.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.draviza.mall.R;

/**
 * Title row of the screens: back on the left (goes back unless set otherwise), the title in the
 * middle, a text (layout attribute tb_right_text) and an icon button on the right, a bottom line.
 */
public class TitleBar extends LinearLayout {
    private final TextView tvLeft, tvTitle, tvRight;
    private final ImageView ivRight;
    private final View line;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 48 dp in pixels, used for the bar's height and for the square back and icon cells; for
        // example, 144 px at density 3, with the cast truncating any fraction.
        int h = (int) (48 * getResources().getDisplayMetrics().density);
        FrameLayout bar = new FrameLayout(context);
        tvLeft = text(context, "‹", 24);
        tvLeft.setPadding(0, 0, 0, 0); // the arrow fills its square: side padding would leave it no room on a small screen
        tvLeft.setOnClickListener(v -> {
            // Goes back only when the context is an Activity itself; if the context is wrapped,
            // the tap does nothing. setLeftOnClick replaces this listener.
            if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
        });
        tvTitle = text(context, null, 17);
        tvRight = text(context, null, 15);
        tvRight.setVisibility(GONE);
        ivRight = new ImageView(context);
        ivRight.setId(R.id.iv_right);
        ivRight.setVisibility(GONE);
        bar.addView(tvLeft, new FrameLayout.LayoutParams(h, h, Gravity.START));
        bar.addView(tvTitle, new FrameLayout.LayoutParams(-2, h, Gravity.CENTER));
        // The icon and the text side by side at the end, so both can show.
        LinearLayout end = new LinearLayout(context);
        end.addView(ivRight, new LayoutParams(h, h));
        end.addView(tvRight, new LayoutParams(-2, h));
        bar.addView(end, new FrameLayout.LayoutParams(-2, h, Gravity.END));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the bar spans the full width at a fixed
        // height.
        addView(bar, new LayoutParams(-1, h));
        line = new View(context);
        line.setBackgroundColor(0xFFEEEEEE);
        // Stays hidden until setLineVisibility shows it.
        line.setVisibility(GONE);
        addView(line, new LayoutParams(-1, 1));
        // The TypedArray is recycled right after reading its one attribute; if the attribute is
        // unset it reads null, and the right text stays hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String right = a.getString(R.styleable.TitleBar_tb_right_text);
        a.recycle();
        if (right != null) {
            tvRight.setText(right);
            tvRight.setVisibility(VISIBLE);
        }
    }

    private static TextView text(Context c, String s, int size) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(size);
        t.setTextColor(Color.BLACK);
        t.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp, so it looks smaller on denser screens.
        t.setPadding(24, 0, 24, 0);
        return t;
    }

    public void setTitleContent(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setLeftOnClick(View.OnClickListener l) {
        tvLeft.setOnClickListener(l);
    }

    /**
     * Sets the text only: tvRight stays GONE unless tb_right_text was given or
     * setTextRightVisibility shows it.
     */
    public void setTextRightContent(CharSequence text) {
        tvRight.setText(text);
    }

    /**
     * Reads the text currently set; it is empty rather than null when none was set.
     */
    public String getRightTitleStr() {
        return tvRight.getText().toString();
    }

    public void setTextRightVisibility(int visibility) {
        tvRight.setVisibility(visibility);
    }

    public void setTextRightOnClick(View.OnClickListener l) {
        tvRight.setOnClickListener(l);
    }

    /**
     * Expects a colour resource id, not a colour value; an unknown id throws
     * Resources.NotFoundException.
     */
    public void setTvRightColor(int colorRes) {
        tvRight.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setIvRightIcon(int drawableRes) {
        ivRight.setImageResource(drawableRes);
    }

    public void setIvRightVisibility(int visibility) {
        ivRight.setVisibility(visibility);
    }

    public void setIvRightOnClick(View.OnClickListener l) {
        ivRight.setOnClickListener(l);
    }

    public void setLineVisibility(int visibility) {
        line.setVisibility(visibility);
    }
}
