/*
 * Binds the order screen's three status tabs and its refreshable list into
 * SPDistributionOrderActivity's fields, looking each one up by id under a root view. unbind()
 * nulls them again and rejects a second call by clearing the held target first.
 */
package com.draviza.mall.activity.person.distribution;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPDistributionOrderActivity_ViewBinding implements Unbinder {
  private SPDistributionOrderActivity target;

  public SPDistributionOrderActivity_ViewBinding(SPDistributionOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if any of the four ids is missing under source or has the wrong view type, so the
   * layout must contain all of them.
   */
  public SPDistributionOrderActivity_ViewBinding(SPDistributionOrderActivity target, View source) {
    this.target = target;

    target.nopayTxt = Utils.findRequiredViewAsType(source, R.id.no_pay_txt, "field 'nopayTxt'", TextView.class);
    target.payTxt = Utils.findRequiredViewAsType(source, R.id.pay_txt, "field 'payTxt'", TextView.class);
    target.doneTxt = Utils.findRequiredViewAsType(source, R.id.done_txt, "field 'doneTxt'", TextView.class);
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SPDistributionOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nopayTxt = null;
    target.payTxt = null;
    target.doneTxt = null;
    target.refreshRecyclerView = null;
  }
}
