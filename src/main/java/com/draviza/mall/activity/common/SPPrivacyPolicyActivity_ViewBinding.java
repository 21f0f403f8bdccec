/*
 * Assigns SPPrivacyPolicyActivity's single webView field from web_view and nulls it again in
 * unbind. The one-argument constructor searches the activity window's decor view, so the layout
 * must already be set. unbind may run only once: the first call clears target, so a second call
 * throws IllegalStateException.
 */
package com.draviza.mall.activity.common;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;

public class SPPrivacyPolicyActivity_ViewBinding implements Unbinder {
  private SPPrivacyPolicyActivity target;

  public SPPrivacyPolicyActivity_ViewBinding(SPPrivacyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SPPrivacyPolicyActivity_ViewBinding(SPPrivacyPolicyActivity target, View source) {
    this.target = target;

    // Throws if web_view is missing from the layout or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SPPrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
