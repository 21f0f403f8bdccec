/*
 * Binds the item_store_gride layout: a ConstraintLayout holding a FlexboxLayout, a
 * ShapeableImageView and four TextViews, each required. inflate builds the view tree and forwards
 * its root to bind. bind checks the six ids in declaration order and constructs the binding only
 * after all are found. The first absent id ends the search and is thrown as a NullPointerException
 * carrying its resource name. Callers then read the public fields and getRoot without null checks.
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

public final class ItemStoreGrideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container view in the item; the binding only references it and adds no children, so its
   * contents come from the layout or from callers.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ShapeableImageView productCoverImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productOriginalPriceTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView tvPayNumber;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ItemStoreGrideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexLayout, @NonNull ShapeableImageView productCoverImg,
      @NonNull TextView productNameTv, @NonNull TextView productOriginalPriceTv,
      @NonNull TextView productPriceTv, @NonNull TextView tvPayNumber) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.productCoverImg = productCoverImg;
    this.productNameTv = productNameTv;
    this.productOriginalPriceTv = productOriginalPriceTv;
    this.productPriceTv = productPriceTv;
    this.tvPayNumber = tvPayNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGrideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is inflated detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be created for it; attachment happens through
    // the addView below so that bind sees the item root.
    View root = inflater.inflate(R.layout.item_store_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGrideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from flex_layout to tv_pay_number; id always holds the one being checked, so a
    // break carries the missing id out of the block.
    missingId: {
      id = R.id.flex_layout;
      FlexboxLayout flexLayout = rootView.findViewById(id);
      if (flexLayout == null) {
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

      id = R.id.tv_pay_number;
      TextView tvPayNumber = rootView.findViewById(id);
      if (tvPayNumber == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout.
      return new ItemStoreGrideBinding((ConstraintLayout) rootView, flexLayout, productCoverImg,
          productNameTv, productOriginalPriceTv, productPriceTv, tvPayNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, even if later lookups would also have failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
