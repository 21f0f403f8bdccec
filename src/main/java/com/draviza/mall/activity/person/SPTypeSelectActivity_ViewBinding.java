/*
 * Attaches a type-selection activity's title text and city list, and sends clicks from the three
 * rb_ views and the back and right buttons to one onViewClick, which must tell them apart by the
 * view it receives. Each clickable view is kept in its own field so that unbind can detach its
 * listener. The root defaults to the decor view, and unbind may be called only once.
 */
package com.draviza.mall.activity.person;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPTypeSelectActivity_ViewBinding implements Unbinder {
  private SPTypeSelectActivity target;

  /**
   * One field for each view that gets a listener; unbind uses each field to remove that listener.
   */
  private View view7f090714;
  private View view7f090716;
  private View view7f090717;
  private View view7f09011c;
  private View view7f090148;

  public SPTypeSelectActivity_ViewBinding(SPTypeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPTypeSelectActivity_ViewBinding(final SPTypeSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", ListView.class);
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field or method that needed the view in that error.
    view = Utils.findRequiredView(source, R.id.rb_first, "method 'onViewClick'");
    view7f090714 = view;
    // All five listeners pass the clicked view to the same onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_second, "method 'onViewClick'");
    view7f090716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_third, "method 'onViewClick'");
    view7f090717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
    view7f09011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClick'");
    view7f090148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SPTypeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the fields, so a repeated call fails the check above.
    this.target = null;

    target.tvTittle = null;
    target.lvCity = null;

    // Detaching each listener stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view7f090714.setOnClickListener(null);
    view7f090714 = null;
    view7f090716.setOnClickListener(null);
    view7f090716 = null;
    view7f090717.setOnClickListener(null);
    view7f090717 = null;
    view7f09011c.setOnClickListener(null);
    view7f09011c = null;
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
  }
}
