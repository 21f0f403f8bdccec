/*
 * Wraps the root of the activity_near_location layout. The layout has no child views bound here,
 * so bind makes no id lookups and the binding exposes only the ConstraintLayout root through
 * getRoot.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityNearLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNearLocationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is the job of the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_near_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearLocationBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is the only guard. A null root throws
    // NullPointerException with the message rootView instead of producing a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new ActivityNearLocationBinding((ConstraintLayout) rootView);
  }
}
