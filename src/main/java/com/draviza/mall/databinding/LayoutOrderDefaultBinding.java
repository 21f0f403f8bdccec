/*
 * Binds the layout_order_default layout, a ConstraintLayout root with one ShapeableImageView and
 * five text views. The inflate overloads build the view tree and pass it to bind. bind resolves
 * the six views in a fixed order, from iv_goods through tv_sku, and either returns a binding with
 * all of them non-null or throws NullPointerException naming the first absent ID. Fields are
 * public and final and are set once in the private constructor, so the binding never changes which
 * views it refers to.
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

public final class LayoutOrderDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID iv_goods must be a ShapeableImageView or a subclass; otherwise the cast
   * implied by the generic findViewById throws ClassCastException in bind.
   */
  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  /**
   * The ID tv_shop_store_name is also looked up by LayoutOrderMoreBinding. Each binding searches
   * only the subtree under its own root, so the two never return each other's view.
   */
  @NonNull
  public final TextView tvShopStoreName;

  @NonNull
  public final TextView tvSku;

  private LayoutOrderDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvShopStoreName, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvShopStoreName = tvShopStoreName;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately below,
    // so true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_order_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDefaultBinding bind(@NonNull View rootView) {
    // Binds each required view in order; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_goods;
      ShapeableImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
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

      id = R.id.tv_shop_store_name;
      TextView tvShopStoreName = rootView.findViewById(id);
      if (tvShopStoreName == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and runs only after all six lookups have
      // succeeded; any other root type throws ClassCastException.
      return new LayoutOrderDefaultBinding((ConstraintLayout) rootView, ivGoods, tvName, tvNumber,
          tvPrice, tvShopStoreName, tvSku);
    }
    // id still holds the failed ID. For example, if tv_price is absent, the lookups for iv_goods,
    // tv_name and tv_number have already passed, and the message names tv_price's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
