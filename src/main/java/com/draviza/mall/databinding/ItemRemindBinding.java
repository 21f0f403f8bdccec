/*
 * Binds the item_remind layout: it inflates the layout or wraps an existing view, then finds ten
 * required child views by id and holds them in final fields. Both inflate overloads end in bind,
 * which is the only path that calls the private constructor. A binding therefore exists only when
 * every child was found. Otherwise bind throws, naming the first absent id. Callers reach the
 * views through the public fields and the root through getRoot.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRemindBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers get the root typed as ConstraintLayout, the
   * type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRemind;

  @NonNull
  public final LinearLayout llRightBtn;

  @NonNull
  public final ShapeableImageView logoGoods;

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

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Private, so each instance comes from bind, which passes a view only after a null check has
   * shown it exists.
   */
  private ItemRemindBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRemind,
      @NonNull LinearLayout llRightBtn, @NonNull ShapeableImageView logoGoods,
      @NonNull TextView tvCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPriceActive, @NonNull TextView tvGoodsPriceOrign,
      @NonNull TextView tvNumber, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRemind = btnRemind;
    this.llRightBtn = llRightBtn;
    this.logoGoods = logoGoods;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPriceActive = tvGoodsPriceActive;
    this.tvGoodsPriceOrign = tvGoodsPriceOrign;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from, so layout
   * attributes on the root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself; parent is used only to
    // build the root's layout params. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: btn_remind, ll_right_btn, logo_goods, tv_count, tv_goods_name,
   * tv_goods_price_active, tv_goods_price_orign, tv_number, tv_time, view_line. The first null
   * ends the search.
   */
  @NonNull
  public static ItemRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves the labeled block and falls through to the throw, so the return inside the
    // block is reached only when all ten views are present.
    missingId: {
      id = R.id.btn_remind;
      MaterialButton btnRemind = rootView.findViewById(id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.ll_right_btn;
      LinearLayout llRightBtn = rootView.findViewById(id);
      if (llRightBtn == null) {
        break missingId;
      }

      id = R.id.logo_goods;
      ShapeableImageView logoGoods = rootView.findViewById(id);
      if (logoGoods == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRemindBinding((ConstraintLayout) rootView, btnRemind, llRightBtn, logoGoods,
          tvCount, tvGoodsName, tvGoodsPriceActive, tvGoodsPriceOrign, tvNumber, tvTime, viewLine);
    }
    // This line is reached only through a break, so id still holds the failed lookup. For example,
    // if tv_count is absent, the three earlier lookups succeed, id is R.id.tv_count, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
