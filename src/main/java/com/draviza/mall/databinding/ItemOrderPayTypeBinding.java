/*
 * Binds the two views of a payment-method list item, an ImageView and a TextView, under a
 * RelativeLayout root. inflate builds item_order_pay_type and passes the root to bind. bind
 * resolves both children by id, or throws NullPointerException with the missing id's resource
 * name. The resulting fields are final and reflect only the tree passed to bind.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemOrderPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TextView tvPayYinLian;

  private ItemOrderPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPayType,
      @NonNull TextView tvPayYinLian) {
    this.rootView = rootView;
    this.ivPayType = ivPayType;
    this.tvPayYinLian = tvPayYinLian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayTypeBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Lookups run in declaration order. If iv_pay_type is missing, id stays at that value,
    // tv_pay_yin_lian is never searched, and the message names iv_pay_type.
    missingId: {
      id = R.id.iv_pay_type;
      ImageView ivPayType = rootView.findViewById(id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_yin_lian;
      TextView tvPayYinLian = rootView.findViewById(id);
      if (tvPayYinLian == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemOrderPayTypeBinding((RelativeLayout) rootView, ivPayType, tvPayYinLian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
