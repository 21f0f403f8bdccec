/*
 * Holds only the root LinearLayout of layout_empt_remind, with no child lookups; the inflate
 * overloads create the tree and bind wraps its root.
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

public final class LayoutEmptRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptRemindBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below, so bind gets the
    // inflated root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_empt_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptRemindBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check stops a holder from ever wrapping a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutEmptRemindBinding((LinearLayout) rootView);
  }
}
