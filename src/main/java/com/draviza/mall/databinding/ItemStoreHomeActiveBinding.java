/*
 * Binds the item_store_home_active layout, whose root view is itself the ShapeableImageView
 * exposed as imgCover. Because there are no child views to search, bind does no findViewById
 * lookups. It checks the root for null and casts it, so rootView and imgCover always refer to the
 * same object.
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

public final class ItemStoreHomeActiveBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same instance as rootView, so a change made through either field affects one view.
   */
  @NonNull
  public final ShapeableImageView imgCover;

  private ItemStoreHomeActiveBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imgCover) {
    this.rootView = rootView;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreHomeActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreHomeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_home_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreHomeActiveBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a ShapeableImageView.
    ShapeableImageView imgCover = (ShapeableImageView) rootView;

    return new ItemStoreHomeActiveBinding((ShapeableImageView) rootView, imgCover);
  }
}
