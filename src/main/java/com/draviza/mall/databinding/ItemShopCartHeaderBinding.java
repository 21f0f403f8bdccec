/*
 * Binds the item_shop_cart_header layout, keeping its LinearLayout root together with an ImageView
 * and four TextViews. Inflation goes through inflate, which adds to the parent only when asked and
 * then calls bind; bind can also take an already inflated view. bind checks the five ids in
 * declaration order and either returns a binding with every field non-null or throws a
 * NullPointerException naming the first absent id.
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

public final class ItemShopCartHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreCheck;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvFullReduction;

  @NonNull
  public final TextView tvShopStoreName;

  private ItemShopCartHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStoreCheck,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponContent,
      @NonNull TextView tvFullReduction, @NonNull TextView tvShopStoreName) {
    this.rootView = rootView;
    this.ivStoreCheck = ivStoreCheck;
    this.tvCoupon = tvCoupon;
    this.tvCouponContent = tvCouponContent;
    this.tvFullReduction = tvFullReduction;
    this.tvShopStoreName = tvShopStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, so whoever adds it
    // later must supply them or accept the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.item_shop_cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_store_check;
      ImageView ivStoreCheck = rootView.findViewById(id);
      if (ivStoreCheck == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      // tv_coupon_content is the third lookup; if it is missing, the message names it and the last
      // two ids are never checked.
      id = R.id.tv_coupon_content;
      TextView tvCouponContent = rootView.findViewById(id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction;
      TextView tvFullReduction = rootView.findViewById(id);
      if (tvFullReduction == null) {
        break missingId;
      }

      id = R.id.tv_shop_store_name;
      TextView tvShopStoreName = rootView.findViewById(id);
      if (tvShopStoreName == null) {
        break missingId;
      }

      return new ItemShopCartHeaderBinding((LinearLayout) rootView, ivStoreCheck, tvCoupon,
          tvCouponContent, tvFullReduction, tvShopStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
