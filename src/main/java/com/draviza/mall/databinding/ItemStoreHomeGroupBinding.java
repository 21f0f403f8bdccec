/*
 * Inflates the item_store_home_group layout, or wraps a view already inflated from it, and holds
 * its ConstraintLayout root plus five child views as final fields. Both inflate overloads end in
 * bind. bind finds each child by ID under the root and builds the holder only when all five are
 * present, so an instance stays tied to the one view hierarchy it was bound to.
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
import com.tencent.qcloud.tim.uikit.groupimageview.NineGridImageView;

public final class ItemStoreHomeGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NineGridImageView imgGroup;

  @NonNull
  public final TextView tvGroupDes;

  @NonNull
  public final TextView tvGroupEnter;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNumber;

  private ItemStoreHomeGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull NineGridImageView imgGroup, @NonNull TextView tvGroupDes,
      @NonNull TextView tvGroupEnter, @NonNull TextView tvGroupName,
      @NonNull TextView tvGroupNumber) {
    this.rootView = rootView;
    this.imgGroup = imgGroup;
    this.tvGroupDes = tvGroupDes;
    this.tvGroupEnter = tvGroupEnter;
    this.tvGroupName = tvGroupName;
    this.tvGroupNumber = tvGroupNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreHomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's own layout parameters are not resolved against any
    // container, so callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout parameters, and
    // attaching is done separately below. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_store_home_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreHomeGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the missing view's ID. For example,
    // if tv_group_enter is absent, the two views already found are dropped and the message names
    // tv_group_enter.
    missingId: {
      id = R.id.img_group;
      NineGridImageView imgGroup = rootView.findViewById(id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_des;
      TextView tvGroupDes = rootView.findViewById(id);
      if (tvGroupDes == null) {
        break missingId;
      }

      id = R.id.tv_group_enter;
      TextView tvGroupEnter = rootView.findViewById(id);
      if (tvGroupEnter == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_number;
      TextView tvGroupNumber = rootView.findViewById(id);
      if (tvGroupNumber == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type raises
      // ClassCastException here.
      return new ItemStoreHomeGroupBinding((ConstraintLayout) rootView, imgGroup, tvGroupDes,
          tvGroupEnter, tvGroupName, tvGroupNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
