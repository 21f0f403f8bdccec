/*
 * Binds the layout_order_more layout, a ConstraintLayout root with a FlexboxLayout and two text
 * views, one for the shop store name and one for a total number. Both inflate overloads create the
 * tree and pass it to bind. bind checks the three views in order, flex_layout, then
 * tv_shop_store_name, then tv_total_num, and throws NullPointerException naming the first absent
 * ID.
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

public final class LayoutOrderMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class only locates the FlexboxLayout and adds no children to it. Its type comes from the
   * flexbox library, so the view with ID flex_layout must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final TextView tvShopStoreName;

  @NonNull
  public final TextView tvTotalNum;

  private LayoutOrderMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexLayout, @NonNull TextView tvShopStoreName,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.tvShopStoreName = tvShopStoreName;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching happens
    // next, and passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_order_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderMoreBinding bind(@NonNull View rootView) {
    // Binds each required view in order; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.flex_layout;
      FlexboxLayout flexLayout = rootView.findViewById(id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.tv_shop_store_name;
      TextView tvShopStoreName = rootView.findViewById(id);
      if (tvShopStoreName == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException after
      // all three lookups have passed.
      return new LayoutOrderMoreBinding((ConstraintLayout) rootView, flexLayout, tvShopStoreName,
          tvTotalNum);
    }
    // The message uses the ID left in id. If only tv_total_num is missing, the first two lookups
    // pass and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
