/*
 * Wraps the mult_state_new_friend_empty layout, which has a LinearLayout root and no child
 * references. inflate builds the tree and passes it to bind. bind only checks for null and casts,
 * so the binding gives access to the root alone.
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

public final class MultStateNewFriendEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MultStateNewFriendEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultStateNewFriendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultStateNewFriendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.mult_state_new_friend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultStateNewFriendEmptyBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. Since no child ids are
    // looked up, this check and the cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new MultStateNewFriendEmptyBinding((LinearLayout) rootView);
  }
}
