/*
 * Binds the fragment_home_header_module_item_buy layout, a LinearLayout holding two TextViews.
 * inflate creates the tree and calls bind, which finds both views by id in order. If both are
 * found, bind returns a binding holding them; otherwise it throws, naming the first id not found.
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

public final class FragmentHomeHeaderModuleItemBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNumber;

  private FragmentHomeHeaderModuleItemBuyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceNumber) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvPriceNumber = tvPriceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderModuleItemBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderModuleItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; addView below handles attachment,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_header_module_item_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderModuleItemBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If tv_price is absent, id stays R.id.tv_price and tv_price_number is never searched; the
    // break skips straight to the throw.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_number;
      TextView tvPriceNumber = (TextView) rootView.findViewById(id);
      if (tvPriceNumber == null) {
        break missingId;
      }

      // The root cast requires the tree's top view to be a LinearLayout.
      return new FragmentHomeHeaderModuleItemBuyBinding((LinearLayout) rootView, tvPrice,
          tvPriceNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
