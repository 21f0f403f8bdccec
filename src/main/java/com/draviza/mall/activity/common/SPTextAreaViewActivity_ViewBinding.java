/*
 * Binds the text-area activity's edit field and limit label, and hooks the OK button to
 * onButtonClick through a debouncing listener, all found under the given root view. unbind clears
 * the fields and removes the listener, and may run only once.
 */
package com.draviza.mall.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPTextAreaViewActivity_ViewBinding implements Unbinder {
  private SPTextAreaViewActivity target;

  private View okBtnView;

  public SPTextAreaViewActivity_ViewBinding(SPTextAreaViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPTextAreaViewActivity_ViewBinding(final SPTextAreaViewActivity target, View source) {
    this.target = target;

    View view;
    target.valueEtv = Utils.findRequiredViewAsType(source, R.id.value_edtv, "field 'valueEtv'", EditText.class);
    target.limitTxtv = Utils.findRequiredViewAsType(source, R.id.limit_txtv, "field 'limitTxtv'", TextView.class);
    // The OK button is only a click source, not a field, so its view is looked up without a cast
    // and kept in okBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onButtonClick'");
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SPTextAreaViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueEtv = null;
    target.limitTxtv = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
