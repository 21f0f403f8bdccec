/*
 * Binds the item_examination_point layout: a RelativeLayout root with a ShapeableImageView and one
 * TextView. bind finds both children by ID, image first, and throws a NullPointerException naming
 * the first one missing. inflate creates the view tree and delegates to bind.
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

public final class ItemExaminationPointBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView imgPoint;

    @NonNull
    public final TextView tvTypeName;

    private ItemExaminationPointBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView imgPoint, @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.imgPoint = imgPoint;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExaminationPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExaminationPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at this step; it is added to the parent below
        // only if requested, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_examination_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExaminationPointBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Both lookups break to the shared error path, with id left at the ID that failed.
        missingId: {
            id = R.id.img_point;
            ShapeableImageView imgPoint = rootView.findViewById(id);
            if (imgPoint == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = rootView.findViewById(id);
            if (tvTypeName == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a RelativeLayout.
            return new ItemExaminationPointBinding((RelativeLayout) rootView, imgPoint, tvTypeName);
        }
        // If img_point is absent, the message names img_point and tv_type_name is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
