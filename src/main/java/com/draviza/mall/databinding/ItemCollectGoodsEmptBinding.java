/*
 * Binds the item_collect_goods_empt layout. inflate builds the view tree, optionally adds it to a
 * parent and passes the root to bind. bind looks up the one tv_tohome TextView and wraps it with
 * the root in a holder whose fields are final. Callers then read getRoot and tvTohome directly
 * instead of searching the tree again.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemCollectGoodsEmptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTohome;

  private ItemCollectGoodsEmptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTohome) {
    this.rootView = rootView;
    this.tvTohome = tvTohome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectGoodsEmptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectGoodsEmptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params, so the root is added at
    // most once, by the addView below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_collect_goods_empt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectGoodsEmptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_tohome;
      TextView tvTohome = (TextView) rootView.findViewById(id);
      if (tvTohome == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemCollectGoodsEmptBinding((LinearLayout) rootView, tvTohome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
