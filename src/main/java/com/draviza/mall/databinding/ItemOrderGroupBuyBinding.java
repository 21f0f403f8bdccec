/*
 * Wraps a list-item layout whose root is itself a ShapeableImageView, so the binding exposes no
 * child views and offers only getRoot. inflate builds item_order_group_buy and passes the result
 * to bind, which checks for null and casts.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemOrderGroupBuyBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ItemOrderGroupBuyBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGroupBuyBinding bind(@NonNull View rootView) {
    // No id lookups happen here. A null root throws NullPointerException naming the parameter, and
    // a root of any other view type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOrderGroupBuyBinding((ShapeableImageView) rootView);
  }
}
