/*
 * Fills the two view fields of an SPCommentCenterActivity, an indicator and a ViewPager, by layout
 * id from the window's decor view or a given root, and clears both again on unbind, which may run
 * only once.
 */
package com.draviza.mall.activity.person.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SPCommentCenterActivity_ViewBinding implements Unbinder {
  private SPCommentCenterActivity target;

  public SPCommentCenterActivity_ViewBinding(SPCommentCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPCommentCenterActivity_ViewBinding(SPCommentCenterActivity target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    // Both lookups throw if their id is absent from source, so the layout must contain
    // magic_indicator and order_view_pager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.order_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SPCommentCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
