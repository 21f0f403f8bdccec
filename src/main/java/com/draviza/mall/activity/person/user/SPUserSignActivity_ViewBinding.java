/*
 * Lets ButterKnife bind the ten view fields of SPUserSignActivity and clear them on unbind. The
 * constructor finds each view by id in the source view and assigns it to the matching field.
 * unbind nulls all of them so the activity no longer holds its views.
 */
package com.draviza.mall.activity.person.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.SignDate;

public class SPUserSignActivity_ViewBinding implements Unbinder {
  private SPUserSignActivity target;

  /**
   * With no source given, views are looked up from the activity window's decor view, which
   * contains the whole inflated layout.
   */
  public SPUserSignActivity_ViewBinding(SPUserSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing from the layout or the view has another
   * type, naming the field in its message.
   */
  public SPUserSignActivity_ViewBinding(SPUserSignActivity target, View source) {
    this.target = target;

    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.monthIntegralTv = Utils.findRequiredViewAsType(source, R.id.month_integral_tv, "field 'monthIntegralTv'", TextView.class);
    target.totalIntegralTv = Utils.findRequiredViewAsType(source, R.id.total_integral_tv, "field 'totalIntegralTv'", TextView.class);
    target.signLl = Utils.findRequiredViewAsType(source, R.id.sign_ll, "field 'signLl'", LinearLayout.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.signIntegralTv = Utils.findRequiredViewAsType(source, R.id.sign_integral_tv, "field 'signIntegralTv'", TextView.class);
    target.signDescTv = Utils.findRequiredViewAsType(source, R.id.sign_desc_tv, "field 'signDescTv'", TextView.class);
    target.signDateView = Utils.findRequiredViewAsType(source, R.id.sign_date_view, "field 'signDateView'", SignDate.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SPUserSignActivity target = this.target;
    // A second unbind fails fast because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeadImg = null;
    target.userNameTv = null;
    target.monthIntegralTv = null;
    target.totalIntegralTv = null;
    target.signLl = null;
    target.signTv = null;
    target.signIntegralTv = null;
    target.signDescTv = null;
    target.signDateView = null;
    target.backTv = null;
  }
}
