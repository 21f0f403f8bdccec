/*
 * Binds the item_store_home_gride layout, a ConstraintLayout with one ShapeableImageView and three
 * TextViews, all required. Each inflate overload inflates the layout and passes the root to bind.
 * bind looks up the four ids in a fixed order and builds the binding only if none is missing.
 * Otherwise the first missing id is turned into its resource name and thrown in a
 * NullPointerException. It uses the same four child ids as ItemStoreGrideBinding but has no
 * flex_layout or tv_pay_number lookup.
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

public final class ItemStoreHomeGrideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView productCoverImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productOriginalPriceTv;

  @NonNull
  public final TextView productPriceTv;

  private ItemStoreHomeGrideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView productCoverImg, @NonNull TextView productNameTv,
      @NonNull TextView productOriginalPriceTv, @NonNull TextView productPriceTv) {
    this.rootView = rootView;
    this.productCoverImg = productCoverImg;
    this.productNameTv = productNameTv;
    this.productOriginalPriceTv = productOriginalPriceTv;
    this.productPriceTv = productPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreHomeGrideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreHomeGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attachToParent is honoured by the addView below, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.item_store_home_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreHomeGrideBinding bind(@NonNull View rootView) {
    int id;
    // If more than one child is absent, only the first in the order product_cover_img,
    // product_name_tv, product_original_price_tv, product_price_tv is reported.
    missingId: {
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

      id = R.id.product_original_price_tv;
      TextView productOriginalPriceTv = rootView.findViewById(id);
      if (productOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      TextView productPriceTv = rootView.findViewById(id);
      if (productPriceTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemStoreHomeGrideBinding((ConstraintLayout) rootView, productCoverImg,
          productNameTv, productOriginalPriceTv, productPriceTv);
    }
    // id still holds the lookup that failed, because the break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
