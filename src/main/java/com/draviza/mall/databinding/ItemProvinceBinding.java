/*
 * Gives typed access to the item_province layout: a RelativeLayout root holding an ImageView with
 * id checked and a TextView with id tv_location. The inflate overloads create the view and
 * delegate to bind, which looks up checked and then tv_location, and throws a NullPointerException
 * naming the first one that findViewById cannot find in the root or its descendants.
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

public final class ItemProvinceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checked;

    @NonNull
    public final TextView tvLocation;

    private ItemProvinceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checked,
            @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.checked = checked;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the item root that bind
        // expects. The parent only supplies LayoutParams until addView attaches the view below.
        View root = inflater.inflate(R.layout.item_province, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProvinceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigning id before each lookup keeps it equal to the failing id when the block is
            // left by break.
            id = R.id.checked;
            ImageView checked = rootView.findViewById(id);
            if (checked == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root of any class other than RelativeLayout
            // throws ClassCastException here.
            return new ItemProvinceBinding((RelativeLayout) rootView, checked, tvLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
