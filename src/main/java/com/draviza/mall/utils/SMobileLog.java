package com.draviza.mall.utils;

import android.util.Log;

/**
 * Log统一管理类
 *
 */
public class SMobileLog {

    /**
     * 打印i
     *
     * @param log_tag 调用者的标记
     * @param message 打印信息
     */
    public static void i(String log_tag, String message) {
        // Logs unconditionally, unlike LogUtils, which checks a debug flag.
        Log.i(log_tag, message);
    }

    /**
     * 打印e
     *
     * @param log_tag 调用者的标记
     * @param message 打印信息
     */
    public static void e(String log_tag, String message) {
        Log.e(log_tag, message);
    }
}
