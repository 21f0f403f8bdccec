// Stand-in for NCalendar (com.necer): not served; only what the app calls.
package com.necer.enumeration;

/** What made the calendar's page or checked date change. */
public enum DateChangeBehavior {
    INITIALIZE, API, CLICK, PAGE, CLICK_PAGE
}
