/*
 * Binds the dialog_chat_goods_item layout, a ConstraintLayout root holding a ShapeableImageView
 * and two TextViews, exposed as final fields. inflate creates the tree, optionally using a
 * parent's layout params, and delegates to bind. bind resolves the three children by ID in order
 * and constructs the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class DialogChatGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private DialogChatGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only resolves layout params; attaching is left to the check below, which
    // calls addView and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is iv_goods, tv_name, tv_price; for example, with tv_price absent, the first two
    // resolve, id ends as R.id.tv_price and the error names it.
    missingId: {
      id = R.id.iv_goods;
      ShapeableImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast requires the root to be a
      // ConstraintLayout, and any other type throws ClassCastException.
      return new DialogChatGoodsItemBinding((ConstraintLayout) rootView, ivGoods, tvName, tvPrice);
    }
    // Reached only through a break; the readable resource name of the failed ID is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
