// Stand-in for NCalendar (com.necer): not served; only what the app calls.
package com.necer.utils;

import java.util.ArrayList;
import java.util.List;

public class CalendarUtil {

    /** Public holidays ("yyyy-MM-dd"); the stand-in carries no holiday table, so none. */
    public static List<String> getHolidayList() {
        return new ArrayList<>();
    }

    /** Weekend days that are working days ("yyyy-MM-dd"); none, as above. */
    public static List<String> getWorkdayList() {
        return new ArrayList<>();
    }
}
