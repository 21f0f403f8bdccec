/*
 * A WebView that shares vertical drags with the view two levels up. Touch down and up tell that
 * ancestor not to intercept, and a downward drag while the page is at its top lets it intercept
 * again, so the outer view can take over the pull.
 */
package com.draviza.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ItemWebView extends WebView {

    public float oldY;
    /**
     * Last vertical scroll offset, set in onScrollChanged; 0 means the page is at its top.
     */
    private int scrollY;

    public ItemWebView(Context context) {
        super(context);
    }

    public ItemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录按下时的y
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                oldY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // E.g. pressed at y=100 and moved to y=130 with scrollY 0: 30 > 0, so the ancestor
                // may intercept.
                if ((event.getY() - oldY) >0 && scrollY==0){ //向下滚动
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                //手指抬起时通知父亲不拦截
                getParent().getParent().requestDisallowInterceptTouchEvent(true);

                break;
        }
        return super.onTouchEvent(event);
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        scrollY = t;
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
