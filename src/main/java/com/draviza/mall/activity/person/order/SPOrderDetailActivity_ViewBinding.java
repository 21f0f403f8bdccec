/*
 * Connects the order detail screen's views to fields of SPOrderDetailActivity, sends clicks on
 * four of those views to its onViewClick method, and later undoes that wiring. The constructor
 * finds each view by resource id under one root view, casts it to the field's type and stores it
 * in the activity. The four views that take clicks are also kept in this object, so unbind can
 * detach their listeners. Call unbind only after the constructor, and only once, because a second
 * call throws.
 */
package com.draviza.mall.activity.person.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.NoScrollListView;

/**
 * From the constructor until unbind, this object holds the activity and the clickable views. After
 * unbind it holds none of them.
 */
public class SPOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it. Null means the bindings are already released,
   * which is how a repeated unbind is detected.
   */
  private SPOrderDetailActivity target;

  /**
   * This view and the three fields below exist only so unbind can reach the click targets and
   * remove their listeners.
   */
  private View view7f090535;

  private View view7f090894;

  private View view7f09020c;

  private View view7f09015e;

  /**
   * Binds against the decor view of the activity's window. The activity's layout must already be
   * set, or every required lookup fails.
   */
  public SPOrderDetailActivity_ViewBinding(SPOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source. The order of the lookups does not matter, because each one
   * is independent.
   */
  public SPOrderDetailActivity_ViewBinding(final SPOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class. The quoted text names the field in that message.
    target.orderDetailRl = Utils.findRequiredViewAsType(source, R.id.order_detail_rl, "field 'orderDetailRl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.confirm_scrollv, "field 'scrollView'", ScrollView.class);
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
    target.consigneeTxtv = Utils.findRequiredViewAsType(source, R.id.order_consignee_txtv, "field 'consigneeTxtv'", TextView.class);
    target.addressTxtv = Utils.findRequiredViewAsType(source, R.id.order_address_txtv, "field 'addressTxtv'", TextView.class);
    target.mProductListVeiw = Utils.findRequiredViewAsType(source, R.id.product_list_layout, "field 'mProductListVeiw'", NoScrollListView.class);
    // This view is both a field and a click target. It is found once with findRequiredView, then
    // cast for the field, and the same View instance also gets the listener.
    view = Utils.findRequiredView(source, R.id.look_group_btn, "field 'lookGroupBtn' and method 'onViewClick'");
    target.lookGroupBtn = Utils.castView(view, R.id.look_group_btn, "field 'lookGroupBtn'", Button.class);
    view7f090535 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // is still being debounced. A quick double tap therefore reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four click targets share onViewClick, so the activity must tell them apart by the
        // view passed in, for example by its id.
        target.onViewClick(v);
      }
    });
    target.mButtonGallery = Utils.findRequiredViewAsType(source, R.id.order_button_gallery_lyaout, "field 'mButtonGallery'", LinearLayout.class);
    target.feeGoodsFeeTxtv = Utils.findRequiredViewAsType(source, R.id.fee_goodsfee_txtv, "field 'feeGoodsFeeTxtv'", TextView.class);
    target.titleShoppingTxtv = Utils.findRequiredViewAsType(source, R.id.title_shopping_txtv, "field 'titleShoppingTxtv'", TextView.class);
    target.feeShoppingTxtv = Utils.findRequiredViewAsType(source, R.id.fee_shopping_txtv, "field 'feeShoppingTxtv'", TextView.class);
    // The store name text is a click target as well as a field, so it goes through the same find,
    // cast and listen steps as the look-group button.
    view = Utils.findRequiredView(source, R.id.store_name_txtv, "field 'storeNameTxtv' and method 'onViewClick'");
    target.storeNameTxtv = Utils.castView(view, R.id.store_name_txtv, "field 'storeNameTxtv'", TextView.class);
    view7f090894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.titleCouponTxtv = Utils.findRequiredViewAsType(source, R.id.title_coupon_txtv, "field 'titleCouponTxtv'", TextView.class);
    target.feeCouponTxtv = Utils.findRequiredViewAsType(source, R.id.fee_coupon_txtv, "field 'feeCouponTxtv'", TextView.class);
    target.titlePointTxtv = Utils.findRequiredViewAsType(source, R.id.title_point_txtv, "field 'titlePointTxtv'", TextView.class);
    target.feePromTxtv = Utils.findRequiredViewAsType(source, R.id.fee_prom_txtv, "field 'feePromTxtv'", TextView.class);
    target.feePointTxtv = Utils.findRequiredViewAsType(source, R.id.fee_point_txtv, "field 'feePointTxtv'", TextView.class);
    target.titleGetphoneTxtv = Utils.findRequiredViewAsType(source, R.id.title_getphone_txtv, "field 'titleGetphoneTxtv'", TextView.class);
    target.phoneNumberTxtv = Utils.findRequiredViewAsType(source, R.id.phone_number_txtv, "field 'phoneNumberTxtv'", TextView.class);
    target.codeLl = Utils.findRequiredViewAsType(source, R.id.code_ll, "field 'codeLl'", LinearLayout.class);
    target.titleBalanceTxtv = Utils.findRequiredViewAsType(source, R.id.title_balance_txtv, "field 'titleBalanceTxtv'", TextView.class);
    target.feeBalanceTxtv = Utils.findRequiredViewAsType(source, R.id.fee_balance_txtv, "field 'feeBalanceTxtv'", TextView.class);
    target.feeAmountTxtv = Utils.findRequiredViewAsType(source, R.id.fee_amount_txtv, "field 'feeAmountTxtv'", TextView.class);
    target.orderSnTxtv = Utils.findRequiredViewAsType(source, R.id.fee_ordersn_txtv, "field 'orderSnTxtv'", TextView.class);
    target.orderStatusTxtv = Utils.findRequiredViewAsType(source, R.id.order_status_txtv, "field 'orderStatusTxtv'", TextView.class);
    target.orderAddressArrowImgv = Utils.findRequiredViewAsType(source, R.id.order_address_arrow_imgv, "field 'orderAddressArrowImgv'", ImageView.class);
    target.buyTimeTxtv = Utils.findRequiredViewAsType(source, R.id.fee_addtime_txtv, "field 'buyTimeTxtv'", TextView.class);
    target.giveIntegralTxtv = Utils.findRequiredViewAsType(source, R.id.fee_getpoint_txtv, "field 'giveIntegralTxtv'", TextView.class);
    target.payTypeTxtv = Utils.findRequiredViewAsType(source, R.id.fee_paytype_txtv, "field 'payTypeTxtv'", TextView.class);
    target.orderInvoceTitle = Utils.findRequiredViewAsType(source, R.id.order_invoce_tv, "field 'orderInvoceTitle'", TextView.class);
    target.orderInvoceRl = Utils.findRequiredViewAsType(source, R.id.order_invoce_rl, "field 'orderInvoceRl'", RelativeLayout.class);
    target.orderInvoceTv = Utils.findRequiredViewAsType(source, R.id.fee_invoce_txtv, "field 'orderInvoceTv'", TextView.class);
    target.titleCodeTv = Utils.findRequiredViewAsType(source, R.id.title_code_txtv, "field 'titleCodeTv'", TextView.class);
    target.invoceCodeTv = Utils.findRequiredViewAsType(source, R.id.fee_code_txtv, "field 'invoceCodeTv'", TextView.class);
    // This button and the call button below have no field in the activity. Here the binding only
    // needs the view to attach a listener and to remember it for unbind.
    view = Utils.findRequiredView(source, R.id.contact_customer_btn, "method 'onViewClick'");
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_phone_btn, "method 'onViewClick'");
    view7f09015e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared. The rest of the method can then still
    // null the activity's view fields.
    SPOrderDetailActivity target = this.target;
    // Calling unbind twice fails here with a clear message instead of a NullPointerException
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that reads these fields sees null. Code that runs after
    // unbind must not touch them.
    target.orderDetailRl = null;
    target.scrollView = null;
    target.addressRl = null;
    target.consigneeTxtv = null;
    target.addressTxtv = null;
    target.mProductListVeiw = null;
    target.lookGroupBtn = null;
    target.mButtonGallery = null;
    target.feeGoodsFeeTxtv = null;
    target.titleShoppingTxtv = null;
    target.feeShoppingTxtv = null;
    target.storeNameTxtv = null;
    target.titleCouponTxtv = null;
    target.feeCouponTxtv = null;
    target.titlePointTxtv = null;
    target.feePromTxtv = null;
    target.feePointTxtv = null;
    target.titleGetphoneTxtv = null;
    target.phoneNumberTxtv = null;
    target.codeLl = null;
    target.titleBalanceTxtv = null;
    target.feeBalanceTxtv = null;
    target.feeAmountTxtv = null;
    target.orderSnTxtv = null;
    target.orderStatusTxtv = null;
    target.orderAddressArrowImgv = null;
    target.buyTimeTxtv = null;
    target.giveIntegralTxtv = null;
    target.payTypeTxtv = null;
    target.orderInvoceTitle = null;
    target.orderInvoceRl = null;
    target.orderInvoceTv = null;
    target.titleCodeTv = null;
    target.invoceCodeTv = null;

    // Each listener holds the activity through target. Removing the listeners stops these views
    // from keeping the activity reachable after unbinding.
    view7f090535.setOnClickListener(null);
    view7f090535 = null;
    view7f090894.setOnClickListener(null);
    view7f090894 = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f09015e.setOnClickListener(null);
    view7f09015e = null;
  }
}
