/*
 * Wraps the item_quicklogin_config layout, whose root is a ConstraintLayout and whose binding
 * exposes no child views. bind therefore only checks the root and casts it, while the inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

import java.util.Objects;

public final class ItemQuickloginConfigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemQuickloginConfigBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuickloginConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuickloginConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the ConstraintLayout root. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.item_quicklogin_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuickloginConfigBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation. A non-null view of
        // another class fails at the cast instead, with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new ItemQuickloginConfigBinding((ConstraintLayout) rootView);
    }
}
