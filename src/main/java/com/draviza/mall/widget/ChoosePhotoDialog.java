package com.draviza.mall.widget;

import android.app.AlertDialog;
import android.content.Context;

/** Offers camera or gallery under a title; shows itself when given its listener, which also hears a cancel. */
public class ChoosePhotoDialog {
    private final Context context;
    private final String title;

    public ChoosePhotoDialog(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public void setPhotoDialogLister(PhotoDialogLister lister) {
        new AlertDialog.Builder(context).setTitle(title).setItems(new String[]{"拍照", "从相册选择"}, (d, which) -> {
            if (which == 0) lister.takePhoto();
            else lister.choosePhoto();
        }).setNegativeButton("取消", (d, w) -> lister.caacle()).setOnCancelListener(d -> lister.caacle()).show();
    }

    public interface PhotoDialogLister {
        void takePhoto();

        void choosePhoto();

        void caacle();
    }
}
