/*
 * Binds a layout whose root view is itself a TextView, so there are no child fields and getRoot
 * returns that text view. inflate creates the view and passes it to bind, which checks only for
 * null and casts.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemProductShopLastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemProductShopLastBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShopLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShopLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_shop_last, parent, false);
    // Inflation ran with attach set to false, so the view is added here, which needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShopLastBinding bind(@NonNull View rootView) {
    // No child lookups exist, so a null root is the only failure reported, named by parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw ClassCastException.
    return new ItemProductShopLastBinding((TextView) rootView);
  }
}
