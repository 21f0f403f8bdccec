/*
 * Wraps the layout_campaig_empt layout, whose root is a LinearLayout, and exposes no child views.
 * inflate builds the tree and passes its root to bind, and bind does no id lookups: it only checks
 * the root for null and casts it.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

import java.util.Objects;

public final class LayoutCampaigEmptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCampaigEmptBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaigEmptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaigEmptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is returned even when a parent is given; attaching
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_campaig_empt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaigEmptBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root: the cast would pass and the
    // constructor would store null, so this throws a NullPointerException with message "rootView"
    // instead.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new LayoutCampaigEmptBinding((LinearLayout) rootView);
  }
}
