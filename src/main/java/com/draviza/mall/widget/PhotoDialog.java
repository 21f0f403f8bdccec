package com.draviza.mall.widget;

import android.app.AlertDialog;
import android.content.Context;

/** Offers camera or gallery for a picture; shows itself when given its listener. */
public class PhotoDialog {
    private final Context context;

    public PhotoDialog(Context context) {
        this.context = context;
    }

    public void setPhotoDialogLister(PhotoDialogLister lister) {
        new AlertDialog.Builder(context).setItems(new String[]{"拍照", "从相册选择"}, (d, which) -> {
            if (which == 0) lister.takePhoto();
            else lister.choosePhoto();
        }).setNegativeButton("取消", null).show();
    }

    public interface PhotoDialogLister {
        void takePhoto();

        void choosePhoto();
    }
}
