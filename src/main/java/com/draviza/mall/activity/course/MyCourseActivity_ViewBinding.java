/*
 * Binds MyCourseActivity's titleBar field to the view with id title_bar and clears it again in
 * unbind, which can run only once per binding.
 */
package com.draviza.mall.activity.course;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * @description: 我的课程
 */
public class MyCourseActivity_ViewBinding implements Unbinder {
  private MyCourseActivity target;

  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // The decor view is used as the search root, so the id is found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", EaseTitleBar.class);
  }

  @Override
  public void unbind() {
    MyCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
