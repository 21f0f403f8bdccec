/*
 * Inflates the empty-cart layout and binds its button, image, recycler and two text views into
 * final fields for callers to fill and wire up. Callers start from inflate, or from bind on a view
 * they already have, and get back either a binding with every field set or a NullPointerException
 * naming the first child that was not found. The root view is kept private and exposed only
 * through getRoot.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class EmptyShopCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGoHome;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView recyclerEmpty;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so the only path to an instance is bind, after every lookup has succeeded.
   */
  private EmptyShopCartBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGoHome,
      @NonNull ImageView ivHead, @NonNull RecyclerView recyclerEmpty, @NonNull TextView tvComment,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.ivHead = ivHead;
    this.recyclerEmpty = recyclerEmpty;
    this.tvComment = tvComment;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. If attachToParent is true, the addView call
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyShopCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // throw below with id naming that view.
    missingId: {
      id = R.id.btn_go_home;
      MaterialButton btnGoHome = rootView.findViewById(id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recycler_empty;
      RecyclerView recyclerEmpty = rootView.findViewById(id);
      if (recyclerEmpty == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout; binding a view of another type throws ClassCastException
      // at this cast.
      return new EmptyShopCartBinding((LinearLayout) rootView, btnGoHome, ivHead, recyclerEmpty,
          tvComment, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
