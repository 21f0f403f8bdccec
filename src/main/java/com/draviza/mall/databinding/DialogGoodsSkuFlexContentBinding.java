/*
 * Holds typed references to the views of the dialog_goods_sku_flex_content layout: a
 * ConstraintLayout root with an image, a text and a plain view. Both inflate methods end in bind,
 * and bind can also wrap a view inflated elsewhere; either way the three children come back as
 * non-null fields.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogGoodsSkuFlexContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSku;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewUncheck;

  private DialogGoodsSkuFlexContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSku, @NonNull TextView tvContent, @NonNull View viewUncheck) {
    this.rootView = rootView;
    this.ivSku = ivSku;
    this.tvContent = tvContent;
    this.viewUncheck = viewUncheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSkuFlexContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSkuFlexContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, and the
    // attaching is done by hand below. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_goods_sku_flex_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSkuFlexContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the view that was not
      // found; for example, a missing tv_content leaves id equal to R.id.tv_content.
      id = R.id.iv_sku;
      ShapeableImageView ivSku = rootView.findViewById(id);
      if (ivSku == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_uncheck;
      View viewUncheck = rootView.findViewById(id);
      if (viewUncheck == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogGoodsSkuFlexContentBinding((ConstraintLayout) rootView, ivSku, tvContent,
          viewUncheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
