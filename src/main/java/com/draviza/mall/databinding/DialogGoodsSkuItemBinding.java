/*
 * Binds the dialog_goods_sku_item layout, a ConstraintLayout root holding a title text and a
 * FlexboxLayout container. inflate builds the view tree and hands it to bind, which looks up both
 * children and fails at once if either is absent.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.flexbox.FlexboxLayout;

public final class DialogGoodsSkuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexParent;

  @NonNull
  public final TextView tvTitle;

  private DialogGoodsSkuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexParent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flexParent = flexParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, with addView called afterwards, because inflating with true
    // would return the parent rather than this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_goods_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSkuItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookups run in a fixed order, flex_parent first, so if both views are absent the
      // exception names flex_parent.
      id = R.id.flex_parent;
      FlexboxLayout flexParent = rootView.findViewById(id);
      if (flexParent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to ConstraintLayout, so the
      // layout's root element must be one.
      return new DialogGoodsSkuItemBinding((ConstraintLayout) rootView, flexParent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
