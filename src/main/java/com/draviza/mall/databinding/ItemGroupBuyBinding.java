/*
 * Binds the item_group_buy layout: three ShapeableImageViews, a RelativeLayout and five text views
 * under a ConstraintLayout root. Both inflate overloads finish in bind, which tries the nine IDs
 * in the order the fields are declared. It stops at the first null, so a missing view is reported
 * before later ones are even looked up. Only after all nine are found is the holder constructed,
 * with every field non-null.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemGroupBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgUserIcon;

  @NonNull
  public final ShapeableImageView imgUserIcon2;

  @NonNull
  public final ShapeableImageView logoGoods;

  @NonNull
  public final RelativeLayout rlRightBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPriceActive;

  @NonNull
  public final TextView tvGoodsPriceOrign;

  @NonNull
  public final TextView tvNumber;

  private ItemGroupBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgUserIcon, @NonNull ShapeableImageView imgUserIcon2,
      @NonNull ShapeableImageView logoGoods, @NonNull RelativeLayout rlRightBtn,
      @NonNull TextView tvCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPriceActive, @NonNull TextView tvGoodsPriceOrign,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imgUserIcon = imgUserIcon;
    this.imgUserIcon2 = imgUserIcon2;
    this.logoGoods = logoGoods;
    this.rlRightBtn = rlRightBtn;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPriceActive = tvGoodsPriceActive;
    this.tvGoodsPriceOrign = tvGoodsPriceOrign;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_buy, parent, false);
    // addView runs only when attachToParent is true, so a null parent is fine in the detached case
    // but throws here otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBuyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup ends the chain, so only the first missing view is reported. If both tv_count
    // and tv_number are absent, the exception names tv_count, because it is reached fifth and
    // tv_number ninth.
    missingId: {
      id = R.id.img_user_icon;
      ShapeableImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      // img_user_icon and img_user_icon2 are separate IDs stored in separate fields. If the layout
      // reused one ID, findViewById would return the first match in the tree for it.
      id = R.id.img_user_icon2;
      ShapeableImageView imgUserIcon2 = rootView.findViewById(id);
      if (imgUserIcon2 == null) {
        break missingId;
      }

      id = R.id.logo_goods;
      ShapeableImageView logoGoods = rootView.findViewById(id);
      if (logoGoods == null) {
        break missingId;
      }

      // Typed as a RelativeLayout, so a view with rl_right_btn of another class throws
      // ClassCastException on assignment.
      id = R.id.rl_right_btn;
      RelativeLayout rlRightBtn = rootView.findViewById(id);
      if (rlRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_active;
      TextView tvGoodsPriceActive = rootView.findViewById(id);
      if (tvGoodsPriceActive == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_orign;
      TextView tvGoodsPriceOrign = rootView.findViewById(id);
      if (tvGoodsPriceOrign == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemGroupBuyBinding((ConstraintLayout) rootView, imgUserIcon, imgUserIcon2,
          logoGoods, rlRightBtn, tvCount, tvGoodsName, tvGoodsPriceActive, tvGoodsPriceOrign,
          tvNumber);
    }
    // This line is reached only through a break, so id always holds the ID of the single lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
