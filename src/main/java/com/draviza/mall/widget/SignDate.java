package com.draviza.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draviza.mall.adapter.DateAdapter;

import java.util.List;

/** Sign-in calendar of this month: a week header (Sunday first) over a 7-column grid of days; signed days are marked. */
public class SignDate extends LinearLayout {
    private final DateAdapter adapter;

    public SignDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout week = new LinearLayout(context);
        for (String d : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(d);
            tv.setGravity(Gravity.CENTER);
            week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        adapter = new DateAdapter(context);
        grid.setAdapter(adapter);
        addView(grid);
    }

    /** Marks the cells at these positions (leading blank cells counted) as signed. */
    public void setStatus(List<Integer> status) {
        adapter.setStatus(status);
    }
}
