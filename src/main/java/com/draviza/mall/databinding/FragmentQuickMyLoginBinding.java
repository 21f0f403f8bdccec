/*
 * Binds the quick-login fragment layout, which has a RelativeLayout root and one ImageView. Only
 * the image is looked up by id. The rootLayout field is filled from the root itself, so it and
 * getRoot refer to the same object.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentQuickMyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loginLogoIv;

  /**
   * Holds the same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private FragmentQuickMyLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loginLogoIv, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.loginLogoIv = loginLogoIv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickMyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickMyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quick_my_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickMyLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.login_logo_iv;
      ImageView loginLogoIv = rootView.findViewById(id);
      if (loginLogoIv == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentQuickMyLoginBinding((RelativeLayout) rootView, loginLogoIv, rootLayout);
    }
    // Reached only when login_logo_iv is absent, since that is the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
