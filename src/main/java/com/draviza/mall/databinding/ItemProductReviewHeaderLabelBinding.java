/*
 * Binds a layout whose root view is itself a MaterialButton, so the binding has no child fields
 * and getRoot returns that button. inflate creates the view and passes it to bind, which only
 * checks for null and casts.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class ItemProductReviewHeaderLabelBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ItemProductReviewHeaderLabelBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewHeaderLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewHeaderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_review_header_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewHeaderLabelBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so a null root is the only failure caught here. It is
    // reported by parameter name rather than by a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a MaterialButton makes this cast throw ClassCastException.
    return new ItemProductReviewHeaderLabelBinding((MaterialButton) rootView);
  }
}
