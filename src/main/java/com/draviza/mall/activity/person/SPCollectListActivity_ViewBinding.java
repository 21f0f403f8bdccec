/*
 * Binds the collect-list screen's tab indicator and view pager into the activity's fields, and
 * nulls them on unbind. The shorter constructor searches from the window's decor view, and
 * unbinding a second time throws.
 */
package com.draviza.mall.activity.person;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SPCollectListActivity_ViewBinding implements Unbinder {
  private SPCollectListActivity target;

  public SPCollectListActivity_ViewBinding(SPCollectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPCollectListActivity_ViewBinding(SPCollectListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.collect_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SPCollectListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
