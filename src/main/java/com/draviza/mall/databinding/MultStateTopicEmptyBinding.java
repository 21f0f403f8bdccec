/*
 * Wraps the mult_state_topic_empty layout, a LinearLayout root with no child views bound. inflate
 * builds the tree and hands it to bind. bind rejects a null root and casts the rest, so getRoot is
 * the only view this binding exposes.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class MultStateTopicEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MultStateTopicEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultStateTopicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultStateTopicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching LayoutParams. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.mult_state_topic_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultStateTopicEmptyBinding bind(@NonNull View rootView) {
    // The message names the argument, rootView, because there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new MultStateTopicEmptyBinding((LinearLayout) rootView);
  }
}
