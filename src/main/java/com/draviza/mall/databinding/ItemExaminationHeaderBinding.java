/*
 * Wraps the item_examination_header layout, whose top view is a ConstraintLayout holding one
 * RecyclerView. inflate builds the layout and passes it to bind, which requires that list and
 * throws a NullPointerException naming its ID if it is absent.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemExaminationHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView headerList;

    /**
     * Same object as rootView, because bind assigns both from the one cast root view.
     */
    @NonNull
    public final ConstraintLayout root;

    private ItemExaminationHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView headerList, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.headerList = headerList;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExaminationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExaminationHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_examination_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExaminationHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_list;
            RecyclerView headerList = rootView.findViewById(id);
            if (headerList == null) {
                break missingId;
            }

            // Throws ClassCastException when the passed view is not a ConstraintLayout, before the
            // constructor is reached.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ItemExaminationHeaderBinding((ConstraintLayout) rootView, headerList, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
