// Stand-in for WheelView (com.wx.wheelview): not served; only what the app calls.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * A vertical list whose middle row is the selection. Scrolling settles on the row nearest the
 * middle; tapping a row selects it. A joined wheel gets new data when this one's selection changes.
 */
public class WheelView<T> extends ListView {

    /**
     * Only None exists here, while the library also has Common and Holo skins, which draw a frame
     * around the selected row.
     */
    public enum Skin { None }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int holoBorderColor;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public float textAlpha = 1f;
        public int textSize = 16;
        public int selectedTextSize = 16;
    }

    private ArrayWheelAdapter<T> adapter;
    private List<T> data;
    private WheelViewStyle style = new WheelViewStyle();
    private int current;
    private OnWheelItemSelectedListener<T> listener;
    private WheelView<T> joined;
    private HashMap<String, List<T>> joinData;
    private final Paint linePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setClipToPadding(false);
        setOnItemClickListener((parent, view, position, id) -> select(position));
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state == SCROLL_STATE_IDLE) select(middleRow());
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                restyle();
            }
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> wheelAdapter) {
        adapter = wheelAdapter;
        if (data != null) adapter.setData(data);
        setAdapter(adapter);
        select(current);
    }

    public void setWheelData(List<T> list) {
        data = list;
        if (adapter != null) adapter.setData(list);
        select(current);
    }

    public void setStyle(WheelViewStyle wheelStyle) {
        style = wheelStyle;
        setBackgroundColor(style.backgroundColor);
        restyle();
    }

    public void setSkin(Skin skin) {
        // Only Skin.None is used: no frame is drawn around the wheel.
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> l) {
        listener = l;
    }

    /** When this wheel's selection changes, the joined wheel shows joinDatas' list for the new item. */
    public void join(WheelView<T> wheel) {
        joined = wheel;
    }

    public void joinDatas(HashMap<String, List<T>> map) {
        joinData = map;
    }

    @Override
    public void setSelection(int position) {
        select(position);
    }

    public int getSelection() {
        return current;
    }

    public int getCurrentPosition() {
        return current;
    }

    public T getSelectionItem() {
        return getWheelCount() == 0 ? null : data.get(current);
    }

    public int getWheelCount() {
        return data == null ? 0 : data.size();
    }

    private void select(int position) {
        int count = getWheelCount();
        int old = current;
        current = count == 0 ? Math.max(position, 0) : Math.max(0, Math.min(position, count - 1));
        super.setSelectionFromTop(current, 0);
        restyle();
        if (count == 0 || old == current) return;
        if (listener != null) listener.onItemSelected(current, data.get(current));
        if (joined != null && joinData != null) {
            List<T> childData = joinData.get(String.valueOf(data.get(current)));
            if (childData != null) joined.setWheelData(childData);
        }
    }

    private int middleRow() {
        int middle = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTop() <= middle && child.getBottom() >= middle) return getFirstVisiblePosition() + i;
        }
        return current;
    }

    private void restyle() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof TextView)) continue;
            TextView tv = (TextView) getChildAt(i);
            boolean selected = getFirstVisiblePosition() + i == current;
            tv.setTextColor(selected ? style.selectedTextColor : style.textColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? style.selectedTextSize : style.textSize);
            tv.setAlpha(selected ? 1f : style.textAlpha);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding lets the first and last rows sit in the middle.
        int row = Math.round(40 * getResources().getDisplayMetrics().density);
        int pad = Math.max(0, (h - row) / 2);
        setPadding(0, pad, 0, pad);
        post(() -> super.setSelectionFromTop(current, 0));
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        restyle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (style.holoBorderColor == 0) return;
        int row = Math.round(40 * getResources().getDisplayMetrics().density);
        float top = (getHeight() - row) / 2f;
        linePaint.setColor(style.holoBorderColor);
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + row, getWidth(), top + row, linePaint);
    }
}
