/*
 * Assigns SPTopUpActivity's seven annotated view fields from its layout by id, checking each type,
 * and sets all of them back to null on unbind.
 */
package com.draviza.mall.activity.person.catipal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPTopUpActivity_ViewBinding implements Unbinder {
  private SPTopUpActivity target;

  public SPTopUpActivity_ViewBinding(SPTopUpActivity target) {
    // The decor view is the lookup root, so this works only after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public SPTopUpActivity_ViewBinding(SPTopUpActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the message names the
    // field. A layout change that drops any of these seven views therefore fails at bind time
    // instead of later.
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.chargeEt = Utils.findRequiredViewAsType(source, R.id.charge_et, "field 'chargeEt'", EditText.class);
    target.clearImg = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'clearImg'", ImageView.class);
    target.chargeTv1 = Utils.findRequiredViewAsType(source, R.id.charge_tv1, "field 'chargeTv1'", TextView.class);
    target.chargeTv2 = Utils.findRequiredViewAsType(source, R.id.charge_tv2, "field 'chargeTv2'", TextView.class);
    target.chargeTv3 = Utils.findRequiredViewAsType(source, R.id.charge_tv3, "field 'chargeTv3'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SPTopUpActivity target = this.target;
    // unbind may run once per binding; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceTv = null;
    target.chargeEt = null;
    target.clearImg = null;
    target.chargeTv1 = null;
    target.chargeTv2 = null;
    target.chargeTv3 = null;
    target.nextTv = null;
  }
}
