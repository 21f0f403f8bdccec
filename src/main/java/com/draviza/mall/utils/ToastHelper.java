package com.draviza.mall.utils;

/** Same toast as ToastUtil, under the name FileUtil uses. */
public class ToastHelper {
    public static void show(String msg) {
        ToastUtil.showToast(msg);
    }
}
