/*
 * Links LiveChatFragment's three view fields to the views with the matching ids in the given root,
 * and fails with the field name in the message if one is missing. unbind sets those fields to null
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.draviza.mall.fragment.live;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class LiveChatFragment_ViewBinding implements Unbinder {
  private LiveChatFragment target;

  @UiThread
  public LiveChatFragment_ViewBinding(LiveChatFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.chatEmpty = Utils.findRequiredView(source, R.id.view_empty1, "field 'chatEmpty'");
    target.privateView = Utils.findRequiredView(source, R.id.tv_more, "field 'privateView'");
  }

  @Override
  public void unbind() {
    LiveChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.chatEmpty = null;
    target.privateView = null;
  }
}
