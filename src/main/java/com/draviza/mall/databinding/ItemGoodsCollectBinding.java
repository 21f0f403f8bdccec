/*
 * Binds the item_goods_collect layout. Six child views are looked up by ID, and a seventh field,
 * rooting, is the root view itself. The lookups run in a fixed order, and the first one that
 * returns null aborts the build with an exception naming that ID. Only when all six are found is
 * the holder constructed, with the root passed twice: once as rootView and once as rooting.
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

public final class ItemGoodsCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final ImageView ivStore;

  /**
   * Holds the same ConstraintLayout object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rooting;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemGoodsCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox,
      @NonNull ShapeableImageView imgCover, @NonNull ImageView ivStore,
      @NonNull ConstraintLayout rooting, @NonNull TextView tvCollectionNumber,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgCover = imgCover;
    this.ivStore = ivStore;
    this.rooting = rooting;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_collect, parent, false);
    // addView is called on parent, so passing a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order decides which ID is reported. If check_box exists but img_cover does not,
    // id is R.id.img_cover when the break fires, and the message reads "Missing required view with
    // ID: " followed by a name like package:id/img_cover.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ShapeableImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      // rooting needs no lookup or null check because it is the root view itself. The cast still
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rooting = (ConstraintLayout) rootView;

      id = R.id.tv_collection_number;
      TextView tvCollectionNumber = rootView.findViewById(id);
      if (tvCollectionNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new ItemGoodsCollectBinding((ConstraintLayout) rootView, checkBox, imgCover, ivStore,
          rooting, tvCollectionNumber, tvGoodsName, tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
