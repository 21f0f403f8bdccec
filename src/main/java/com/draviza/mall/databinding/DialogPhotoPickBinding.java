/*
 * Binds the dialog_photo_pick layout, whose RelativeLayout root holds three required text views,
 * to typed fields. Either inflate overload delegates to bind. bind looks up album_tv, cancel_tv
 * and take_tv in that order and either builds the binding or throws naming the first id it could
 * not find.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class DialogPhotoPickBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView albumTv;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView takeTv;

    private DialogPhotoPickBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumTv,
            @NonNull TextView cancelTv, @NonNull TextView takeTv) {
        this.rootView = rootView;
        this.albumTv = albumTv;
        this.cancelTv = cancelTv;
        this.takeTv = takeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; placing getRoot into a hierarchy is up to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_photo_pick, parent, false);
        if (attachToParent) {
            // parent must be non-null here; the inflater was told not to attach, so this is the
            // only place the root joins the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhotoPickBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left by break on the first null lookup, skipping the constructor;
        // id still holds that lookup's id for the message below.
        missingId: {
            id = R.id.album_tv;
            TextView albumTv = rootView.findViewById(id);
            if (albumTv == null) {
                break missingId;
            }

            id = R.id.cancel_tv;
            TextView cancelTv = rootView.findViewById(id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.take_tv;
            TextView takeTv = rootView.findViewById(id);
            if (takeTv == null) {
                break missingId;
            }

            // Fails with ClassCastException if bind is handed a root that is not a RelativeLayout.
            return new DialogPhotoPickBinding((RelativeLayout) rootView, albumTv, cancelTv, takeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
