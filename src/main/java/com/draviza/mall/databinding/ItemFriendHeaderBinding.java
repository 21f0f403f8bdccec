/*
 * Binds the item_friend_header layout: a LinearLayout root with a SegmentTabLayout and two
 * TextViews. inflate creates the tree and hands it to bind, which searches for the tab layout,
 * then tv_all, then tv_friend. The binding exists only when all three are found, and the first
 * missing one is reported by resource name in a NullPointerException.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.draviza.mall.R;

public final class ItemFriendHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SegmentTabLayout tabLayout;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvFriend;

    private ItemFriendHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull SegmentTabLayout tabLayout, @NonNull TextView tvAll,
            @NonNull TextView tvFriend) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tvAll = tvAll;
        this.tvFriend = tvFriend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the check below, so here the parent only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.item_friend_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks to the shared error path, with id holding the ID that was not
        // found.
        missingId: {
            id = R.id.tab_layout;
            SegmentTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_friend;
            TextView tvFriend = rootView.findViewById(id);
            if (tvFriend == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemFriendHeaderBinding((LinearLayout) rootView, tabLayout, tvAll, tvFriend);
        }
        // Example: with tab_layout present but tv_all missing, the second lookup breaks and the
        // message names tv_all, while tv_friend is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
