package com.draviza.mall.utils;

/** Text checks of the legacy screens. */
public class SPStringUtils {
    /** True for null, "" and the text "null". */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }
}
