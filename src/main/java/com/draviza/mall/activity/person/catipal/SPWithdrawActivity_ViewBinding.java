/*
 * Looks up each view of the withdraw screen by resource id in a source view hierarchy and stores
 * it in the matching field of an SPWithdrawActivity, then sets those fields back to null on
 * unbind. The one-argument constructor passes the activity window's decor view to the two-argument
 * constructor, which does every lookup. A binding is meant to be unbound once: unbind clears the
 * target reference first, so a second call finds it null and throws.
 */
package com.draviza.mall.activity.person.catipal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

/**
 * Holds the activity between construction and unbind; the constructors fill its view fields and
 * unbind empties them.
 */
public class SPWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the binding as cleared and makes any further unbind throw.
   */
  private SPWithdrawActivity target;

  public SPWithdrawActivity_ViewBinding(SPWithdrawActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set when this runs, or the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public SPWithdrawActivity_ViewBinding(SPWithdrawActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the butterknife call
    // throw, and the quoted text names the field in that error. Fields assigned before a failing
    // lookup stay set.
    target.withdrawScrollView = Utils.findRequiredViewAsType(source, R.id.withdraw_scrollView, "field 'withdrawScrollView'", ScrollView.class);
    target.withdrawQuotaTv = Utils.findRequiredViewAsType(source, R.id.withdraw_quota_tv, "field 'withdrawQuotaTv'", TextView.class);
    target.withdrawMoneyTv = Utils.findRequiredViewAsType(source, R.id.withdraw_money_tv, "field 'withdrawMoneyTv'", TextView.class);
    target.aliLl = Utils.findRequiredViewAsType(source, R.id.ali_ll, "field 'aliLl'", LinearLayout.class);
    target.aliCheckImg = Utils.findRequiredViewAsType(source, R.id.ali_check_img, "field 'aliCheckImg'", ImageView.class);
    target.wxLl = Utils.findRequiredViewAsType(source, R.id.wx_ll, "field 'wxLl'", LinearLayout.class);
    target.wxCheckImg = Utils.findRequiredViewAsType(source, R.id.wx_check_img, "field 'wxCheckImg'", ImageView.class);
    target.withdrawBindRl = Utils.findRequiredViewAsType(source, R.id.withdraw_bind_rl, "field 'withdrawBindRl'", RelativeLayout.class);
    target.withdrawMethodImg = Utils.findRequiredViewAsType(source, R.id.withdraw_method_img, "field 'withdrawMethodImg'", ImageView.class);
    target.withdrawMethodTv = Utils.findRequiredViewAsType(source, R.id.withdraw_method_tv, "field 'withdrawMethodTv'", TextView.class);
    target.withdrawMethodLl = Utils.findRequiredViewAsType(source, R.id.withdraw_method_ll, "field 'withdrawMethodLl'", LinearLayout.class);
    target.withdrawMethodName = Utils.findRequiredViewAsType(source, R.id.withdraw_method_name, "field 'withdrawMethodName'", TextView.class);
    target.withdrawMethodAccount = Utils.findRequiredViewAsType(source, R.id.withdraw_method_account, "field 'withdrawMethodAccount'", TextView.class);
    target.withdrawMoneyEt = Utils.findRequiredViewAsType(source, R.id.withdraw_money_et, "field 'withdrawMoneyEt'", EditText.class);
    target.withdrawFeeTv = Utils.findRequiredViewAsType(source, R.id.withdraw_fee_tv, "field 'withdrawFeeTv'", TextView.class);
    target.withdrawAllTv = Utils.findRequiredViewAsType(source, R.id.withdraw_all_tv, "field 'withdrawAllTv'", TextView.class);
    target.withdrawPwdEt = Utils.findRequiredViewAsType(source, R.id.withdraw_pwd_et, "field 'withdrawPwdEt'", EditText.class);
    target.withdrawPwdRl = Utils.findRequiredViewAsType(source, R.id.withdraw_pwd_rl, "field 'withdrawPwdRl'", RelativeLayout.class);
    target.setPwdTv = Utils.findRequiredViewAsType(source, R.id.set_pwd_tv, "field 'setPwdTv'", TextView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    // The four numbered text views are bound the same way as the named ones, with no further
    // meaning given here.
    target.withdrawTv1 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv1, "field 'withdrawTv1'", TextView.class);
    target.withdrawTv2 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv2, "field 'withdrawTv2'", TextView.class);
    target.withdrawTv3 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv3, "field 'withdrawTv3'", TextView.class);
    target.withdrawTv4 = Utils.findRequiredViewAsType(source, R.id.withdraw_tv4, "field 'withdrawTv4'", TextView.class);
    target.moneyTipsTv = Utils.findRequiredViewAsType(source, R.id.money_tips_tv, "field 'moneyTipsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SPWithdrawActivity target = this.target;
    // Reading the field into a local first lets the method both check for a repeated call and keep
    // working on the activity after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null lets the activity drop its views once unbound. This list
    // matches the constructor field for field, so a field added there needs a matching line here.
    target.withdrawScrollView = null;
    target.withdrawQuotaTv = null;
    target.withdrawMoneyTv = null;
    target.aliLl = null;
    target.aliCheckImg = null;
    target.wxLl = null;
    target.wxCheckImg = null;
    target.withdrawBindRl = null;
    target.withdrawMethodImg = null;
    target.withdrawMethodTv = null;
    target.withdrawMethodLl = null;
    target.withdrawMethodName = null;
    target.withdrawMethodAccount = null;
    target.withdrawMoneyEt = null;
    target.withdrawFeeTv = null;
    target.withdrawAllTv = null;
    target.withdrawPwdEt = null;
    target.withdrawPwdRl = null;
    target.setPwdTv = null;
    target.submitTv = null;
    target.withdrawTv1 = null;
    target.withdrawTv2 = null;
    target.withdrawTv3 = null;
    target.withdrawTv4 = null;
    target.moneyTipsTv = null;
  }
}
