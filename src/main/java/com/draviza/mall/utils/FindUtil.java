/*
 * Colours every occurrence of a key inside a text by putting a ForegroundColorSpan over it, to
 * highlight search hits.
 */
package com.draviza.mall.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Search results with the searched text shown in a colour. */
public class FindUtil {
    public static SpannableString findSearch(int color, String text, String key) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (key == null || key.isEmpty()) return span;
        // The search resumes after the end of each match, so matches never overlap: key "aa" in
        // "aaa" colours only 0..2.
        for (int i = span.toString().indexOf(key); i >= 0; i = span.toString().indexOf(key, i + key.length())) {
            span.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
