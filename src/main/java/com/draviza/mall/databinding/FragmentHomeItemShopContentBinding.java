/*
 * Gives typed access to the views of the fragment_home_item_shop_content layout: an image, four
 * text views and a FlexboxLayout container under a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind. bind looks up the six children by id in a fixed order and
 * constructs the binding only when none is null. The first missing id stops the lookups and is
 * reported by name in a NullPointerException, so the remaining ids are never checked.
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
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentHomeItemShopContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.flex_parent. The binding holds only this container reference and keeps no
   * references to the container's children.
   */
  @NonNull
  public final FlexboxLayout flexParent;

  @NonNull
  public final ShapeableImageView ivShop;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  /**
   * The arguments follow the same order as the lookups in bind.
   */
  private FragmentHomeItemShopContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexParent, @NonNull ShapeableImageView ivShop,
      @NonNull TextView tvBuyNumber, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.flexParent = flexParent;
    this.ivShop = ivShop;
    this.tvBuyNumber = tvBuyNumber;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeItemShopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeItemShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens afterwards.
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_item_shop_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeItemShopContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With tv_price missing, for example, the checks pass flex_parent through tv_original_price,
    // set id to R.id.tv_price and break. The message then names tv_price even if tv_shop_name is
    // also absent.
    missingId: {
      id = R.id.flex_parent;
      FlexboxLayout flexParent = rootView.findViewById(id);
      if (flexParent == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ShapeableImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_buy_number;
      TextView tvBuyNumber = rootView.findViewById(id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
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

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHomeItemShopContentBinding((ConstraintLayout) rootView, flexParent, ivShop,
          tvBuyNumber, tvOriginalPrice, tvPrice, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
