/*
 * Wraps the item_product_shop_message_label layout, whose only view is its TextView root. The
 * binding therefore holds no child fields and bind does no id lookups, while inflate creates the
 * view and delegates to bind like the other bindings.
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

public final class ItemProductShopMessageLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemProductShopMessageLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShopMessageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShopMessageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_shop_message_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShopMessageLabelBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before the cast is reached. A
    // root that is not a TextView instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProductShopMessageLabelBinding((TextView) rootView);
  }
}
