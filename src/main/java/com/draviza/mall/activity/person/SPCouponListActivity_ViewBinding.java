/*
 * Looks up a MagicIndicator and a ViewPager by resource id in the activity's view tree and stores
 * them in the activity's fields, then sets both back to null on unbind. One instance serves a
 * single bind and unbind, and a second unbind throws.
 */
package com.draviza.mall.activity.person;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SPCouponListActivity_ViewBinding implements Unbinder {
  private SPCouponListActivity target;

  public SPCouponListActivity_ViewBinding(SPCouponListActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SPCouponListActivity_ViewBinding(SPCouponListActivity target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.coupon_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SPCouponListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
