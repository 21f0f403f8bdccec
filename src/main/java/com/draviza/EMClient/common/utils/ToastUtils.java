package com.draviza.EMClient.common.utils;

import com.draviza.mall.utils.ToastUtil;

/** Toast helper of the Easemob-era screens; shows through the app's ToastUtil. */
public class ToastUtils {

    public static void showToast(String message) {
        ToastUtil.showToast(message);
    }
}
