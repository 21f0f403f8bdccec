/*
 * Wires the search activity's views to its fields and routes delete-button clicks to the
 * activity's onButtonClick through a debouncing listener. The constructor finds each view under
 * the given root and fails if one is missing or of the wrong type; unbind reverses this and
 * detaches the listener.
 */
package com.draviza.mall.activity.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.SPSearchView;

public class SPSearchCommonActivity_ViewBinding implements Unbinder {
  private SPSearchCommonActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field is cleared.
   */
  private View deleteBtnView;

  public SPSearchCommonActivity_ViewBinding(SPSearchCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPSearchCommonActivity_ViewBinding(final SPSearchCommonActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, so the same view serves as both the deleteBtn field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.search_delete_btn, "field 'deleteBtn' and method 'onButtonClick'");
    target.deleteBtn = Utils.castView(view, R.id.search_delete_btn, "field 'deleteBtn'", TextView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.buttonGallery = Utils.findRequiredViewAsType(source, R.id.search_key_layout, "field 'buttonGallery'", LinearLayout.class);
    target.searchKeyList = Utils.findRequiredViewAsType(source, R.id.search_key_list, "field 'searchKeyList'", ListView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SPSearchView.class);
  }

  @Override
  public void unbind() {
    SPSearchCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteBtn = null;
    target.buttonGallery = null;
    target.searchKeyList = null;
    target.searchView = null;

    // Removing the listener drops the anonymous class's hold on the activity, which it captured as
    // the final target.
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
