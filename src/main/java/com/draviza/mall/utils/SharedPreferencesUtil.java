package com.draviza.mall.utils;

import android.content.Context;

/** Values of the legacy "share_data" preferences (e.g. "wangxiao", the online-school address). */
public class SharedPreferencesUtil {
    public static String getValue(Context context, String key) {
        return context.getSharedPreferences("share_data", Context.MODE_PRIVATE).getString(key, "");
    }
}
