/*
 * Gives typed access to the item_product_teacher layout: a LinearLayout root holding a
 * ShapeableImageView with id image and a TextView with id tv_name. The inflate overloads create
 * the view and delegate to bind, which finds both views, image first, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemProductTeacherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ShapeableImageView comes from the Material Components library. The element with id image
     * must be of this class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView tvName;

    private ItemProductTeacherBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView image, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.image = image;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the item root rather than the
        // parent. Attaching happens separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductTeacherBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If image is missing, id still holds R.id.image at the break, tv_name is never
            // searched, and the message names image.
            id = R.id.image;
            ShapeableImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemProductTeacherBinding((LinearLayout) rootView, image, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
