/*
 * Assigns SPPushMessageListActivity's messageLstv from the push_message_lstv ListView and nulls it
 * again in unbind.
 */
package com.draviza.mall.activity.common;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPPushMessageListActivity_ViewBinding implements Unbinder {
  private SPPushMessageListActivity target;

  public SPPushMessageListActivity_ViewBinding(SPPushMessageListActivity target) {
    // Searches the activity window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SPPushMessageListActivity_ViewBinding(SPPushMessageListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ListView.
    target.messageLstv = Utils.findRequiredViewAsType(source, R.id.push_message_lstv, "field 'messageLstv'", ListView.class);
  }

  @Override
  public void unbind() {
    SPPushMessageListActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLstv = null;
  }
}
