/*
 * Wraps the item_friend_image layout, whose top view is a MultiImageView and which has no other
 * bound children. bind checks for a null root and casts it, and inflate builds the view and passes
 * it to bind.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.MultiImageView;

public final class ItemFriendImageBinding implements ViewBinding {
    @NonNull
    private final MultiImageView rootView;

    private ItemFriendImageBinding(@NonNull MultiImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MultiImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_friend_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendImageBinding bind(@NonNull View rootView) {
        // There are no child IDs to look up, so a null root is the only case reported by name; a
        // root of another type fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFriendImageBinding((MultiImageView) rootView);
    }
}
