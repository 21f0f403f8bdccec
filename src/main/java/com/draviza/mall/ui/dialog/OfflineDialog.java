/*
 * Shows a fixed-size confirmation popup that cannot be cancelled, with agree and disagree buttons,
 * and passes the choice to an OfflineListener. The constructor builds a separate inner Dialog
 * styled with DialogStyle and lays it out. show() displays that inner dialog. Both buttons dismiss
 * it before calling the listener, which can be set any time before a click.
 */
package com.draviza.mall.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draviza.mall.R;

public class OfflineDialog extends Dialog {

    /**
     * The inner dialog that actually holds the layout; show() and both buttons act on it, not on
     * this object's own window.
     */
    private Dialog dialog;
    private Context context;
    private OfflineListener listener;

    public OfflineDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        dialog = new Dialog(context, R.style.DialogStyle);
        setupDialog(context);
    }

    @SuppressLint("SetTextI18n")
    private void setupDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_offline, null);
        TextView agree = view.findViewById(R.id.agree_tv);
        TextView unAgree = view.findViewById(R.id.un_agree_tv);

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(listener != null) {
                    listener.onAgree();
                }
            }
        });

        unAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(listener != null) {
                    listener.onDisagree();
                }
            }
        });

        dialog.setContentView(view);
        //拿到Dialog的Window从而拿到属性
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //拿到屏幕的宽高  用于计算
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        //设置宽高
        lp.gravity = Gravity.CENTER;
        // Width is 70% of the display width, truncated: a 1080 px screen gives 756 px. The context
        // must be an Activity, since its window manager supplies the display; any other Context
        // type throws ClassCastException.
        lp.width = (int) (display.getWidth() * 0.7); //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //设置高度
        //应用给原Window
        dialog.getWindow().setAttributes(lp);
        // Neither outside touches nor the back key close it, so the only ways out are the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    public void setListener(OfflineListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        dialog.show();
    }

    public interface OfflineListener{
        public void onAgree();
        public void onDisagree();
    }
}
