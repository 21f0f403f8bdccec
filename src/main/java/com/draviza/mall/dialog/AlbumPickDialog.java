/*
 * An AlertDialog with three buttons. The positive button calls the listener's takePhoto, the
 * neutral button calls its clickAlbum, and the negative button only dismisses. setListener
 * supplies the callbacks.
 */
package com.draviza.mall.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Asks where a picture comes from: the camera or the album. */
public class AlbumPickDialog extends AlertDialog {
    private ClickListener listener;

    public AlbumPickDialog(Context context) {
        super(context);
        setButton(BUTTON_POSITIVE, "拍照", (d, w) -> {
            // The listener field is read at tap time, so setListener may be called after
            // construction or even after show.
            if (listener != null) listener.takePhoto();
        });
        setButton(BUTTON_NEUTRAL, "从相册选择", (d, w) -> {
            if (listener != null) listener.clickAlbum();
        });
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> dismiss());
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void takePhoto();

        void clickAlbum();
    }
}
