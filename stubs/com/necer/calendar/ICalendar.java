// Stand-in for NCalendar (com.necer): not served; only what the app calls.
package com.necer.calendar;

public interface ICalendar {
    /** Redraws the calendar, e.g. after a painter's marks changed. */
    void notifyCalendar();
}
