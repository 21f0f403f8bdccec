/*
 * Binds the layout_order_payment layout. inflate creates the tree under a ConstraintLayout root,
 * and bind resolves seventeen required child views by ID, storing each in a public final field for
 * callers to fill in. Lookups run in a fixed order and stop at the first one that returns null, so
 * a single missing ID is reported per failure even when several are absent. The constructor is
 * private, so every instance comes from bind and holds only views that were found.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutOrderPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsParent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNumberParent;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvShopStoreName;

  /**
   * Typed RelativeLayout, unlike the TextView fields around it, so text setters are not available
   * on it without a cast.
   */
  @NonNull
  public final RelativeLayout tvSkill;

  @NonNull
  public final TextView tvSku;

  /**
   * Fields are assigned as given, with no checks. The non-null guarantee comes from bind, which
   * has already rejected any null lookup before calling here.
   */
  private LayoutOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsParent, @NonNull ImageView ivAdd,
      @NonNull ShapeableImageView ivGoods, @NonNull ImageView ivSubtract,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlNumberParent,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPayTime, @NonNull TextView tvPreferential,
      @NonNull TextView tvPrice, @NonNull TextView tvSecond, @NonNull TextView tvShopStoreName,
      @NonNull RelativeLayout tvSkill, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.clGoodsParent = clGoodsParent;
    this.ivAdd = ivAdd;
    this.ivGoods = ivGoods;
    this.ivSubtract = ivSubtract;
    this.recyclerView = recyclerView;
    this.rlNumberParent = rlNumberParent;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPayTime = tvPayTime;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvShopStoreName = tvShopStoreName;
    this.tvSkill = tvSkill;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView below, and a true
    // flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after a break can still read which lookup
    // failed.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null. The return at the
    // end runs only when all seventeen lookups succeed. For example, if iv_add were absent, the
    // block exits right after that lookup and the message names iv_add, not any later ID.
    missingId: {
      id = R.id.cl_goods_parent;
      ConstraintLayout clGoodsParent = rootView.findViewById(id);
      if (clGoodsParent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ShapeableImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = rootView.findViewById(id);
      if (ivSubtract == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns the first view it meets
      // carrying this ID. A nested view reusing recycler_view could therefore be the one returned.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_number_parent;
      RelativeLayout rlNumberParent = rootView.findViewById(id);
      if (rlNumberParent == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = rootView.findViewById(id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_shop_store_name;
      TextView tvShopStoreName = rootView.findViewById(id);
      if (tvShopStoreName == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      RelativeLayout tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after all child lookups have passed.
      return new LayoutOrderPaymentBinding((ConstraintLayout) rootView, clGoodsParent, ivAdd,
          ivGoods, ivSubtract, recyclerView, rlNumberParent, tvHour, tvMinute, tvName, tvNumber,
          tvPayTime, tvPreferential, tvPrice, tvSecond, tvShopStoreName, tvSkill, tvSku);
    }
    // Reached only through a break. The failed integer ID becomes its resource name, and a
    // NullPointerException is thrown rather than a null binding returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
