/*
 * Gives typed access to the item_friend_circle layout: a RelativeLayout root containing a
 * ShapeableImageView, an ImageView and two TextViews. inflate builds the tree and passes it to
 * bind, which fetches the four children by ID in field order. When every lookup succeeds the
 * binding is created; otherwise a NullPointerException names the first ID that was not found.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFriendCircleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView imgSchoolLogo;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSchoolCircleName;

    private ItemFriendCircleBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView imgSchoolLogo, @NonNull ImageView ivCheck,
            @NonNull TextView tvNumber, @NonNull TextView tvSchoolCircleName) {
        this.rootView = rootView;
        this.imgSchoolLogo = imgSchoolLogo;
        this.ivCheck = ivCheck;
        this.tvNumber = tvNumber;
        this.tvSchoolCircleName = tvSchoolCircleName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout params without adding the
        // view; adding is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_friend_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendCircleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this block to the shared error path, and id keeps the
        // last ID tried.
        missingId: {
            id = R.id.img_school_logo;
            ShapeableImageView imgSchoolLogo = rootView.findViewById(id);
            if (imgSchoolLogo == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_school_circle_name;
            TextView tvSchoolCircleName = rootView.findViewById(id);
            if (tvSchoolCircleName == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a RelativeLayout, or ClassCastException
            // is thrown.
            return new ItemFriendCircleBinding((RelativeLayout) rootView, imgSchoolLogo, ivCheck,
                    tvNumber, tvSchoolCircleName);
        }
        // Example: if iv_check is missing, img_school_logo is found first, the second lookup
        // breaks, and the message names iv_check; tv_number and tv_school_circle_name are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
