/*
 * Binds the dialog_goods_sku layout to eleven view fields under a ConstraintLayout root, among
 * them a RecyclerView, a ShapeableImageView, two MaterialButtons and a divider View. Callers use
 * inflate or bind, and inflate always ends in bind. bind looks up ten children by id in a fixed
 * order, reuses the root as rlParent, and calls the private constructor only after every lookup
 * succeeds. A missing child stops the lookups and throws a NullPointerException carrying that
 * child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnKill;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ShapeableImageView ivGoods;

  /**
   * Same object as rootView and getRoot(). bind fills it from the root itself rather than by id.
   */
  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final TextView tvBuy;

  /**
   * Typed as MaterialButton, so the view with id tv_coupon_price must be a MaterialButton or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton tvCouponPrice;

  @NonNull
  public final TextView tvJoinShop;

  @NonNull
  public final TextView tvOriginalMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewLine;

  private DialogGoodsSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnKill, @NonNull RecyclerView dialogRecyclerView,
      @NonNull ImageView ivDialogClose, @NonNull ShapeableImageView ivGoods,
      @NonNull ConstraintLayout rlParent, @NonNull TextView tvBuy,
      @NonNull MaterialButton tvCouponPrice, @NonNull TextView tvJoinShop,
      @NonNull TextView tvOriginalMoney, @NonNull TextView tvPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnKill = btnKill;
    this.dialogRecyclerView = dialogRecyclerView;
    this.ivDialogClose = ivDialogClose;
    this.ivGoods = ivGoods;
    this.rlParent = rlParent;
    this.tvBuy = tvBuy;
    this.tvCouponPrice = tvCouponPrice;
    this.tvJoinShop = tvJoinShop;
    this.tvOriginalMoney = tvOriginalMoney;
    this.tvPrice = tvPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root that bind expects.
    // With attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSkuBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the error. If both iv_goods and tv_price are absent, the break
    // happens at iv_goods, id still equals R.id.iv_goods, and tv_price is never checked.
    missingId: {
      id = R.id.btn_kill;
      MaterialButton btnKill = (MaterialButton) rootView.findViewById(id);
      if (btnKill == null) {
        break missingId;
      }

      id = R.id.dialog_recycler_view;
      RecyclerView dialogRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ShapeableImageView ivGoods = (ShapeableImageView) rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      // The root is taken as rlParent without a lookup, so id keeps the iv_goods value. This step
      // cannot break; it can only throw ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout rlParent = (ConstraintLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      MaterialButton tvCouponPrice = (MaterialButton) rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_join_shop;
      TextView tvJoinShop = (TextView) rootView.findViewById(id);
      if (tvJoinShop == null) {
        break missingId;
      }

      id = R.id.tv_original_money;
      TextView tvOriginalMoney = (TextView) rootView.findViewById(id);
      if (tvOriginalMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is fetched as a plain View, so a widget of any type with that id satisfies the
      // check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogGoodsSkuBinding((ConstraintLayout) rootView, btnKill, dialogRecyclerView,
          ivDialogClose, ivGoods, rlParent, tvBuy, tvCouponPrice, tvJoinShop, tvOriginalMoney,
          tvPrice, viewLine);
    }
    // getResourceName resolves the int id to its full resource name for the message. The exception
    // type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
