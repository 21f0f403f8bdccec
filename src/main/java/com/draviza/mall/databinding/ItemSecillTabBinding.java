/*
 * Binds the item_secill_tab layout: a ConstraintLayout root with an image, a LinearLayout and two
 * TextViews. The inflate overloads create the view and then go through bind, which looks up the
 * four children in a fixed order. It builds the binding only when all four are present and
 * otherwise throws with the missing view's name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemSecillTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    private ItemSecillTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
            @NonNull LinearLayout llType, @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivHot = ivHot;
        this.llType = llType;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSecillTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSecillTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the inflater attaching the root; it is
        // attached through addView only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_secill_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSecillTabBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it holding the view that was not found.
        // For example, with ll_type absent, iv_hot is found, ll_type fails, and tv_title and
        // tv_type are skipped.
        missingId: {
            id = R.id.iv_hot;
            ImageView ivHot = rootView.findViewById(id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = rootView.findViewById(id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // tvTitle and tvType are both TextViews, so swapping them here would still compile;
            // the order must match the constructor's parameters.
            return new ItemSecillTabBinding((ConstraintLayout) rootView, ivHot, llType, tvTitle,
                    tvType);
        }
        // The numeric id is turned into its resource name so the exception reads as the missing
        // view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
