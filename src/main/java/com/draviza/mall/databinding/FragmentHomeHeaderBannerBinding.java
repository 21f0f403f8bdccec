/*
 * Binds the banner header layout, whose FrameLayout root must contain a single Banner child.
 * inflate builds the view and hands it to bind, which finds the child by id or throws a
 * NullPointerException naming that id.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.banner.Banner;
import com.draviza.mall.R;

public final class FragmentHomeHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner homeBanner;

  private FragmentHomeHeaderBannerBinding(@NonNull FrameLayout rootView,
      @NonNull Banner homeBanner) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the header root itself is returned; attaching happens
    // afterwards, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The assignment inside the argument sets id before the lookup runs, so the error path below
      // can report which id was searched.
      Banner homeBanner = rootView.findViewById(id = R.id.home_banner);
      if (homeBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind has a root of another type.
      return new FragmentHomeHeaderBannerBinding((FrameLayout) rootView, homeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
