/*
 * Binds dialog_work_takephoto, a LinearLayout root with album, take and service text views, an
 * education tip image and a view_dismiss view. bind resolves five children by id in order and
 * throws with the first missing resource name. The sixth field, rootLayout, is not looked up: it
 * is the root itself. Either inflate overload ends in bind, so every field of any instance is
 * non-null.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class DialogWorkTakephotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView albumTv;

    @NonNull
    public final ImageView imgEducationTip;

    /**
     * Same object as rootView, exposed publicly as a LinearLayout; getRoot returns it as well.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView serviceTv;

    @NonNull
    public final TextView takeTv;

    /**
     * Typed as plain View, so any view class under view_dismiss satisfies the lookup.
     */
    @NonNull
    public final View viewDismiss;

    private DialogWorkTakephotoBinding(@NonNull LinearLayout rootView, @NonNull TextView albumTv,
            @NonNull ImageView imgEducationTip, @NonNull LinearLayout rootLayout,
            @NonNull TextView serviceTv, @NonNull TextView takeTv, @NonNull View viewDismiss) {
        this.rootView = rootView;
        this.albumTv = albumTv;
        this.imgEducationTip = imgEducationTip;
        this.rootLayout = rootLayout;
        this.serviceTv = serviceTv;
        this.takeTv = takeTv;
        this.viewDismiss = viewDismiss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWorkTakephotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWorkTakephotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_work_takephoto, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWorkTakephotoBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the absent view; e.g.
        // R.id.service_tv if only album_tv and img_education_tip were found.
        missingId: {
            id = R.id.album_tv;
            TextView albumTv = rootView.findViewById(id);
            if (albumTv == null) {
                break missingId;
            }

            id = R.id.img_education_tip;
            ImageView imgEducationTip = rootView.findViewById(id);
            if (imgEducationTip == null) {
                break missingId;
            }

            // The root gets no lookup of its own; it is cast directly, so a root that is not a
            // LinearLayout fails here with ClassCastException before the later id checks.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.service_tv;
            TextView serviceTv = rootView.findViewById(id);
            if (serviceTv == null) {
                break missingId;
            }

            id = R.id.take_tv;
            TextView takeTv = rootView.findViewById(id);
            if (takeTv == null) {
                break missingId;
            }

            id = R.id.view_dismiss;
            View viewDismiss = rootView.findViewById(id);
            if (viewDismiss == null) {
                break missingId;
            }

            // rootView is passed twice: once as the private root and once as rootLayout.
            return new DialogWorkTakephotoBinding((LinearLayout) rootView, albumTv, imgEducationTip,
                    rootLayout, serviceTv, takeTv, viewDismiss);
        }
        // Converts the stored id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
