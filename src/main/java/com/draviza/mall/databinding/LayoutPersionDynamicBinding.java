/*
 * Binds layout_persion_dynamic. bind checks three required children under the ConstraintLayout
 * root and returns a binding, or throws a NullPointerException naming the first missing ID. Unlike
 * the other fields, myDynamicRoot is not looked up by ID. It is the root view itself, so it and
 * getRoot refer to the same object.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class LayoutPersionDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myDynamicRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDynamicTitle;

  @NonNull
  public final TextView tvMore;

  private LayoutPersionDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myDynamicRoot, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDynamicTitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.myDynamicRoot = myDynamicRoot;
    this.recyclerView = recyclerView;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersionDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersionDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root its layout params without attaching it. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_persion_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersionDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child is present. No break can happen before recycler_view's lookup sets
      // id.
      ConstraintLayout myDynamicRoot = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the public
      // myDynamicRoot field.
      return new LayoutPersionDynamicBinding((ConstraintLayout) rootView, myDynamicRoot,
          recyclerView, tvDynamicTitle, tvMore);
    }
    // id is the last ID tried, for example tv_dynamic_title when the list was found but that
    // TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
