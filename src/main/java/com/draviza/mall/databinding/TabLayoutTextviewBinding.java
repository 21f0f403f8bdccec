/*
 * Wraps the tab_layout_textview layout, whose root is itself a TextView, so the binding has no
 * child fields and getRoot is the only accessor. bind does no lookups; it only checks the root for
 * null and casts it.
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

public final class TabLayoutTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabLayoutTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutTextviewBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-view path, since there is no child id
    // to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new TabLayoutTextviewBinding((TextView) rootView);
  }
}
