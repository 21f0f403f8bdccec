/*
 * Looks up the browsing-history screen's refreshable list by its id and stores it in the
 * activity's field, then clears that field again on unbind. The one-argument constructor searches
 * the activity's whole window.
 */
package com.draviza.mall.activity.person;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

public class SPBrowsingHistoryActivity_ViewBinding implements Unbinder {
  private SPBrowsingHistoryActivity target;

  public SPBrowsingHistoryActivity_ViewBinding(SPBrowsingHistoryActivity target) {
    // Searching from the decor view only finds the list once the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public SPBrowsingHistoryActivity_ViewBinding(SPBrowsingHistoryActivity target, View source) {
    this.target = target;

    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerview, "field 'refreshRecyclerView'", SuperRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SPBrowsingHistoryActivity target = this.target;
    // The target is cleared before the field, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
  }
}
