/*
 * Finds the similar-products screen's title bar and refreshing list under a root view, assigns
 * them to the activity's fields, and nulls them in unbind. No click listeners are attached, so
 * unbind only clears fields. The one-argument constructor uses the decor view, so the content view
 * must already be set.
 */
package com.draviza.mall.activity.person;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public class SPSimilarActivity_ViewBinding implements Unbinder {
  private SPSimilarActivity target;

  public SPSimilarActivity_ViewBinding(SPSimilarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPSimilarActivity_ViewBinding(SPSimilarActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.similar_list, "field 'recyclerView'", SuperRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SPSimilarActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
