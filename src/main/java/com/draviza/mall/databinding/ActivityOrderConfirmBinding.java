/*
 * Binds the activity_order_confirm layout under a RelativeLayout root and exposes sixteen child
 * views, most of them TextViews, as public final fields. Either inflate overload inflates the
 * layout, optionally attaches it to a parent, and passes the root to bind. bind looks up the
 * sixteen ids in a fixed order and calls the private constructor only when every one is found. The
 * first missing id ends the process with a NullPointerException that names its resource. Callers
 * read and write the views through the fields, and getRoot returns the outer layout.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.TitleBar;
import com.google.android.material.button.MaterialButton;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * The layout's outer view; bind casts the given root to RelativeLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field is set by a private constructor that only bind calls, after all lookups succeed,
   * so none of the sixteen references is ever null.
   */
  @NonNull
  public final MaterialButton btnDefault;

  @NonNull
  public final ConstraintLayout clBottomParent;

  @NonNull
  public final LinearLayout llStoreParent;

  @NonNull
  public final RelativeLayout rlAddressParent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvOrderCouponContent;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvProvokeMoney;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDefault, @NonNull ConstraintLayout clBottomParent,
      @NonNull LinearLayout llStoreParent, @NonNull RelativeLayout rlAddressParent,
      @NonNull ScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvBuy, @NonNull TextView tvContactName, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvFreight, @NonNull TextView tvOrderCouponContent,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPayPrice,
      @NonNull TextView tvProvokeMoney, @NonNull TextView tvTotalPrice) {
    // The arguments arrive in the same order as the lookups in bind. Ten of them share the type
    // TextView, so two swapped arguments at the call site would still compile but store the wrong
    // views.
    this.rootView = rootView;
    this.btnDefault = btnDefault;
    this.clBottomParent = clBottomParent;
    this.llStoreParent = llStoreParent;
    this.rlAddressParent = rlAddressParent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBuy = tvBuy;
    this.tvContactName = tvContactName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvFreight = tvFreight;
    this.tvOrderCouponContent = tvOrderCouponContent;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvProvokeMoney = tvProvokeMoney;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no container layout params apply and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps attaching under explicit control: the root is added once,
    // by addView, and only when attachToParent is true. A null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The sixteen checks run in field order, starting with btn_default and ending with
      // tv_total_price. If several views are absent, the message names only the earliest one in
      // this sequence.
      id = R.id.btn_default;
      MaterialButton btnDefault = rootView.findViewById(id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.cl_bottom_parent;
      ConstraintLayout clBottomParent = rootView.findViewById(id);
      if (clBottomParent == null) {
        break missingId;
      }

      id = R.id.ll_store_parent;
      LinearLayout llStoreParent = rootView.findViewById(id);
      if (llStoreParent == null) {
        break missingId;
      }

      id = R.id.rl_address_parent;
      RelativeLayout rlAddressParent = rootView.findViewById(id);
      if (rlAddressParent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Assigning to TitleBar casts the found view, so a title_bar of a different class throws
      // ClassCastException at this line rather than reaching the missing-id path.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      // Each step sets id before searching, so a break leaves id pointing at the view that failed,
      // here tv_order_coupon_content.
      id = R.id.tv_order_coupon_content;
      TextView tvOrderCouponContent = rootView.findViewById(id);
      if (tvOrderCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_provoke_money;
      TextView tvProvokeMoney = rootView.findViewById(id);
      if (tvProvokeMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return a view. The single cast of rootView happens
      // here, after the child checks.
      return new ActivityOrderConfirmBinding((RelativeLayout) rootView, btnDefault, clBottomParent,
          llStoreParent, rlAddressParent, scrollView, titleBar, tvAddress, tvBuy, tvContactName,
          tvCouponPrice, tvFreight, tvOrderCouponContent, tvOrderPrice, tvPayPrice, tvProvokeMoney,
          tvTotalPrice);
    }
    // Converts the recorded id into its full resource name; a missing tv_pay_price, for example,
    // gives a message ending in id/tv_pay_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
