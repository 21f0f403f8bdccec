/*
 * Binds the item_friend_share_text layout: a ConstraintLayout root with a FrameLayout and two
 * TextViews. bind finds fl_parent, tv_content and tv_name in that order and builds the binding
 * only when all are present. The first absent one is reported in a NullPointerException.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemFriendShareTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemFriendShareTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flParent, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params; the view is added below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friend_share_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendShareTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives all three lookups one exit on failure, and id keeps the ID that
    // failed.
    missingId: {
      id = R.id.fl_parent;
      FrameLayout flParent = rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new ItemFriendShareTextBinding((ConstraintLayout) rootView, flParent, tvContent,
          tvName);
    }
    // Example: if tv_content is missing, fl_parent is found, the second lookup breaks, and the
    // message names tv_content without tv_name being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
