/*
 * Binds SPPayListActivity's fields and its @OnClick handler. The pay button and the three channel
 * rows are each looked up, cast, stored in the target, and given a DebouncingOnClickListener that
 * forwards to onButtonClick. The four clickable views are also held here so unbind can detach
 * their listeners. findRequiredView throws when an id is missing, so every bound id must exist in
 * the inflated layout.
 */
package com.draviza.mall.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPPayListActivity_ViewBinding implements Unbinder {
  private SPPayListActivity target;

  /**
   * Kept only so unbind can clear their click listeners after the target's fields are nulled.
   */
  private View payBtnView;
  private View unionpayLlView;
  private View alipayLlView;
  private View weixinLlView;

  public SPPayListActivity_ViewBinding(SPPayListActivity target) {
    // Searches under the activity window's decor view, so it must run after setContentView, as
    // ButterKnife.bind does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public SPPayListActivity_ViewBinding(final SPPayListActivity target, View source) {
    this.target = target;

    View view;
    target.payMoneyText = Utils.findRequiredViewAsType(source, R.id.pay_money_txtv, "field 'payMoneyText'", TextView.class);
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
    // The description names both the field and the handler, for the error message if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onButtonClick'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    payBtnView = view;
    // Debouncing ignores further clicks until a re-enable posted to the main thread has run, so a
    // fast double tap on pay calls onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // Views without a handler are found and type-checked in one call.
    target.unionpayCheck = Utils.findRequiredViewAsType(source, R.id.unionpay_check, "field 'unionpayCheck'", ImageView.class);
    target.alipayCheck = Utils.findRequiredViewAsType(source, R.id.alipay_check, "field 'alipayCheck'", ImageView.class);
    target.weixinCheck = Utils.findRequiredViewAsType(source, R.id.weixin_check, "field 'weixinCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.unionpay_ll, "field 'unionpayLl' and method 'onButtonClick'");
    target.unionpayLl = Utils.castView(view, R.id.unionpay_ll, "field 'unionpayLl'", LinearLayout.class);
    unionpayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_ll, "field 'alipayLl' and method 'onButtonClick'");
    target.alipayLl = Utils.castView(view, R.id.alipay_ll, "field 'alipayLl'", LinearLayout.class);
    alipayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_ll, "field 'weixinLl' and method 'onButtonClick'");
    target.weixinLl = Utils.castView(view, R.id.weixin_ll, "field 'weixinLl'", LinearLayout.class);
    weixinLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SPPayListActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payMoneyText = null;
    target.orderIdTv = null;
    target.payBtn = null;
    target.unionpayCheck = null;
    target.alipayCheck = null;
    target.weixinCheck = null;
    target.unionpayLl = null;
    target.alipayLl = null;
    target.weixinLl = null;

    // Listeners are removed through the views held here, since the target's fields were just
    // nulled.
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    unionpayLlView.setOnClickListener(null);
    unionpayLlView = null;
    alipayLlView.setOnClickListener(null);
    alipayLlView = null;
    weixinLlView.setOnClickListener(null);
    weixinLlView = null;
  }
}
