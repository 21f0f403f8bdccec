/*
 * Gives typed access to the two child views of layout_coupon_root under a ConstraintLayout root.
 * inflate creates the tree and hands the new root to bind, which finds both children by id and
 * returns a holder only when both are present.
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

public final class LayoutCouponRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgStore;

  @NonNull
  public final TextView tvStoreName;

  private LayoutCouponRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgStore, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.imgStore = imgStore;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and adding to it is done separately, so bind gets
    // the new root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_coupon_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponRootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // img_store is checked before tv_store_name, so when both are absent only img_store is named
    // in the exception.
    missingId: {
      id = R.id.img_store;
      ShapeableImageView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new LayoutCouponRootBinding((ConstraintLayout) rootView, imgStore, tvStoreName);
    }
    // Only reached through a break, so id always holds the resource id that findViewById could not
    // locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
