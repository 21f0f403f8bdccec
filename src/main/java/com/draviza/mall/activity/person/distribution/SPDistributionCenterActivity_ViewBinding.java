/*
 * Binds the distribution-center screen's views into the fields of an SPDistributionCenterActivity
 * and clears them again. A constructor looks up each view by its resource id under a root view,
 * casts it to the field's type and assigns it to the activity. unbind() later sets every one of
 * those fields to null. The held target reference is the only state, and it also makes a second
 * unbind() fail.
 */
package com.draviza.mall.activity.person.distribution;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draviza.mall.R;

public class SPDistributionCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null on unbind, and unbind() relies on that to detect a
   * second call.
   */
  private SPDistributionCenterActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be reachable from the whole
   * window. That means the activity's content view has to be set before this runs.
   */
  public SPDistributionCenterActivity_ViewBinding(SPDistributionCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view is not of the requested class. The quoted
   * field name is used only in that error message.
   */
  public SPDistributionCenterActivity_ViewBinding(SPDistributionCenterActivity target, View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_mimgv, "field 'headImg'", SimpleDraweeView.class);
    // backImg and distributeLl are looked up as RelativeLayout, so the matching fields in the
    // activity must be declared with that type or one of its supertypes.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_imgv, "field 'backImg'", RelativeLayout.class);
    target.distributeSet = Utils.findRequiredViewAsType(source, R.id.distribute_set, "field 'distributeSet'", ImageView.class);
    target.nicknameTxtv = Utils.findRequiredViewAsType(source, R.id.nickname_txtv, "field 'nicknameTxtv'", TextView.class);
    target.shopnameTxtv = Utils.findRequiredViewAsType(source, R.id.shopname_txtv, "field 'shopnameTxtv'", TextView.class);
    target.storeTime = Utils.findRequiredViewAsType(source, R.id.store_time, "field 'storeTime'", TextView.class);
    target.orderRl = Utils.findRequiredViewAsType(source, R.id.order_rl, "field 'orderRl'", RelativeLayout.class);
    target.myteamRl = Utils.findRequiredViewAsType(source, R.id.myteam_rl, "field 'myteamRl'", RelativeLayout.class);
    target.mycardRl = Utils.findRequiredViewAsType(source, R.id.mycard_rl, "field 'mycardRl'", RelativeLayout.class);
    target.sortRl = Utils.findRequiredViewAsType(source, R.id.sort_rl, "field 'sortRl'", RelativeLayout.class);
    target.newRl = Utils.findRequiredViewAsType(source, R.id.new_rl, "field 'newRl'", RelativeLayout.class);
    target.viewshopRl = Utils.findRequiredViewAsType(source, R.id.viewshop_rl, "field 'viewshopRl'", RelativeLayout.class);
    target.detailRl = Utils.findRequiredViewAsType(source, R.id.detail_rl, "field 'detailRl'", RelativeLayout.class);
    target.memberRl = Utils.findRequiredViewAsType(source, R.id.member_rl, "field 'memberRl'", RelativeLayout.class);
    target.userMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'userMoney'", TextView.class);
    target.todayMoney = Utils.findRequiredViewAsType(source, R.id.today_money, "field 'todayMoney'", TextView.class);
    target.salesVolume = Utils.findRequiredViewAsType(source, R.id.sales_volume, "field 'salesVolume'", TextView.class);
    target.achieveMoney = Utils.findRequiredViewAsType(source, R.id.achieve_money, "field 'achieveMoney'", TextView.class);
    target.distributeLl = Utils.findRequiredViewAsType(source, R.id.distribute_ll, "field 'distributeLl'", RelativeLayout.class);
    target.distributeImage = Utils.findRequiredViewAsType(source, R.id.distribute_image, "field 'distributeImage'", ImageView.class);
    target.addDistributeBtn = Utils.findRequiredViewAsType(source, R.id.add_distribute_btn, "field 'addDistributeBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SPDistributionCenterActivity target = this.target;
    // Checking and clearing target before touching the fields makes any second call fail at once,
    // instead of running the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to this layout's views. Any code that
    // reads these fields after unbind sees null.
    target.headImg = null;
    target.backImg = null;
    target.distributeSet = null;
    target.nicknameTxtv = null;
    target.shopnameTxtv = null;
    target.storeTime = null;
    target.orderRl = null;
    target.myteamRl = null;
    target.mycardRl = null;
    target.sortRl = null;
    target.newRl = null;
    target.viewshopRl = null;
    target.detailRl = null;
    target.memberRl = null;
    target.userMoney = null;
    target.todayMoney = null;
    target.salesVolume = null;
    target.achieveMoney = null;
    target.distributeLl = null;
    target.distributeImage = null;
    target.addDistributeBtn = null;
  }
}
