/*
 * Wraps item_search_gride, a product card with a cover image, name, price, original price, buy
 * count, shop name, an enter-store text and a FlexboxLayout. inflate creates the tree and bind
 * finds all eight children by id. bind returns an instance only when every child is found;
 * otherwise it throws NullPointerException naming the first missing id. Callers keep the instance
 * and fill its public fields instead of searching the tree on each update.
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

public final class ItemSearchGrideBinding implements ViewBinding {
  /**
   * This is returned by getRoot. bind casts the inflated root to ConstraintLayout, so a layout
   * with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterStoreTv;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final TextView productBuyNumberTv;

  @NonNull
  public final ShapeableImageView productCoverImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productOriginalPriceTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView productShopNameTv;

  private ItemSearchGrideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView enterStoreTv,
      @NonNull FlexboxLayout flexLayout, @NonNull TextView productBuyNumberTv,
      @NonNull ShapeableImageView productCoverImg, @NonNull TextView productNameTv,
      @NonNull TextView productOriginalPriceTv, @NonNull TextView productPriceTv,
      @NonNull TextView productShopNameTv) {
    this.rootView = rootView;
    this.enterStoreTv = enterStoreTv;
    this.flexLayout = flexLayout;
    this.productBuyNumberTv = productBuyNumberTv;
    this.productCoverImg = productCoverImg;
    this.productNameTv = productNameTv;
    this.productOriginalPriceTv = productOriginalPriceTv;
    this.productPriceTv = productPriceTv;
    this.productShopNameTv = productShopNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; the addView below
    // attaches it, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGrideBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The labelled block lets each failed check jump straight to the error code below without
    // nesting. The checks run in field order, so if both product_name_tv and product_price_tv are
    // absent, the message names product_name_tv.
    missingId: {
      id = R.id.enter_store_tv;
      TextView enterStoreTv = (TextView) rootView.findViewById(id);
      if (enterStoreTv == null) {
        break missingId;
      }

      id = R.id.flex_layout;
      // ItemSearchPortraitBinding looks up the same flex_layout id. findViewById searches only
      // this root's subtree, so the two layouts do not interfere.
      FlexboxLayout flexLayout = (FlexboxLayout) rootView.findViewById(id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.product_buy_number_tv;
      TextView productBuyNumberTv = (TextView) rootView.findViewById(id);
      if (productBuyNumberTv == null) {
        break missingId;
      }

      id = R.id.product_cover_img;
      ShapeableImageView productCoverImg = (ShapeableImageView) rootView.findViewById(id);
      if (productCoverImg == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = (TextView) rootView.findViewById(id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.product_original_price_tv;
      TextView productOriginalPriceTv = (TextView) rootView.findViewById(id);
      if (productOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      TextView productPriceTv = (TextView) rootView.findViewById(id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.product_shop_name_tv;
      TextView productShopNameTv = (TextView) rootView.findViewById(id);
      if (productShopNameTv == null) {
        break missingId;
      }

      return new ItemSearchGrideBinding((ConstraintLayout) rootView, enterStoreTv, flexLayout,
          productBuyNumberTv, productCoverImg, productNameTv, productOriginalPriceTv,
          productPriceTv, productShopNameTv);
    }
    // getResourceName yields a name of the form "<package>:id/<entry>". It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
