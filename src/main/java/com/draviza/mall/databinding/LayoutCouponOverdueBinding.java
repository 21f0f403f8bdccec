/*
 * Wraps the inflated layout_coupon_overdue tree, giving typed final fields for nine child views
 * under a RelativeLayout root. The inflate overloads create the tree and always pass the new root,
 * never the parent, to bind. bind finds each child by id in a fixed order and fails with the first
 * missing id before any holder exists, so a returned holder always has every field set. getRoot
 * returns the root for adding to a window or container.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutCouponOverdueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout llLeftView;

  @NonNull
  public final LinearLayout llRightParent;

  @NonNull
  public final MaterialButton tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponStore;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, after every view has been
   * found.
   */
  private LayoutCouponOverdueBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView imgTag, @NonNull LinearLayout llLeftView,
      @NonNull LinearLayout llRightParent, @NonNull MaterialButton tvCouponName,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponStore,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.clView = clView;
    this.imgTag = imgTag;
    this.llLeftView = llLeftView;
    this.llRightParent = llRightParent;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponStore = tvCouponStore;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below so that the value handed to bind is the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_coupon_overdue, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponOverdueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failing lookup leaves its id in id and jumps past the return; the code after the block
    // only runs on that path.
    missingId: {
      id = R.id.cl_view;
      ConstraintLayout clView = rootView.findViewById(id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.ll_left_view;
      LinearLayout llLeftView = rootView.findViewById(id);
      if (llLeftView == null) {
        break missingId;
      }

      id = R.id.ll_right_parent;
      LinearLayout llRightParent = rootView.findViewById(id);
      if (llRightParent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      // The field is declared as a MaterialButton, so if the view with this id has another type,
      // the generic findViewById result fails its cast here.
      MaterialButton tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_store;
      TextView tvCouponStore = rootView.findViewById(id);
      if (tvCouponStore == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; a root of another type throws ClassCastException
      // even though all child lookups passed.
      return new LayoutCouponOverdueBinding((RelativeLayout) rootView, clView, imgTag, llLeftView,
          llRightParent, tvCouponName, tvCouponPrice, tvCouponStore, tvCouponTime, tvCouponTitle);
    }
    // For example, if ll_right_parent is missing, three lookups succeed, id keeps
    // R.id.ll_right_parent, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
