/*
 * Gives typed access to the two price and two title text views of the
 * item_order_waiting_payment_style1 layout, whose root is a LinearLayout. Both inflate overloads
 * end in bind, which finds every view by ID and hands them to the private constructor, so an
 * instance exists only when all four were found. The object holds view references and no other
 * state.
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

public final class ItemOrderWaitingPaymentStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ItemOrderWaitingPaymentStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderWaitingPaymentStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout attributes
    // against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWaitingPaymentStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params fit it. Attaching is done by hand below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_order_waiting_payment_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderWaitingPaymentStyle1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_price1;
      TextView tvPrice1 = (TextView) rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      // Lookups run in field order, so if tv_price2 and tv_title1 are both absent, the error names
      // tv_price2.
      id = R.id.tv_price2;
      TextView tvPrice2 = (TextView) rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ItemOrderWaitingPaymentStyle1Binding((LinearLayout) rootView, tvPrice1, tvPrice2,
          tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
