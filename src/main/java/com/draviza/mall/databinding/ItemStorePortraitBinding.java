/*
 * Binds the item_store_portrait layout, a ConstraintLayout holding a FlexboxLayout, a
 * ShapeableImageView and four text views, and exposes each as a final field. inflate builds the
 * view tree and passes it to bind, while bind can also wrap a tree inflated elsewhere. bind checks
 * the six children in a fixed order and throws on the first missing one, so no partly filled
 * holder is ever returned.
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

public final class ItemStorePortraitBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the same instance on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexLayout;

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

  private ItemStorePortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexLayout, @NonNull ShapeableImageView productCoverImg,
      @NonNull TextView productNameTv, @NonNull TextView productOrignPriceTv,
      @NonNull TextView productPriceTv, @NonNull TextView productSaleNumberTv) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.productCoverImg = productCoverImg;
    this.productNameTv = productNameTv;
    this.productOrignPriceTv = productOrignPriceTv;
    this.productPriceTv = productPriceTv;
    this.productSaleNumberTv = productSaleNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false here keeps the returned view as the layout root, which bind
    // needs for its cast. The caller's flag only controls the later addView, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_store_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorePortraitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Each failed lookup exits with id set to the absent view. For example, if
    // product_orign_price_tv is missing, the three views already found are thrown away and its
    // resource name goes into the message.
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

      id = R.id.product_orign_price_tv;
      TextView productOrignPriceTv = rootView.findViewById(id);
      if (productOrignPriceTv == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      TextView productPriceTv = rootView.findViewById(id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.product_sale_number_tv;
      TextView productSaleNumberTv = rootView.findViewById(id);
      if (productSaleNumberTv == null) {
        break missingId;
      }

      // All six children are known to be non-null at this point; only the cast can still fail,
      // with ClassCastException, if the root is not a ConstraintLayout.
      return new ItemStorePortraitBinding((ConstraintLayout) rootView, flexLayout,
          productCoverImg, productNameTv, productOrignPriceTv, productPriceTv, productSaleNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
