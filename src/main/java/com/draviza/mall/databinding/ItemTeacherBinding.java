/*
 * Holds the root of the item_teacher layout, a ConstraintLayout, and exposes no child views.
 * inflate creates the tree and bind wraps it after a null check, with getRoot returning that same
 * root.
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

public final class ItemTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTeacherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; any attaching is done by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, so this explicit check fails early
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding any view other than a ConstraintLayout fails at this cast with ClassCastException.
    return new ItemTeacherBinding((ConstraintLayout) rootView);
  }
}
