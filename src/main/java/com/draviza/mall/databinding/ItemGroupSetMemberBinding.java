/*
 * Wraps the group member item layout: it inflates the layout or takes an existing view tree, finds
 * the image and name views by id, and keeps them in final fields so callers need no repeated
 * lookups. Both inflate overloads end in bind, which is the only place the views are located and
 * the only path to the private constructor.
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

public final class ItemGroupSetMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgMember;

  @NonNull
  public final TextView tvName;

  private ItemGroupSetMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgMember, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgMember = imgMember;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSetMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSetMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is requested, so the parent only supplies layout params
    // here; addView below does the attaching, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_group_set_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSetMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_member;
      // findViewById matches the root itself as well as its descendants; a view of another type
      // under this id throws ClassCastException rather than breaking.
      ShapeableImageView imgMember = (ShapeableImageView) rootView.findViewById(id);
      if (imgMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGroupSetMemberBinding((ConstraintLayout) rootView, imgMember, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
