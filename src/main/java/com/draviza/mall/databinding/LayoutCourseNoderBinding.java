/*
 * Wraps the inflated layout_course_noder tree, exposing seven child views under a ConstraintLayout
 * root through typed final fields. Both inflate overloads create the tree and give its root to
 * bind. bind checks each child in a fixed order and throws on the first missing id, so no partly
 * filled holder ever exists. getRoot returns the root view for placing into a container.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutCourseNoderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUser;

  @NonNull
  public final LinearLayout llLeftView;

  @NonNull
  public final RelativeLayout llRightParent;

  @NonNull
  public final MaterialButton tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private LayoutCourseNoderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnUser,
      @NonNull LinearLayout llLeftView, @NonNull RelativeLayout llRightParent,
      @NonNull MaterialButton tvCouponName, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.btnUser = btnUser;
    this.llLeftView = llLeftView;
    this.llRightParent = llRightParent;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseNoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseNoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the add below is explicit, so bind is
    // handed the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_course_noder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseNoderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null ends this block with its id left in id; the statements
    // after the block turn that id into the exception message.
    missingId: {
      id = R.id.btn_user;
      TextView btnUser = rootView.findViewById(id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.ll_left_view;
      LinearLayout llLeftView = rootView.findViewById(id);
      if (llLeftView == null) {
        break missingId;
      }

      id = R.id.ll_right_parent;
      // Here ll_right_parent is cast to RelativeLayout, while the same id in
      // LayoutCouponOverdueBinding is a LinearLayout, so each layout file must declare the type
      // its own binding expects.
      RelativeLayout llRightParent = rootView.findViewById(id);
      if (llRightParent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      MaterialButton tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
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

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new LayoutCourseNoderBinding((ConstraintLayout) rootView, btnUser, llLeftView,
          llRightParent, tvCouponName, tvCouponPrice, tvCouponTime, tvCouponTitle);
    }
    // For example, if only tv_coupon_time is absent, five lookups succeed and the exception names
    // tv_coupon_time's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
