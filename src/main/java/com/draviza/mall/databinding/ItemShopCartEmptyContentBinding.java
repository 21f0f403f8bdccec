/*
 * Binds the item_shop_cart_empty_content layout: a ConstraintLayout root with two images and two
 * text views. Both inflate overloads converge on bind, which finds each child by id in declaration
 * order and stops at the first one absent. It reports that id by name in a NullPointerException,
 * and builds the binding only when all four are found.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemShopCartEmptyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddShop;

  @NonNull
  public final ShapeableImageView ivShop;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  private ItemShopCartEmptyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddShop, @NonNull ShapeableImageView ivShop, @NonNull TextView tvPrice,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivAddShop = ivAddShop;
    this.ivShop = ivShop;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching afterwards means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_cart_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartEmptyContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If iv_shop is absent the break fires after two lookups, id holds R.id.iv_shop, and tv_price
    // and tv_shop_name are not searched.
    missingId: {
      id = R.id.iv_add_shop;
      ImageView ivAddShop = rootView.findViewById(id);
      if (ivAddShop == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ShapeableImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // bind succeeds only when the root is a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemShopCartEmptyContentBinding((ConstraintLayout) rootView, ivAddShop, ivShop,
          tvPrice, tvShopName);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
