package com.draviza.mall.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/** A centred toast with an icon above its text. */
public class CustomToast {
    private static final CustomToast TOAST = new CustomToast();

    public static CustomToast getToast() {
        return TOAST;
    }

    public void ToastShow(Context context, String msg, int iconRes) {
        TextView text = new TextView(context);
        text.setText(msg);
        text.setGravity(Gravity.CENTER);
        text.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
