/*
 * Wraps the item_user_status layout: a LinearLayout root with a MaterialButton, a
 * ShapeableImageView and three TextViews. inflate builds the tree and passes its root to bind.
 * bind finds the five children by id, in order, and builds an instance through the private
 * constructor. If a view is absent, bind throws an exception naming the first id that had no view.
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

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemUserStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id named button, and typed as MaterialButton, so bind throws
   * ClassCastException if that id holds a plain Button.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvAddFriendLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Private, because every argument must first pass the null checks in bind.
   */
  private ItemUserStatusBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull ShapeableImageView ivHead, @NonNull TextView tvAddFriendLabel,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.button = button;
    this.ivHead = ivHead;
    this.tvAddFriendLabel = tvAddFriendLabel;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, so the returned view is the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.item_user_status, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order button, iv_head, tv_add_friend_label, tv_content, tv_name, and
      // the first one that fails is the one reported.
      id = R.id.button;
      MaterialButton button = (MaterialButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = (ShapeableImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_label;
      TextView tvAddFriendLabel = (TextView) rootView.findViewById(id);
      if (tvAddFriendLabel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemUserStatusBinding((LinearLayout) rootView, button, ivHead, tvAddFriendLabel,
          tvContent, tvName);
    }
    // The id kept from the failed lookup is turned into a resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
