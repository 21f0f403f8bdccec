/*
 * Shows a short toast with the app's custom toast layout, putting the message into its message
 * TextView. A null context shows nothing.
 */
package com.draviza.mall.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.draviza.mall.R;

public class SPDialogUtils {

    public static void showToast(Context context, String message) {
        if (context != null) {
            View layout = LayoutInflater.from(context).inflate(R.layout.toast,
                    null);
            TextView text = (TextView) layout.findViewById(R.id.message);
            text.setText(message);

            Toast toast = new Toast(context);
            // Sits at the bottom, raised by one sixth of the display height, e.g. 320 pixels on a
            // 1920-pixel-tall display.
            toast.setGravity(Gravity.BOTTOM, 0,
                    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getHeight() / 6);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }
    }
}
