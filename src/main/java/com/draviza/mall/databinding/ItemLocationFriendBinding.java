/*
 * Binds a friend list item: three MaterialButtons, two plain image views, a shapeable head image,
 * a label container and two text views, under a LinearLayout root. bind runs nine lookups in order
 * and builds the binding only when each succeeds; the first missing id is turned into its resource
 * name for the thrown error. Callers get the views as final fields, and getRoot returns the root
 * for placing in a parent.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLocationFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLabel;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final MaterialButton btnSchool;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llLabelParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Ten arguments, root first, in the same order as the lookups in bind, which is the only caller.
   */
  private ItemLocationFriendBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLabel, @NonNull MaterialButton btnLocation,
      @NonNull MaterialButton btnSchool, @NonNull ImageView button,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivSex,
      @NonNull LinearLayout llLabelParent, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnLabel = btnLabel;
    this.btnLocation = btnLocation;
    this.btnSchool = btnSchool;
    this.button = button;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llLabelParent = llLabelParent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params fitting it; attaching waits
    // for addView, which runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup so a break leaves id pointing at the failed view;
    // with btn_school missing, btn_label and btn_location are found and the error names
    // btn_school.
    missingId: {
      id = R.id.btn_label;
      MaterialButton btnLabel = (MaterialButton) rootView.findViewById(id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.btn_location;
      MaterialButton btnLocation = (MaterialButton) rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_school;
      MaterialButton btnSchool = (MaterialButton) rootView.findViewById(id);
      if (btnSchool == null) {
        break missingId;
      }

      // The view with id button is cast to ImageView, not to a button type; a different class
      // there throws ClassCastException.
      id = R.id.button;
      ImageView button = (ImageView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = (ShapeableImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_label_parent;
      LinearLayout llLabelParent = (LinearLayout) rootView.findViewById(id);
      if (llLabelParent == null) {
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

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ItemLocationFriendBinding((LinearLayout) rootView, btnLabel, btnLocation,
          btnSchool, button, ivHead, ivSex, llLabelParent, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
