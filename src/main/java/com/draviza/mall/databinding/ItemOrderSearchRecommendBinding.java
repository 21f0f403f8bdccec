/*
 * Gives typed access to a recommended-product row: an ImageView with id btn_to_shop, a cover
 * ShapeableImageView and name and price text views under a ConstraintLayout. inflate creates
 * item_order_search_recommend and forwards the root to bind. bind finds the four children by id in
 * declaration order and throws NullPointerException with the first missing id's resource name. The
 * fields are final after construction.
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

public final class ItemOrderSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToShop;

  @NonNull
  public final ShapeableImageView productCoverImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceTv;

  private ItemOrderSearchRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToShop, @NonNull ShapeableImageView productCoverImg,
      @NonNull TextView productNameTv, @NonNull TextView productPriceTv) {
    this.rootView = rootView;
    this.btnToShop = btnToShop;
    this.productCoverImg = productCoverImg;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes from the XML are ignored, which can change
    // the row's size once it is placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_order_search_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSearchRecommendBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // id tracks the current lookup, so a break reports exactly the first absent view. If
    // product_name_tv is missing, product_price_tv is never looked up.
    missingId: {
      id = R.id.btn_to_shop;
      ImageView btnToShop = rootView.findViewById(id);
      if (btnToShop == null) {
        break missingId;
      }

      id = R.id.product_cover_img;
      ShapeableImageView productCoverImg = rootView.findViewById(id);
      if (productCoverImg == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = rootView.findViewById(id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      TextView productPriceTv = rootView.findViewById(id);
      if (productPriceTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemOrderSearchRecommendBinding((ConstraintLayout) rootView, btnToShop,
          productCoverImg, productNameTv, productPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
