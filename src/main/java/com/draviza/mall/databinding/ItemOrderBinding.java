/*
 * Binds the item_order layout to an object holding typed references to seventeen children under a
 * ConstraintLayout root: fourteen TextViews, one ShapeableImageView and two LinearLayouts. Callers
 * inflate the layout, optionally under a parent, or hand an existing view to bind. Either way,
 * bind looks up every child once, in declaration order, and either returns a complete object or
 * throws naming the first id it could not find. Afterwards, callers set text, images and listeners
 * through the public final fields.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The btn fields are typed TextView, not Button; bind casts them to TextView, so the layout may
   * use TextView or any subclass of it under these ids.
   */
  @NonNull
  public final TextView btnGreyOne;

  @NonNull
  public final TextView btnGreyTwo;

  @NonNull
  public final TextView btnRed;

  @NonNull
  public final TextView btnRefund;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final TextView tvDepdepositDes;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvOddTitle;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRefundHint;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so the only source of instances is bind, after all seventeen lookups have succeeded.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGreyOne,
      @NonNull TextView btnGreyTwo, @NonNull TextView btnRed, @NonNull TextView btnRefund,
      @NonNull ShapeableImageView imgCover, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llReserve, @NonNull TextView tvDepdepositDes,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNumber,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvMajor, @NonNull TextView tvOddTitle,
      @NonNull TextView tvOrderType, @NonNull TextView tvRefundHint, @NonNull TextView tvStoreName,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnGreyOne = btnGreyOne;
    this.btnGreyTwo = btnGreyTwo;
    this.btnRed = btnRed;
    this.btnRefund = btnRefund;
    this.imgCover = imgCover;
    this.llBtn = llBtn;
    this.llReserve = llReserve;
    this.tvDepdepositDes = tvDepdepositDes;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMajor = tvMajor;
    this.tvOddTitle = tvOddTitle;
    this.tvOrderType = tvOrderType;
    this.tvRefundHint = tvRefundHint;
    this.tvStoreName = tvStoreName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params while attachToRoot stays false. The
    // optional attach is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step writes its id before checking, so the break carries the id of the view that was
    // not found. The order matters only for which id is reported: with btn_red and tv_store_name
    // both absent, btn_red is named.
    missingId: {
      id = R.id.btn_grey_one;
      TextView btnGreyOne = (TextView) rootView.findViewById(id);
      if (btnGreyOne == null) {
        break missingId;
      }

      id = R.id.btn_grey_two;
      TextView btnGreyTwo = (TextView) rootView.findViewById(id);
      if (btnGreyTwo == null) {
        break missingId;
      }

      id = R.id.btn_red;
      TextView btnRed = (TextView) rootView.findViewById(id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      TextView btnRefund = (TextView) rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.img_cover;
      // A view under img_cover that is not a ShapeableImageView throws ClassCastException here,
      // not the missing-view error.
      ShapeableImageView imgCover = (ShapeableImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      // llBtn and llReserve are cast to LinearLayout; any other ViewGroup under these ids fails
      // the cast.
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_reserve;
      LinearLayout llReserve = (LinearLayout) rootView.findViewById(id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.tv_depdeposit_des;
      TextView tvDepdepositDes = (TextView) rootView.findViewById(id);
      if (tvDepdepositDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = (TextView) rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = (TextView) rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_odd_title;
      TextView tvOddTitle = (TextView) rootView.findViewById(id);
      if (tvOddTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = (TextView) rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_refund_hint;
      TextView tvRefundHint = (TextView) rootView.findViewById(id);
      if (tvRefundHint == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root class throws
      // ClassCastException here.
      return new ItemOrderBinding((ConstraintLayout) rootView, btnGreyOne, btnGreyTwo, btnRed,
          btnRefund, imgCover, llBtn, llReserve, tvDepdepositDes, tvGoodsName, tvGoodsNumber,
          tvGoodsPrice, tvMajor, tvOddTitle, tvOrderType, tvRefundHint, tvStoreName, tvTotalPrice);
    }
    // getResourceName yields the full name, such as package:id/tv_total_price, which makes the
    // message point at the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
