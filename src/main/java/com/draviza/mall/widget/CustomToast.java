package com.draviza.mall.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 带图标的提示：图标在上，文字在下，居中显示
 */
public class CustomToast {
    private static final CustomToast TOAST = new CustomToast();

    public static CustomToast getToast() {
        return TOAST;
    }

    public void ToastShow(Context context, String msg, int iconRes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        TextView text = new TextView(context);
        text.setText(msg);
        layout.addView(icon);
        layout.addView(text);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
