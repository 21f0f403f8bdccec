/*
 * An AlertDialog that confirms a deletion. Its positive button calls the listener's argument-less
 * delectClick, and its negative button only dismisses.
 */
package com.draviza.mall.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Confirms deleting one's own post. */
public class DelectDynamicDialog extends AlertDialog {
    private ClickListener listener;

    public DelectDynamicDialog(Context context) {
        super(context);
        setMessage("确定删除这条动态吗？");
        setButton(BUTTON_POSITIVE, "删除", (d, w) -> {
            // The listener is looked up when the button is tapped, so setListener can come after
            // construction.
            if (listener != null) listener.delectClick();
        });
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> dismiss());
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void delectClick();
    }
}
