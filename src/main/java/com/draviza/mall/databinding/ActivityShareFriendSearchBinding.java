/*
 * Provides typed access to the activity_share_friend_search layout: a LinearLayout root with a
 * TextView, an ImageView, an EditText, a nested LinearLayout and a RecyclerView. inflate builds
 * the tree and delegates to bind. bind checks each child by id and returns a binding only when all
 * five are present; otherwise it throws.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityShareFriendSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cpCancel;

  @NonNull
  public final ImageView cpClearAll;

  @NonNull
  public final EditText cpSearchBox;

  @NonNull
  public final LinearLayout cpSearchView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityShareFriendSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cpCancel, @NonNull ImageView cpClearAll, @NonNull EditText cpSearchBox,
      @NonNull LinearLayout cpSearchView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cpCancel = cpCancel;
    this.cpClearAll = cpClearAll;
    this.cpSearchBox = cpSearchBox;
    this.cpSearchView = cpSearchView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root equal to the inflated layout. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_share_friend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFriendSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed cp_cancel, cp_clear_all, cp_search_box, cp_search_view, recycler_view. id is
    // updated before each search, so a break carries the first missing id to the error path below.
    missingId: {
      id = R.id.cp_cancel;
      TextView cpCancel = rootView.findViewById(id);
      if (cpCancel == null) {
        break missingId;
      }

      id = R.id.cp_clear_all;
      ImageView cpClearAll = rootView.findViewById(id);
      if (cpClearAll == null) {
        break missingId;
      }

      id = R.id.cp_search_box;
      EditText cpSearchBox = rootView.findViewById(id);
      if (cpSearchBox == null) {
        break missingId;
      }

      id = R.id.cp_search_view;
      LinearLayout cpSearchView = rootView.findViewById(id);
      if (cpSearchView == null) {
        break missingId;
      }

      // findViewById searches only within rootView and its descendants, so the recycler_view id,
      // which other layouts also use, resolves only to this layout's own list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout at the root and throws ClassCastException for any other
      // type.
      return new ActivityShareFriendSearchBinding((LinearLayout) rootView, cpCancel, cpClearAll,
          cpSearchBox, cpSearchView, recyclerView);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
