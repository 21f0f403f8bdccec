/*
 * Binds a store-details screen's layout into view fields of SPStoreAboutActivity with Butter Knife
 * and sends clicks on eight views to the activity's single onButtonClick handler. The constructor
 * looks up every view by id under a root view, assigns the typed ones to the activity and attaches
 * debounced listeners. Views that receive listeners are also kept in this object's own fields.
 * unbind later uses them to detach the listeners and clears every activity field, and it may run
 * only once per binding.
 */
package com.draviza.mall.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPStoreAboutActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private SPStoreAboutActivity target;

  /**
   * Each of these keeps a clicked view so unbind can detach its listener; the last three are click
   * targets only and have no field on the activity.
   */
  private View collect1View;
  private View collect2View;
  private View storeCountView;
  private View newTxtvView;
  private View hotTxtvView;
  private View serviceOnlineView;
  private View shopCodeView;
  private View sellerTelView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public SPStoreAboutActivity_ViewBinding(SPStoreAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPStoreAboutActivity_ViewBinding(final SPStoreAboutActivity target, View source) {
    this.target = target;

    View view;
    // The string is the description used in the exception thrown when the id is missing or the
    // view has another type; such a failure stops construction part way, leaving earlier fields
    // already assigned.
    target.aboutScrollv = Utils.findRequiredViewAsType(source, R.id.about_scrollv, "field 'aboutScrollv'", ScrollView.class);
    target.logoImgv = Utils.findRequiredViewAsType(source, R.id.store_logo_imgv, "field 'logoImgv'", ImageView.class);
    target.storeNameTxtv = Utils.findRequiredViewAsType(source, R.id.store_name_txtv, "field 'storeNameTxtv'", TextView.class);
    target.sellerNameTxtv = Utils.findRequiredViewAsType(source, R.id.seller_name_txtv, "field 'sellerNameTxtv'", TextView.class);
    // A view that is both a field and a click target is found once untyped, then cast for the
    // field, stored for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.collect1_btn, "field 'collect1Btn' and method 'onButtonClick'");
    target.collect1Btn = Utils.castView(view, R.id.collect1_btn, "field 'collect1Btn'", Button.class);
    collect1View = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until its
    // posted re-enable runs, so a quick double tap reaches onButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same handler with the clicked view, which is how the
        // activity tells them apart by id.
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect2_btn, "field 'collect2Btn' and method 'onButtonClick'");
    target.collect2Btn = Utils.castView(view, R.id.collect2_btn, "field 'collect2Btn'", Button.class);
    collect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.sellerCountTxtv = Utils.findRequiredViewAsType(source, R.id.seller_count_txtv, "field 'sellerCountTxtv'", TextView.class);
    target.sellerTel = Utils.findRequiredViewAsType(source, R.id.seller_tel, "field 'sellerTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_count_txtv, "field 'storeCount' and method 'onButtonClick'");
    target.storeCount = Utils.castView(view, R.id.store_count_txtv, "field 'storeCount'", TextView.class);
    storeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_txtv, "field 'newTxtv' and method 'onButtonClick'");
    target.newTxtv = Utils.castView(view, R.id.new_txtv, "field 'newTxtv'", TextView.class);
    newTxtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_txtv, "field 'hotTxtv' and method 'onButtonClick'");
    target.hotTxtv = Utils.castView(view, R.id.hot_txtv, "field 'hotTxtv'", TextView.class);
    hotTxtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.locationTxtv = Utils.findRequiredViewAsType(source, R.id.value_location_txtv, "field 'locationTxtv'", TextView.class);
    target.timeTxtv = Utils.findRequiredViewAsType(source, R.id.value_time_txtv, "field 'timeTxtv'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'companyName'", TextView.class);
    target.desccreditTxt = Utils.findRequiredViewAsType(source, R.id.desccredit_txt, "field 'desccreditTxt'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.servicecreditTxt = Utils.findRequiredViewAsType(source, R.id.servicecredit_txt, "field 'servicecreditTxt'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.deliverycreditTxt = Utils.findRequiredViewAsType(source, R.id.deliverycredit_txt, "field 'deliverycreditTxt'", TextView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    // Only the click matters for these three row views, so nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.service_online_rl, "method 'onButtonClick'");
    serviceOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_code_rl, "method 'onButtonClick'");
    shopCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_tel_rl, "method 'onButtonClick'");
    sellerTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the rest of the method still
    // reaches the activity.
    SPStoreAboutActivity target = this.target;
    // A second unbind, or one after the target was cleared, throws here instead of touching the
    // listener fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree, so any later access to
    // them from the activity gets null.
    target.aboutScrollv = null;
    target.logoImgv = null;
    target.storeNameTxtv = null;
    target.sellerNameTxtv = null;
    target.collect1Btn = null;
    target.collect2Btn = null;
    target.sellerCountTxtv = null;
    target.sellerTel = null;
    target.storeCount = null;
    target.newTxtv = null;
    target.hotTxtv = null;
    target.locationTxtv = null;
    target.timeTxtv = null;
    target.companyName = null;
    target.desccreditTxt = null;
    target.imageView2 = null;
    target.servicecreditTxt = null;
    target.imageView3 = null;
    target.deliverycreditTxt = null;
    target.imageView4 = null;

    // The anonymous listeners capture the activity, so removing them from the views breaks the
    // view-to-activity reference as well.
    collect1View.setOnClickListener(null);
    collect1View = null;
    collect2View.setOnClickListener(null);
    collect2View = null;
    storeCountView.setOnClickListener(null);
    storeCountView = null;
    newTxtvView.setOnClickListener(null);
    newTxtvView = null;
    hotTxtvView.setOnClickListener(null);
    hotTxtvView = null;
    serviceOnlineView.setOnClickListener(null);
    serviceOnlineView = null;
    shopCodeView.setOnClickListener(null);
    shopCodeView = null;
    sellerTelView.setOnClickListener(null);
    sellerTelView = null;
  }
}
