/*
 * Binds two required views of the recharge-completed activity into its fields and clears them
 * again: the one-argument constructor looks them up under the window's decor view, and unbind
 * nulls them.
 */
package com.draviza.mall.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPRechargeCompletedActivity_ViewBinding implements Unbinder {
  private SPRechargeCompletedActivity target;

  public SPRechargeCompletedActivity_ViewBinding(SPRechargeCompletedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPRechargeCompletedActivity_ViewBinding(SPRechargeCompletedActivity target, View source) {
    this.target = target;

    target.checkOrder = Utils.findRequiredViewAsType(source, R.id.check_order_btn, "field 'checkOrder'", Button.class);
    target.payMoneyText = Utils.findRequiredViewAsType(source, R.id.pay_money_txtv, "field 'payMoneyText'", TextView.class);
  }

  @Override
  public void unbind() {
    SPRechargeCompletedActivity target = this.target;
    // A second unbind call fails here, since the first one already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkOrder = null;
    target.payMoneyText = null;
  }
}
