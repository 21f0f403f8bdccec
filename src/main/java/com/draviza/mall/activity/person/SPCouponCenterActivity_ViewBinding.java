/*
 * Looks up the coupon center's views by id and stores them in the activity's fields. The default
 * text and the two sort layouts also get debounced click listeners that forward to onViewClicked.
 * Those three views are kept here so unbind can detach their listeners after nulling every field.
 * Calling unbind a second time throws.
 */
package com.draviza.mall.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SPCouponCenterActivity_ViewBinding implements Unbinder {
  private SPCouponCenterActivity target;

  /**
   * The three views that carry click listeners, kept so unbind can remove those listeners later.
   */
  private View defaultTvView;
  private View aboutExpireLayView;
  private View maxFaceValueLayView;

  public SPCouponCenterActivity_ViewBinding(SPCouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous click listeners below can capture it.
   */
  public SPCouponCenterActivity_ViewBinding(final SPCouponCenterActivity target, View source) {
    this.target = target;

    View view;
    // The view is first found untyped because it serves both as a typed field and as a click
    // source. castView then checks its type.
    view = Utils.findRequiredView(source, R.id.default_tv, "field 'defaultTv' and method 'onViewClicked'");
    target.defaultTv = Utils.castView(view, R.id.default_tv, "field 'defaultTv'", TextView.class);
    defaultTvView = view;
    // DebouncingOnClickListener drops extra taps that come in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sort text and icon get no listener, so only the enclosing layout takes taps for modes 2
    // and 3.
    target.aboutExpireTv = Utils.findRequiredViewAsType(source, R.id.about_expire_tv, "field 'aboutExpireTv'", TextView.class);
    target.aboutExpireIv = Utils.findRequiredViewAsType(source, R.id.about_expire_iv, "field 'aboutExpireIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.about_expire_lay, "field 'aboutExpireLay' and method 'onViewClicked'");
    target.aboutExpireLay = Utils.castView(view, R.id.about_expire_lay, "field 'aboutExpireLay'", LinearLayout.class);
    aboutExpireLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maxFaceValueTv = Utils.findRequiredViewAsType(source, R.id.max_face_value_tv, "field 'maxFaceValueTv'", TextView.class);
    target.maxFaceValueIv = Utils.findRequiredViewAsType(source, R.id.max_face_value_iv, "field 'maxFaceValueIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.max_face_value_lay, "field 'maxFaceValueLay' and method 'onViewClicked'");
    target.maxFaceValueLay = Utils.castView(view, R.id.max_face_value_lay, "field 'maxFaceValueLay'", LinearLayout.class);
    maxFaceValueLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coupouRv = Utils.findRequiredViewAsType(source, R.id.coupou_rv, "field 'coupouRv'", SuperRefreshRecyclerView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.coupon_center_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SPCouponCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a repeated unbind fails fast instead of
    // touching released views.
    this.target = null;

    target.defaultTv = null;
    target.aboutExpireTv = null;
    target.aboutExpireIv = null;
    target.aboutExpireLay = null;
    target.maxFaceValueTv = null;
    target.maxFaceValueIv = null;
    target.maxFaceValueLay = null;
    target.coupouRv = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Detaching the listeners releases the anonymous objects that still hold the activity.
    defaultTvView.setOnClickListener(null);
    defaultTvView = null;
    aboutExpireLayView.setOnClickListener(null);
    aboutExpireLayView = null;
    maxFaceValueLayView.setOnClickListener(null);
    maxFaceValueLayView = null;
  }
}
