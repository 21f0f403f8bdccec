/*
 * Wraps the item_search_right_second layout so callers reach its root ConstraintLayout and its one
 * TextView through typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind finds the child view and builds the instance, and it also works on a tree inflated
 * elsewhere.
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

public final class ItemSearchRightSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTv;

    private ItemSearchRightSecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchRightSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRightSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the inflater applies the parent's layout params to
        // the root, while attaching is left to the explicit addView. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_search_right_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRightSecondBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new ItemSearchRightSecondBinding((ConstraintLayout) rootView, titleTv);
        }
        // id still holds the lookup that failed, so the exception names that view, with a resource
        // name ending in id/title_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
