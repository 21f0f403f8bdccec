package com.draviza.mall.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Confirm dialog of the older screens: title, message, cancel and confirm; confirm calls
 * {@link ConfirmDialogListener#clickOk(int)} with the type the screen passed.
 */
public class SPConfirmDialog {
    public interface ConfirmDialogListener {
        void clickOk(int type);
    }

    public static void show(Context context, String message, String title, ConfirmDialogListener listener, int type) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    if (listener != null) listener.clickOk(type);
                }).show();
    }
}
