/*
 * Binds six ImageViews from a layout to fields of SPOfflineAllianceActivity and clears them again
 * on unbind. Each constructor looks the views up by id under a root view, and unbind drops the
 * stored references; unbind can run only once per binding object.
 */
package com.draviza.mall.activity.person;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPOfflineAllianceActivity_ViewBinding implements Unbinder {
  private SPOfflineAllianceActivity target;

  public SPOfflineAllianceActivity_ViewBinding(SPOfflineAllianceActivity target) {
    // Uses the window's decor view as the root so every view in the activity's layout can be
    // found, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SPOfflineAllianceActivity_ViewBinding(SPOfflineAllianceActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView; the quoted text names the field
    // in that error.
    target.nationalMallImage = Utils.findRequiredViewAsType(source, R.id.national_mall_image, "field 'nationalMallImage'", ImageView.class);
    target.localMallImage = Utils.findRequiredViewAsType(source, R.id.local_mall_image, "field 'localMallImage'", ImageView.class);
    target.jobHuntingImage = Utils.findRequiredViewAsType(source, R.id.job_hunting_image, "field 'jobHuntingImage'", ImageView.class);
    target.couponCenterImage = Utils.findRequiredViewAsType(source, R.id.coupon_center_image, "field 'couponCenterImage'", ImageView.class);
    target.localNewsImage = Utils.findRequiredViewAsType(source, R.id.local_news_image, "field 'localNewsImage'", ImageView.class);
    target.fightGroupsImage = Utils.findRequiredViewAsType(source, R.id.fight_groups_image, "field 'fightGroupsImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SPOfflineAllianceActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.nationalMallImage = null;
    target.localMallImage = null;
    target.jobHuntingImage = null;
    target.couponCenterImage = null;
    target.localNewsImage = null;
    target.fightGroupsImage = null;
  }
}
