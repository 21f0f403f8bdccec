/*
 * Lets ButterKnife bind the three view fields of SPUserPosterActivity by id, looking in the
 * activity's decor view by default, and null them again on unbind.
 */
package com.draviza.mall.activity.person.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPUserPosterActivity_ViewBinding implements Unbinder {
  private SPUserPosterActivity target;

  public SPUserPosterActivity_ViewBinding(SPUserPosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPUserPosterActivity_ViewBinding(SPUserPosterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the declared ImageView or TextView
    // type.
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.posterImg = Utils.findRequiredViewAsType(source, R.id.poster_img, "field 'posterImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SPUserPosterActivity target = this.target;
    // unbind may run once: target is cleared here, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeadImg = null;
    target.userNameTv = null;
    target.posterImg = null;
  }
}
