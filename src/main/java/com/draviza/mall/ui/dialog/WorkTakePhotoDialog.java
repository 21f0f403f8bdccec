/*
 * Presents a bottom-anchored, full-window menu with take-photo, pick-from-album and service-call
 * choices plus a dismiss area, and forwards each choice to an optional PickPhotoInterface
 * listener. The class extends Dialog but draws into a separate inner Dialog built with the app's
 * dialog theme. The constructor builds the views, and show() is overridden to show that inner
 * dialog. Each choice calls the listener if one is set and then dismisses the inner dialog. The
 * context must be an Activity, because initViews casts it.
 */
package com.draviza.mall.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.draviza.mall.R;

public class WorkTakePhotoDialog extends Dialog {

    /**
     * Callbacks for the three menu choices; each is invoked before the dialog closes.
     */
    public interface PickPhotoInterface {
        void onTakePhoto();

        void onPickAlbum();

        void onServiceCall();
    }

    /**
     * Inner dialog that actually holds the content; the outer Dialog is never given a view here.
     */
    private Dialog dialog;
    private PickPhotoInterface listener;
    private ImageView imageView;

    public WorkTakePhotoDialog(@NonNull Context context) {
        super(context);
        dialog = new Dialog(context, R.style.DialogStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_work_takephoto, null);
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other users of the same background; 76 out of 255 is about 30 percent opacity.
        view.findViewById(R.id.root_layout).getBackground().mutate().setAlpha(76);
        View view_dismiss = view.findViewById(R.id.view_dismiss);
        imageView = view.findViewById(R.id.img_education_tip);
        View take_tv = view.findViewById(R.id.take_tv);
        View album_tv = view.findViewById(R.id.album_tv);
        View service_tv = view.findViewById(R.id.service_tv);
        // Tapping the dismiss area closes the dialog without notifying the listener.
        view_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        take_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set any time before the user
                // taps.
                if (listener != null) {
                    listener.onTakePhoto();
                }
                dialog.dismiss();
            }
        });
        album_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPickAlbum();
                }
                dialog.dismiss();
            }
        });
        service_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onServiceCall();
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // Stretches the inner dialog's window to full width and height, with its content anchored
        // to the bottom.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public void setPickPhotoListener(PickPhotoInterface listener) {
        this.listener = listener;
    }

    /**
     * Types 1 and 2 select specific tip images; any other value, including 0 or negatives, falls
     * back to the third image.
     */
    public void setImageByType(int type) {
        if (type == 1) {
            imageView.setImageDrawable(getContext().getDrawable(R.drawable.ic_work_laborcontract));
        } else if (type == 2) {
            imageView.setImageDrawable(getContext().getDrawable(R.drawable.ic_work_leaving));
        } else {
            imageView.setImageDrawable(getContext().getDrawable(R.drawable.ic_work_onjob));
        }
    }

    /**
     * Shows the inner dialog rather than this one, so the outer dialog stays hidden.
     */
    @Override
    public void show() {
        dialog.show();
    }
}
