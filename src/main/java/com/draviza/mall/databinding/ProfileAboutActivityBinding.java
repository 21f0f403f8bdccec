/*
 * Binds the profile_about_activity layout, a LinearLayout root holding a TitleBarLayout and a
 * WebView, to typed fields. inflate creates the tree and calls bind. bind resolves both children
 * by id in order and either returns the binding or throws naming the first missing id. Loading
 * content into wvView is left to the caller.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ProfileAboutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout webviewTitle;

  @NonNull
  public final WebView wvView;

  private ProfileAboutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout webviewTitle, @NonNull WebView wvView) {
    this.rootView = rootView;
    this.webviewTitle = webviewTitle;
    this.wvView = wvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The WebView is constructed during this inflation. The root gets parent-suited LayoutParams
    // but is attached only by addView below.
    View root = inflater.inflate(R.layout.profile_about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAboutActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.webview_title;
      TitleBarLayout webviewTitle = rootView.findViewById(id);
      if (webviewTitle == null) {
        break missingId;
      }

      id = R.id.wv_view;
      // webview_title is already known to exist here. A null at this lookup means only wv_view is
      // missing.
      WebView wvView = rootView.findViewById(id);
      if (wvView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even with both
      // children present.
      return new ProfileAboutActivityBinding((LinearLayout) rootView, webviewTitle, wvView);
    }
    // Example: with webview_title absent, the block exits at the first check and the message names
    // webview_title. wv_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
