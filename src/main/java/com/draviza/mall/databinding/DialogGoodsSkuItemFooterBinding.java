/*
 * Binds the dialog_goods_sku_item_footer layout, whose ConstraintLayout root holds two ImageViews
 * and four TextViews. The one-argument inflate delegates to the three-argument form, which
 * inflates the layout, optionally adds it to a parent and then calls bind. bind resolves all six
 * children in turn and either returns a binding holding them or throws naming the first one that
 * is missing.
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

public final class DialogGoodsSkuItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtract;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTitle;

  private DialogGoodsSkuItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivSubtract, @NonNull TextView tvLimit,
      @NonNull TextView tvNumber, @NonNull TextView tvRemaining, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSubtract = ivSubtract;
    this.tvLimit = tvLimit;
    this.tvNumber = tvNumber;
    this.tvRemaining = tvRemaining;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSkuItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container layout parameters and
    // sits in no hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSkuItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the layout's own
    // root as the value given to bind. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_goods_sku_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSkuItemFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Six lookups run in the order add, subtract, limit, number, remaining, title. Each one
      // overwrites id first, so a break always leaves id on the failing view.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView ivSubtract = rootView.findViewById(id);
      if (ivSubtract == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = rootView.findViewById(id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found; the cast needs a ConstraintLayout root, or a ClassCastException
      // is thrown.
      return new DialogGoodsSkuItemFooterBinding((ConstraintLayout) rootView, ivAdd, ivSubtract,
          tvLimit, tvNumber, tvRemaining, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_number is reported as
    // com.draviza.mall:id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
