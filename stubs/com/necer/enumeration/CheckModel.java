// Stand-in for NCalendar (com.necer): not served; only what the app calls.
package com.necer.enumeration;

public enum CheckModel {
    /** One date at a time is checked; none is checked until the user or the app picks one. */
    SINGLE_DEFAULT_UNCHECKED
}
