/*
 * Shows a centered confirmation dialog, styled with custom_dialog, that has an action button and a
 * cancel button. The action button notifies the optional ClickListener and then always dismisses
 * the dialog; cancel only dismisses it.
 */
package com.draviza.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.draviza.mall.R;

public class ExpresePayDialog extends Dialog {

    private TextView titleTv;
    private TextView delectBtn;
    private View cancelBtn;
    /**
     * Optional; when it is null the action button simply closes the dialog.
     */
    private ClickListener listener;
    private String mtitle, mbtnStr;

    public ExpresePayDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_express_pay);
        setUpWindow();
        delectBtn = findViewById(R.id.dialog_delect_tv);
        cancelBtn = findViewById(R.id.dialog_cancel_tv);
        titleTv = findViewById(R.id.dialog_tv_title);
        delectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.delectClick();
                }
                // Runs whether or not a listener is set, so the dialog closes even if the
                // listener's callback shows something else.
                dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The window wraps its content and sits centered; a touch outside cancels it.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    public interface ClickListener {
        void delectClick();
    }
}
