/*
 * Wraps the item_refund_image layout, whose root view is itself a ShapeableImageView with no
 * children bound. The inflate overloads inflate the layout and pass the result to bind, which only
 * checks it against null and casts it, so getRoot hands back the image view directly.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class ItemRefundImageBinding implements ViewBinding {
    @NonNull
    private final ShapeableImageView rootView;

    private ItemRefundImageBinding(@NonNull ShapeableImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefundImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefundImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the ShapeableImageView itself, because attachToRoot is false;
        // attaching through addView needs a non-null parent.
        View root = inflater.inflate(R.layout.item_refund_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefundImageBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root view of any class other than ShapeableImageView fails here with
        // ClassCastException.
        return new ItemRefundImageBinding((ShapeableImageView) rootView);
    }
}
