/*
 * Links LiveFileFragment's flDocView and emptyView fields to the views with the matching ids in
 * the given root, and fails with the field name if either is missing. unbind sets both fields and
 * the target to null, so calling it twice throws IllegalStateException.
 */
package com.draviza.mall.fragment.live;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class LiveFileFragment_ViewBinding implements Unbinder {
  private LiveFileFragment target;

  @UiThread
  public LiveFileFragment_ViewBinding(LiveFileFragment target, View source) {
    this.target = target;

    target.flDocView = Utils.findRequiredViewAsType(source, R.id.fl_doc_view, "field 'flDocView'", FrameLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty2, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    LiveFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flDocView = null;
    target.emptyView = null;
  }
}
