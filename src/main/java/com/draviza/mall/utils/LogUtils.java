package com.draviza.mall.utils;

import com.orhanobut.logger.Logger;

/**
 * Log统一管理类
 */

public class LogUtils {

    private String mTag = "LogUtils";
    /**
     * Every method logs only while this flag is true. As a static boolean it starts as false.
     */
    private static boolean mDebuggable;


    /**
     * Send a verbose log message.
     *
     * @param msg the verbose message you would like logged.
     */
    public static void v(final String msg) {
        if (mDebuggable) {
            Logger.v(msg);
        }

    }

    /**
     * Send a debug log message.
     *
     * @param msg
     */
    public static void d(final String msg) {
        if (mDebuggable) {
            Logger.d(msg);
        }
    }

    /**
     * Send a log message with a tag.
     *
     * @param tag the tag to log under.
     * @param msg the message you would like logged.
     */
    public static void d(String tag, String msg) {
        if (mDebuggable) {
            // Logs at debug level under the given tag.
            Logger.t(tag).d(msg);
        }
    }

    /**
     * Send an info log message .
     *
     * @param msg the information you would like logged.
     */
    public static void i(final String msg) {
        if (mDebuggable) {
            Logger.i(msg);
        }
    }

    public static void i(String tag, String msg) {
        if (mDebuggable) {
            Logger.t(tag).i(msg);
        }
    }

    /**
     * Send an error log message .
     *
     * @param tag
     * @param msg the error you would like logged.
     */
    public static void e(String tag, String msg) {
        if (mDebuggable) {
            Logger.t(tag).e(msg);
        }
    }

    /**
     * Send a error log message.
     *
     * @param msg the error you would like logged.
     */
    public static void e(final String msg) {
        if (mDebuggable) {
            Logger.e(msg);
        }
    }

    /**
     * format json string
     *
     * @param jsonStr
     */
    public static void json(String jsonStr) {
        if (mDebuggable) {
            // Logger pretty-prints the JSON string before writing it.
            Logger.json(jsonStr);
        }
    }

    /**
     * 打印Http请求头的Log
     *
     * @param msg
     */
    public static void showHttpHeaderLog(String msg) {

        if (mDebuggable) {
            // HTTP headers are logged at debug, API calls at warn and other HTTP messages at info.
            Logger.d(msg);
        }
    }

    /**
     * 打印Http请求Api的Log
     *
     * @param msg
     */
    public static void showHttpApiLog(String msg) {

        if (mDebuggable) {
            Logger.w(msg);
        }
    }

    /**
     * 打印Http请求的Log
     *
     * @param msg
     */
    public static void showHttpLog(String msg) {

        if (mDebuggable) {
            Logger.i(msg);
        }
    }
}
