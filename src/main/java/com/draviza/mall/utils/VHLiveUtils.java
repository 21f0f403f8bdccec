package com.draviza.mall.utils;

import java.util.Locale;

/**
 * Helpers of the live/playback page.
 */
public class VHLiveUtils {

    /**
     * Player time in milliseconds as "mm:ss", or "h:mm:ss" from one hour on, e.g. 83000 -> "01:23".
     */
    public static String converLongTimeToStr(long timeMs) {
        long seconds = Math.max(0, timeMs) / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
