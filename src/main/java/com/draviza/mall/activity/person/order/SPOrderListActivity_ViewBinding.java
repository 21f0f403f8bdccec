/*
 * Binds the order list activity's refresh recycler view from the activity's window decor view, or
 * from a given root view, and clears it on unbind.
 */
package com.draviza.mall.activity.person.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPOrderListActivity_ViewBinding implements Unbinder {
  private SPOrderListActivity target;

  public SPOrderListActivity_ViewBinding(SPOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPOrderListActivity_ViewBinding(SPOrderListActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a SuperRefreshRecyclerView; the
    // quoted field name appears in that error.
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SPOrderListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
  }
}
