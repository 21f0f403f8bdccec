/*
 * Connects SPBindAliActivity's three annotated fields to the account field, name field and confirm
 * button in its layout. Unbinding sets those fields back to null.
 */
package com.draviza.mall.activity.person.catipal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPBindAliActivity_ViewBinding implements Unbinder {
  private SPBindAliActivity target;

  public SPBindAliActivity_ViewBinding(SPBindAliActivity target) {
    // With no explicit root, lookups start from the decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SPBindAliActivity_ViewBinding(SPBindAliActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'accountEt'", EditText.class);
    target.userEt = Utils.findRequiredViewAsType(source, R.id.user_et, "field 'userEt'", EditText.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SPBindAliActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountEt = null;
    target.userEt = null;
    target.sureTv = null;
  }
}
