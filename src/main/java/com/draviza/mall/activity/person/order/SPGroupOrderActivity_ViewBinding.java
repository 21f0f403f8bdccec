/*
 * Fills seven view fields of an SPGroupOrderActivity, six TextViews and a
 * SuperRefreshRecyclerView, by layout id from the window's decor view or a supplied root, and sets
 * them back to null in unbind.
 */
package com.draviza.mall.activity.person.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPGroupOrderActivity_ViewBinding implements Unbinder {
  private SPGroupOrderActivity target;

  public SPGroupOrderActivity_ViewBinding(SPGroupOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPGroupOrderActivity_ViewBinding(SPGroupOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has a different class; the
    // quoted field name only labels that error.
    target.allOrder = Utils.findRequiredViewAsType(source, R.id.all_order_txt, "field 'allOrder'", TextView.class);
    target.waitPay = Utils.findRequiredViewAsType(source, R.id.wait_pay_txt, "field 'waitPay'", TextView.class);
    target.waitGroup = Utils.findRequiredViewAsType(source, R.id.wait_group_txt, "field 'waitGroup'", TextView.class);
    target.waitSend = Utils.findRequiredViewAsType(source, R.id.wait_send_txt, "field 'waitSend'", TextView.class);
    target.waitRecevice = Utils.findRequiredViewAsType(source, R.id.wait_recevice_txt, "field 'waitRecevice'", TextView.class);
    target.hasDone = Utils.findRequiredViewAsType(source, R.id.has_done_txt, "field 'hasDone'", TextView.class);
    // This id must be declared as a SuperRefreshRecyclerView or a subclass for the cast to
    // succeed.
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SPGroupOrderActivity target = this.target;
    // Unbinding twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allOrder = null;
    target.waitPay = null;
    target.waitGroup = null;
    target.waitSend = null;
    target.waitRecevice = null;
    target.hasDone = null;
    target.refreshRecyclerView = null;
  }
}
