/*
 * Shows a small action popup to the left of an anchor view, with a like button and a comment
 * button. Each call to showPopupWindow updates the like label from dingStr, then either shows the
 * popup beside the anchor or dismisses it if it is already visible. Button taps are reported to
 * the OnItemClickListener as FABULOUS_TYPE or COMMENT_TYPE, and the popup itself stays open after
 * a tap.
 */
package com.draviza.mall.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draviza.mall.R;
import com.draviza.mall.utils.ScreenUtil;

public class SnsPopupWindow
        extends PopupWindow implements View.OnClickListener {

    /**
     * Type codes passed to OnItemClickListener.onItemClick.
     */
    public static final int FABULOUS_TYPE = 0;
    public static final int COMMENT_TYPE = 1;

    public interface OnItemClickListener {
        /**
         * @param type FABULOUS_TYPE or COMMENT_TYPE
         */
        void onItemClick(int type);
    }

    private OnItemClickListener clickListener;

    private TextView fabulousTv;
    private View digBtn;
    private View commentBtn;
    private Rect mRect = new Rect();
    /**
     * Reused buffer that getLocationOnScreen fills with the anchor's screen x and y.
     */
    private final int[] mLocation = new int[2];
    /**
     * Written into the like label on every show, so it decides the label when the popup opens.
     */
    private String dingStr = "赞";

    public SnsPopupWindow(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.popup_frcircle_socialsns, null);

        digBtn = view.findViewById(R.id.pop_fabulous);
        fabulousTv = view.findViewById(R.id.pop_fabulous_tv);
        digBtn.setOnClickListener(this);
        commentBtn = view.findViewById(R.id.pop_comment);
        commentBtn.setOnClickListener(this);
        setContentView(view);
        // Fixed size of 100 by 25 dp; getWidth and getHeight in showPopupWindow return these
        // values.
        setWidth(ScreenUtil.dip2px(100));
        setHeight(ScreenUtil.dip2px(25));
        // Focusable with outside touch and a background drawable set, so a touch outside the popup
        // dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.social_pop_anim);
    }

    public void setDingStr(String dingStr) {
        this.dingStr = dingStr;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void showPopupWindow(View parent) {
        parent.getLocationOnScreen(mLocation);
        mRect.set(mLocation[0], mLocation[1], mLocation[0] + parent.getWidth(),
                mLocation[1] + parent.getHeight());
        fabulousTv.setText(dingStr);
        // Acts as a toggle. Example at density 2 with the anchor at x=500, y=300 and 80 px tall:
        // the popup is 200 by 50 px, x = 500 − 200 − 16 = 284, and y = 300 − (50 − 80) / 2 = 315,
        // which centers it on the anchor.
        if (!this.isShowing()) {
            // Show to the left of the anchor, vertically centered on it
            this.showAtLocation(parent, Gravity.NO_GRAVITY,
                    mLocation[0] - this.getWidth() - ScreenUtil.dip2px(8),
                    mLocation[1] - (this.getHeight() - parent.getHeight()) / 2);
        } else {
            this.dismiss();
        }
    }

    /**
     * True shows the cancel label and false shows the like label; the next showPopupWindow call
     * replaces this with dingStr.
     */
    public void setFabulousType(boolean isDing) {
        if (isDing) {
            fabulousTv.setText("取消");
        } else {
            fabulousTv.setText("赞");
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; ids other than the two buttons are ignored.
        int viewId = v.getId();
        if (viewId == R.id.pop_fabulous) {
            if (null != clickListener) {
                clickListener.onItemClick(SnsPopupWindow.FABULOUS_TYPE);
            }

        } else if (viewId == R.id.pop_comment) {
            if (null != clickListener) {
                clickListener.onItemClick(SnsPopupWindow.COMMENT_TYPE);
            }

        }
    }


}
