/*
 * Binds the fragment_splash layout. inflate builds the tree, and bind looks up the image view and
 * the text view by id before wrapping them with the FrameLayout root. A missing view aborts
 * binding with a NullPointerException naming its id.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final FrameLayout layoutSplash;

  @NonNull
  public final TextView tvTime;

  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSplash,
      @NonNull FrameLayout layoutSplash, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.layoutSplash = layoutSplash;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params; adding the root to parent
    // happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      // Taking the root needs no lookup, so this step sets no id and can never reach the
      // missing-view branch; the cast fails with ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout layoutSplash = (FrameLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentSplashBinding((FrameLayout) rootView, ivSplash, layoutSplash, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
