/*
 * Binds the item_goods_group layout: an SDAvatarListLayout, a MaterialButton and two text views
 * under a ConstraintLayout root. Inflation goes through bind, which looks up each view by ID in
 * field order. A null lookup breaks out to build the exception message from the last ID tried, so
 * the constructor only ever receives four non-null views.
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
import com.draviza.mall.widgets.SDAvatarListLayout;
import com.google.android.material.button.MaterialButton;

public final class ItemGoodsGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SDAvatarListLayout avatarLayout;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private ItemGoodsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull SDAvatarListLayout avatarLayout, @NonNull MaterialButton btnBuy,
      @NonNull TextView tvHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.btnBuy = btnBuy;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only below, so a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.avatar_layout;
      // findViewById casts its result to the declared type. A view carrying avatar_layout that is
      // some other class throws ClassCastException here instead of taking the missing-ID path.
      SDAvatarListLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      // btn_buy must resolve to a MaterialButton; a plain Button with that ID fails the same cast.
      MaterialButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGoodsGroupBinding((ConstraintLayout) rootView, avatarLayout, btnBuy, tvHint,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
