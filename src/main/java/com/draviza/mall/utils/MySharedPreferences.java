/*
 * Static wrapper over one private SharedPreferences file named by the name field. init must run
 * before any other method, because every accessor dereferences the preferences field set there.
 * Writes use apply, so they are visible in memory at once and reach disk in the background.
 */
package com.draviza.mall.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {
    private static String name = "dravizaSharePreference";
    private static int mode = Context.MODE_PRIVATE;
    /**
     * Null until init runs; a later init call replaces it.
     */
    private static SharedPreferences preferences;
    private static final MySharedPreferences sharePreferenceUtil = new MySharedPreferences();

    // 获取 SharedPreferences
    public static void init(Context context) {
        preferences = context.getSharedPreferences(name, mode);
    }

    /**
     * 存储字符串
     *
     * @param key  键
     * @param data 数据
     */
    public static void putPreference(String key, String data) {
        preferences.edit()
            .putString(key, data)
            .apply();
    }

    /**
     * 存储int
     *
     * @param key  键
     * @param data 数据
     */
    public static void putPreference(String key, int data) {
        preferences.edit()
            .putInt(key, data)
            .apply();
    }

    /**
     * 存储boolean
     *
     * @param key  键
     * @param data 数据
     */
    public static void putPreference(String key, boolean data) {
        preferences.edit()
            .putBoolean(key, data)
            .apply();
    }

    public static void putPreference(String key, long data) {
        preferences.edit()
            .putLong(key, data)
            .apply();
    }

    // 获取 value 对象
    // 获取字符串
    public static String getStringPreference(String key) {
        // The one-argument getters fall back to "", 0, false or 0L when the key is missing. As
        // with SharedPreferences itself, reading a key stored under another type throws
        // ClassCastException.
        return preferences.getString(key, "");
    }

    public static String getStringPreference(String key, String defVal) {
        return preferences.getString(key, defVal);
    }

    // 获取 int
    public static int getIntPreference(String key) {
        return preferences.getInt(key, 0);
    }

    public static int getIntPreference(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    // 获取 boolean
    public static boolean getBooleanPreference(String key) {
        return preferences.getBoolean(key, false);
    }

    public static boolean getBooleanPreference(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static long getLongPreference(String key) {
        return preferences.getLong(key, 0);
    }

    public static long getLongPreference(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }


    // 清除
    public static void clearPreference(String name) {
        // Removes only the entry under this key, exactly like delete; it does not empty the file.
        preferences.edit()
            .remove(name)
            .apply();
    }

    //删除指定key（key即键值，类比map）
    public static void delete(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    //清空SharedPreferences里所有数据
    public static void deleteAll() {
        // Removes every key in this preferences file, not just ones written through this class.
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }
}
