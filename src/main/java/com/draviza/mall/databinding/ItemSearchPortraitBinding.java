/*
 * Wraps item_search_portrait, a product card with a cover image, name, current and original price,
 * sales count, shop name, an enter-shop text, a FlexboxLayout and two LinearLayout containers.
 * inflate builds the tree and hands it to bind. bind finds ten children by id in field order and
 * returns an instance only when all ten are found, so every public field is non-null. Callers fill
 * the fields directly instead of searching the tree on each update.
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
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSearchPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterShopTv;

  @NonNull
  public final FlexboxLayout flexLayout;

  /**
   * The containers are exposed like the text fields, so a caller can act on a whole group, such as
   * its visibility, in one call.
   */
  @NonNull
  public final LinearLayout llBottomParent;

  @NonNull
  public final LinearLayout llMoneyParent;

  @NonNull
  public final ShapeableImageView productCoverImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productOrignPriceTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView productSaleNumberTv;

  @NonNull
  public final TextView productShopNameTv;

  private ItemSearchPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterShopTv, @NonNull FlexboxLayout flexLayout,
      @NonNull LinearLayout llBottomParent, @NonNull LinearLayout llMoneyParent,
      @NonNull ShapeableImageView productCoverImg, @NonNull TextView productNameTv,
      @NonNull TextView productOrignPriceTv, @NonNull TextView productPriceTv,
      @NonNull TextView productSaleNumberTv, @NonNull TextView productShopNameTv) {
    this.rootView = rootView;
    this.enterShopTv = enterShopTv;
    this.flexLayout = flexLayout;
    this.llBottomParent = llBottomParent;
    this.llMoneyParent = llMoneyParent;
    this.productCoverImg = productCoverImg;
    this.productNameTv = productNameTv;
    this.productOrignPriceTv = productOrignPriceTv;
    this.productPriceTv = productPriceTv;
    this.productSaleNumberTv = productSaleNumberTv;
    this.productShopNameTv = productShopNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params; the addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPortraitBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The checks run in field order and stop at the first null. For example, if ll_money_parent
    // and product_price_tv are both missing, the first three resolve, id is left at
    // ll_money_parent, and product_price_tv is never checked.
    missingId: {
      id = R.id.enter_shop_tv;
      TextView enterShopTv = (TextView) rootView.findViewById(id);
      if (enterShopTv == null) {
        break missingId;
      }

      id = R.id.flex_layout;
      FlexboxLayout flexLayout = (FlexboxLayout) rootView.findViewById(id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_parent;
      LinearLayout llBottomParent = (LinearLayout) rootView.findViewById(id);
      if (llBottomParent == null) {
        break missingId;
      }

      id = R.id.ll_money_parent;
      LinearLayout llMoneyParent = (LinearLayout) rootView.findViewById(id);
      if (llMoneyParent == null) {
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

      // This layout's id is product_orign_price_tv, not the product_original_price_tv used by
      // ItemSearchGrideBinding. The lookup must match the id spelled in this layout's resource.
      id = R.id.product_orign_price_tv;
      TextView productOrignPriceTv = (TextView) rootView.findViewById(id);
      if (productOrignPriceTv == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      TextView productPriceTv = (TextView) rootView.findViewById(id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.product_sale_number_tv;
      TextView productSaleNumberTv = (TextView) rootView.findViewById(id);
      if (productSaleNumberTv == null) {
        break missingId;
      }

      id = R.id.product_shop_name_tv;
      TextView productShopNameTv = (TextView) rootView.findViewById(id);
      if (productShopNameTv == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ItemSearchPortraitBinding((ConstraintLayout) rootView, enterShopTv, flexLayout,
          llBottomParent, llMoneyParent, productCoverImg, productNameTv, productOrignPriceTv,
          productPriceTv, productSaleNumberTv, productShopNameTv);
    }
    // getResourceName turns the failed id into "<package>:id/<entry>". It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
