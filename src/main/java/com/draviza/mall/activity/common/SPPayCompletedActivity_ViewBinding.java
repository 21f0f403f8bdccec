/*
 * Assigns SPPayCompletedActivity's three bound TextView fields from their ids and nulls them again
 * in unbind. tvComplete is not touched, since the activity builds it in code. unbind works only
 * once: the first call clears target, so a second call throws IllegalStateException.
 */
package com.draviza.mall.activity.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPPayCompletedActivity_ViewBinding implements Unbinder {
  private SPPayCompletedActivity target;

  public SPPayCompletedActivity_ViewBinding(SPPayCompletedActivity target) {
    // Searches the window's decor view, so it works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SPPayCompletedActivity_ViewBinding(SPPayCompletedActivity target, View source) {
    this.target = target;

    target.checkOrder = Utils.findRequiredViewAsType(source, R.id.check_order_btn, "field 'checkOrder'", TextView.class);
    target.payMoneyText = Utils.findRequiredViewAsType(source, R.id.pay_money_txtv, "field 'payMoneyText'", TextView.class);
    target.payTradeNoText = Utils.findRequiredViewAsType(source, R.id.pay_trade_no_txtv, "field 'payTradeNoText'", TextView.class);
  }

  @Override
  public void unbind() {
    SPPayCompletedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkOrder = null;
    target.payMoneyText = null;
    target.payTradeNoText = null;
  }
}
