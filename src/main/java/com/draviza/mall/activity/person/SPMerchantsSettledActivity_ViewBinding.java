/*
 * Binds a ProgressWebView and a Button from the activity's layout into its fields by id, and later
 * nulls them. Lookups go through the activity's window unless a root view is passed in.
 */
package com.draviza.mall.activity.person;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.ProgressWebView;

public class SPMerchantsSettledActivity_ViewBinding implements Unbinder {
  private SPMerchantsSettledActivity target;

  public SPMerchantsSettledActivity_ViewBinding(SPMerchantsSettledActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPMerchantsSettledActivity_ViewBinding(SPMerchantsSettledActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  public void unbind() {
    SPMerchantsSettledActivity target = this.target;
    // Reaching this means unbind already ran once, since the reference is cleared right after the
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btnSave = null;
  }
}
