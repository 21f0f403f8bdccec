/*
 * Offers three actions (take a photo, pick from the album, call service), each forwarded to a
 * PickPhotoListener just before the dialog closes. The content fills the whole screen in a
 * separate Dialog field, which show() displays. It has a translucent root background and a tap
 * area that only closes it. setTipImageByType swaps the sample image shown above the actions.
 */
package com.draviza.mall.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draviza.mall.R;

public class EducationTakePhotoDialog extends Dialog {
    private Dialog dialog;
    private PickPhotoListener listener;
    /**
     * Kept as a field so setTipImageByType can change the image after construction.
     */
    private ImageView tipImage;

    public EducationTakePhotoDialog(@NonNull Context context) {
        super(context);
        dialog = new Dialog(context, R.style.DialogStyle);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_education_takephoto, null);
        View rootLayout = view.findViewById(R.id.root_layout);
        // mutate() gives this view its own drawable state, so alpha 76 out of 255 (about 30%) does
        // not leak to other views using the same background resource.
        rootLayout.getBackground().mutate().setAlpha(76);
        View dismissView = view.findViewById(R.id.view_dismiss);
        tipImage = view.findViewById(R.id.img_education_tip);
        View takePhoto = view.findViewById(R.id.take_tv);
        View pickAlum = view.findViewById(R.id.album_tv);
        View callService = view.findViewById(R.id.service_tv);
        TextView tipTv = view.findViewById(R.id.tv_tip);
        // Html.fromHtml renders any markup inside the string resource.
        tipTv.setText(Html.fromHtml(context.getString(R.string.education_take_tip)));

        // This view only closes the dialog and never calls the listener.
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action notifies the listener if one is set, then always dismisses.
                if (listener != null) {
                    listener.onTakePhoto();
                }
                dialog.dismiss();
            }
        });
        pickAlum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPickFromAlbum();
                }
                dialog.dismiss();
            }
        });
        callService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallService();
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        ((Activity) context).getWindowManager().getDefaultDisplay();
        lp.gravity = 80;
        lp.width = -1;
        // Height -1 is MATCH_PARENT, so unlike the wheel pickers this dialog covers the full
        // screen height.
        lp.height = -1;
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

    }

    public void setListener(PickPhotoListener pickPhotoInterface){
        this.listener = pickPhotoInterface;
    }

    /**
     * Types 0, 1 and 2 pick specific sample images; any other value, including negatives, falls
     * through to the service image. Call it after construction, since tipImage is set in initView.
     */
    public void setTipImageByType(int type) {
        if (type == 1) {
            tipImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_education_default_diploma));
        }else if (type == 2) {
            tipImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_education_default_degress));
        }else if(type==0){
            tipImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_education_student_card));
        }else{
            tipImage.setImageDrawable(getContext().getDrawable(R.drawable.ic_education_service));
        }
    }

    public void show(){
        dialog.show();
    }

    public interface PickPhotoListener{
        void onTakePhoto();
        void onPickFromAlbum();
        void onCallService();
    }
}
