/*
 * Holds typed references to the views of the coupon list-item layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds item_order_coupon and hands its root to
 * bind. bind finds each child by id, stops at the first one that is missing, and otherwise wraps
 * the children and the root in one object. The fields are set once in the private constructor and
 * never reassigned, so a binding stays tied to the single view tree it was built from.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemOrderCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ConstraintLayout type is enforced only by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCouponCheck;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCouponCheck, @NonNull ImageView ivReceive,
      @NonNull TextView tvCondition, @NonNull TextView tvDate, @NonNull TextView tvGet,
      @NonNull TextView tvShopTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCouponCheck = ivCouponCheck;
    this.ivReceive = ivReceive;
    this.tvCondition = tvCondition;
    this.tvDate = tvDate;
    this.tvGet = tvGet;
    this.tvShopTitle = tvShopTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_* attributes
    // against, so they are dropped. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always deferred and done by addView below, so attachToParent true with a null parent throws
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.item_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCouponBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming exactly the view that
    // failed. For example, if tv_date is absent, the views after it are never searched and the
    // message names R.id.tv_date.
    missingId: {
      id = R.id.iv_coupon_check;
      ImageView ivCouponCheck = rootView.findViewById(id);
      if (ivCouponCheck == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      ImageView ivReceive = rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, such as
      // the root of a different layout.
      return new ItemOrderCouponBinding((ConstraintLayout) rootView, ivCouponCheck, ivReceive,
          tvCondition, tvDate, tvGet, tvShopTitle, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
