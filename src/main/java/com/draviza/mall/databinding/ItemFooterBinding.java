/*
 * Wraps the item_footer layout, which exposes no child views, so the binding holds only its root
 * view. inflate builds the layout, and bind wraps whatever view it is given without any cast.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemFooterBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFooterBinding bind(@NonNull View rootView) {
        // There is no ID lookup that could fail, so the only check is for a null root, reported
        // with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFooterBinding(rootView);
    }
}
