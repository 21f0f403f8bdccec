// Stand-in for NCalendar (com.necer): not served; only what the app calls.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/** A calendar that shows one month per page. */
public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context) {
        super(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
