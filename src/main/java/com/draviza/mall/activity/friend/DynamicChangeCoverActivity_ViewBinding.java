/*
 * Binds the views with ids post_back_iv, dynamic_pick_from_album and dynamic_takephoto to three
 * fields of DynamicChangeCoverActivity and clears them in unbind, which throws if called a second
 * time.
 */
package com.draviza.mall.activity.friend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

/**
 * @description: 更换主页封面
 */
public class DynamicChangeCoverActivity_ViewBinding implements Unbinder {
  private DynamicChangeCoverActivity target;

  public DynamicChangeCoverActivity_ViewBinding(DynamicChangeCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicChangeCoverActivity_ViewBinding(DynamicChangeCoverActivity target, View source) {
    this.target = target;

    // findRequiredView does no type check, so any widget works for these ids, but a missing id
    // fails when binding runs.
    target.back = Utils.findRequiredView(source, R.id.post_back_iv, "field 'back'");
    target.albumLayout = Utils.findRequiredView(source, R.id.dynamic_pick_from_album, "field 'albumLayout'");
    target.takePhoto = Utils.findRequiredView(source, R.id.dynamic_takephoto, "field 'takePhoto'");
  }

  @Override
  public void unbind() {
    DynamicChangeCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.albumLayout = null;
    target.takePhoto = null;
  }
}
