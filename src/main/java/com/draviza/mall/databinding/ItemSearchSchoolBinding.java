/*
 * Holds typed references to the logo image and the name text of the item_search_school layout,
 * whose root is a RelativeLayout. inflate creates the tree and hands it to bind. bind looks up
 * both children in order and builds the binding only when both are found; otherwise it throws.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchSchoolBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView logoSchool;

    @NonNull
    public final TextView tvSchoolName;

    private ItemSearchSchoolBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView logoSchool, @NonNull TextView tvSchoolName) {
        this.rootView = rootView;
        this.logoSchool = logoSchool;
        this.tvSchoolName = tvSchoolName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root its layout params from
        // that parent, and addView then attaches it only on request. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_search_school, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchSchoolBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so leaving this block early leaves it holding the
        // first view that is missing. If logo_school is absent, tv_school_name is never searched.
        missingId: {
            id = R.id.logo_school;
            ShapeableImageView logoSchool = rootView.findViewById(id);
            if (logoSchool == null) {
                break missingId;
            }

            id = R.id.tv_school_name;
            TextView tvSchoolName = rootView.findViewById(id);
            if (tvSchoolName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout, even
            // when both children were found.
            return new ItemSearchSchoolBinding((RelativeLayout) rootView, logoSchool, tvSchoolName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
