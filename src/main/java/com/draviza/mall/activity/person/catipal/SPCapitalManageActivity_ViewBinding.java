/*
 * Wires SPCapitalManageActivity to its layout. It fills the frozen-balance and balance text fields
 * and sends clicks on four entries to the activity's single viewClicked method: balance detail,
 * point detail, recharge history and withdraw history. viewClicked receives the tapped view, so it
 * must tell the entries apart by that view. Each clickable view is also kept in its own field, so
 * unbind can remove its listener and drop the reference.
 */
package com.draviza.mall.activity.person.catipal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPCapitalManageActivity_ViewBinding implements Unbinder {
  private SPCapitalManageActivity target;

  /**
   * These four fields exist only so unbind can reach the clickable views again; nothing else reads
   * them.
   */
  private View view2131689766;

  private View view2131689767;

  private View view2131689768;

  private View view2131689769;

  public SPCapitalManageActivity_ViewBinding(SPCapitalManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPCapitalManageActivity_ViewBinding(final SPCapitalManageActivity target, View source) {
    this.target = target;

    // One local variable is reused for each lookup; the matching field keeps the reference.
    View view;
    target.txtFrozenBalance = Utils.findRequiredViewAsType(source, R.id.txt_frozen_balance, "field 'txtFrozenBalance'", TextView.class);
    target.txtBalanceValue = Utils.findRequiredViewAsType(source, R.id.txt_balance_value, "field 'txtBalanceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.capital_balance_detail, "method 'viewClicked'");
    view2131689766 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has posted
    // its reset. A quick double tap therefore reaches viewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final in the constructor so the anonymous listener can capture it.
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.capital_point_detail, "method 'viewClicked'");
    view2131689767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.capital_recharge_history, "method 'viewClicked'");
    view2131689768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.capital_withdraw_history, "method 'viewClicked'");
    view2131689769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SPCapitalManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before cleanup, so a repeated unbind throws rather than touching views
    // twice.
    this.target = null;

    target.txtFrozenBalance = null;
    target.txtBalanceValue = null;

    // Removing each listener stops later clicks from reaching the activity through the captured
    // target.
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
    view2131689769.setOnClickListener(null);
    view2131689769 = null;
  }
}
