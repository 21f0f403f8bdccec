/*
 * Attaches a settings activity's list and exit button to views found under a root view, sends
 * exit-button clicks to the activity's onViewClick, and drops those references again in unbind.
 * The one-argument constructor uses the window's decor view as the root, so it has to run after
 * the activity's content view is set; unbind may be called only once.
 */
package com.draviza.mall.activity.person;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPSettingListActivity_ViewBinding implements Unbinder {
  private SPSettingListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the exit button.
   */
  private View view7f0902e2;

  public SPSettingListActivity_ViewBinding(SPSettingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPSettingListActivity_ViewBinding(final SPSettingListActivity target, View source) {
    this.target = target;

    View view;
    target.settingListv = Utils.findRequiredViewAsType(source, R.id.setting_listv, "field 'settingListv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onViewClick'");
    target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", TextView.class);
    view7f0902e2 = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SPSettingListActivity target = this.target;
    // The first call clears target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingListv = null;
    target.exitBtn = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
  }
}
