/*
 * Binds the item_shop_cart_content layout, whose RelativeLayout root holds thirteen required
 * children: a MaterialButton, image views, text views, two nested layouts and a plain View.
 * inflate creates the tree and delegates to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first missing id. Callers then read the public fields, whose
 * references cannot change for the life of the binding.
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
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemShopCartContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the passed view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSku;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsCheck;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final RelativeLayout rlNumberParent;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkill;

  /**
   * Typed as plain View, so the layout may use any view class for view_error; bind only checks
   * that it exists.
   */
  @NonNull
  public final View viewError;

  private ItemShopCartContentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSku, @NonNull ConstraintLayout clParent, @NonNull ImageView ivAdd,
      @NonNull ShapeableImageView ivGoods, @NonNull ImageView ivGoodsCheck,
      @NonNull ImageView ivSubtract, @NonNull RelativeLayout rlNumberParent,
      @NonNull TextView tvGoodsType, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvSkill, @NonNull View viewError) {
    this.rootView = rootView;
    this.btnSku = btnSku;
    this.clParent = clParent;
    this.ivAdd = ivAdd;
    this.ivGoods = ivGoods;
    this.ivGoodsCheck = ivGoodsCheck;
    this.ivSubtract = ivSubtract;
    this.rlNumberParent = rlNumberParent;
    this.tvGoodsType = tvGoodsType;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSkill = tvSkill;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing the parent lets the parent's layout
    // params apply. Adding by hand afterwards means a true flag with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_shop_cart_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. If iv_subtract is absent, six lookups
    // run, id holds R.id.iv_subtract, and the seven later ids are never checked.
    missingId: {
      id = R.id.btn_sku;
      MaterialButton btnSku = rootView.findViewById(id);
      if (btnSku == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      // findViewById searches the whole tree under the root, so each id may sit at any depth, not
      // just as a direct child.
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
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

      id = R.id.iv_goods_check;
      ImageView ivGoodsCheck = rootView.findViewById(id);
      if (ivGoodsCheck == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = rootView.findViewById(id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.rl_number_parent;
      RelativeLayout rlNumberParent = rootView.findViewById(id);
      if (rlNumberParent == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.view_error;
      View viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }

      // The RelativeLayout cast is not checked before this point; a root of another type throws
      // ClassCastException.
      return new ItemShopCartContentBinding((RelativeLayout) rootView, btnSku, clParent, ivAdd,
          ivGoods, ivGoodsCheck, ivSubtract, rlNumberParent, tvGoodsType, tvName, tvNumber, tvPrice,
          tvSkill, viewError);
    }
    // getResourceName turns the numeric id into its package:type/name form, and throws
    // Resources.NotFoundException if the id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
