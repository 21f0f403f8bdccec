/*
 * Binds the fragment_general layout, a ConstraintLayout root with two required children, a
 * RelativeLayout and a TextView. Both inflate overloads funnel into bind, which looks the two ids
 * up in order and throws naming the first one absent. A built instance therefore always has both
 * fields set.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final TextView tvCache;

  private FragmentGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlClear, @NonNull TextView tvCache) {
    this.rootView = rootView;
    this.rlClear = rlClear;
    this.tvCache = tvCache;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached by addView below, so it must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_clear;
      RelativeLayout rlClear = rootView.findViewById(id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast means the layout's root must be a
      // ConstraintLayout.
      return new FragmentGeneralBinding((ConstraintLayout) rootView, rlClear, tvCache);
    }
    // If rl_clear is missing, id is R.id.rl_clear and tv_cache is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
