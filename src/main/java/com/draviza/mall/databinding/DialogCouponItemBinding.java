/*
 * Turns the dialog_coupon_item layout into an object with one typed field per child view: an
 * ImageView, five TextViews and the ConstraintLayout root. The inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id and calls the private constructor only
 * when all six are found. getRoot returns the same root that bind received.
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

public final class DialogCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private DialogCouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReceive,
      @NonNull TextView tvCondition, @NonNull TextView tvDate, @NonNull TextView tvGet,
      @NonNull TextView tvShopTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static DialogCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon_item, parent, false);
    // The inflated root is added with parent.addView only when asked. For example,
    // inflate(inflater, list, false) yields a root sized by list's layout params but not yet
    // inside list.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If tv_condition and tv_title were both absent, id would equal
    // R.id.tv_condition when the break fires, so the message names only the first missing view.
    missingId: {
      id = R.id.iv_receive;
      ImageView ivReceive = (ImageView) rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = (TextView) rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = (TextView) rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = (TextView) rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a ConstraintLayout. Any other root fails here
      // with ClassCastException, even though every child was found.
      return new DialogCouponItemBinding((ConstraintLayout) rootView, ivReceive, tvCondition,
          tvDate, tvGet, tvShopTitle, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
