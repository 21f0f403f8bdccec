/*
 * Gives typed access to the views of the item_order_waiting_payment_style3 layout, all under a
 * LinearLayout root. These are a RelativeLayout for the coupon area, the coupon, coupon price and
 * content text views, and two price/title pairs. Inflating passes the new root to bind, which
 * checks the eight IDs in a fixed order and builds the binding only when none is missing. The
 * first missing ID stops the search and is reported by name, and later views are never looked up.
 * Fields are final and set once by the private constructor.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemOrderWaitingPaymentStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the matching layout element must be one or the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout rlCouponParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ItemOrderWaitingPaymentStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCouponParent, @NonNull TextView tvContent,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.rlCouponParent = rlCouponParent;
    this.tvContent = tvContent;
    this.tvCoupon = tvCoupon;
    this.tvCouponPrice = tvCouponPrice;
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
  public static ItemOrderWaitingPaymentStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height from the XML are not applied, so
    // use the three-argument form when those attributes should take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWaitingPaymentStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_waiting_payment_style3, parent, false);
    // Adding after inflation, rather than letting the inflater attach, keeps root pointing at the
    // inflated LinearLayout that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderWaitingPaymentStyle3Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // rl_coupon_parent is checked first, so a layout missing it fails here even when the text
      // views are also absent.
      id = R.id.rl_coupon_parent;
      RelativeLayout rlCouponParent = (RelativeLayout) rootView.findViewById(id);
      if (rlCouponParent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = (TextView) rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = (TextView) rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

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

      // findViewById searches the whole subtree, so each field points straight at its view at
      // whatever depth it sits in the layout.
      return new ItemOrderWaitingPaymentStyle3Binding((LinearLayout) rootView, rlCouponParent,
          tvContent, tvCoupon, tvCouponPrice, tvPrice1, tvPrice2, tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
