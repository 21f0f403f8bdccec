package com.draviza.mall.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.view.WeekBar;

/** The weekday row above the exam calendar. */
public class CalendarWeekBar extends WeekBar {
    public CalendarWeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
