package com.draviza.mall.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Dates of the legacy sign-in calendar and friend-circle lists (times are PHP seconds). */
public class DateUtil {
    private static Calendar at(String seconds) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTimeInMillis(Long.parseLong(seconds) * 1000);
        } catch (NumberFormatException e) {
            c.setTimeInMillis(0);
        }
        return c;
    }

    public static boolean isToday(String seconds) {
        Calendar c = at(seconds), now = Calendar.getInstance();
        return c.get(Calendar.YEAR) == now.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /** "MM-dd" of a PHP time. */
    public static String getDateOfTime(String seconds) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(at(seconds).getTime());
    }

    /** Years from this year back to 1960, as texts. */
    public static List<String> getYearList() {
        return TimeUtils.getCurYearList();
    }

    /** Week day of this month's first day: 1 = Sunday .. 7 = Saturday. */
    public static int getFirstDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /** Number of days in this month. */
    public static int getCurrentMonthLastDay() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
