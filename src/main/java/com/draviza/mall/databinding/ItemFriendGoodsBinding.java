/*
 * Binds the item_friend_goods layout, a ConstraintLayout with one ShapeableImageView and one
 * TextView. bind looks up the image first and then the text, and builds the object only when both
 * exist. A missing view ends in a NullPointerException carrying its resource name.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFriendGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivContent;

    @NonNull
    public final TextView tvContent;

    private ItemFriendGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivContent, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes only layout params here; attaching is a separate step below and
        // fails with a NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.item_friend_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendGoodsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // When a break occurs, id carries the ID of the lookup in progress out of the block.
        missingId: {
            id = R.id.iv_content;
            ShapeableImageView ivContent = rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // ClassCastException results if the root passed in is not a ConstraintLayout.
            return new ItemFriendGoodsBinding((ConstraintLayout) rootView, ivContent, tvContent);
        }
        // Converts the failed numeric ID to its resource name, so the message shows which of
        // iv_content or tv_content was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
