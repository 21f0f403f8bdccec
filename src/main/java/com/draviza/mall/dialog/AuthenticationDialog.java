package com.draviza.mall.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Tells a user whose education is not certified that this needs certification first. */
public class AuthenticationDialog extends AlertDialog {
    public AuthenticationDialog(Context context) {
        super(context);
        setTitle("未认证");
        setMessage("完成学历认证后才能点赞和评论");
        setButton(BUTTON_POSITIVE, "知道了", (d, w) -> dismiss());
    }
}
