/*
 * Binds the item_remind_empt layout, whose only held view is its LinearLayout root. Both inflate
 * overloads pass the inflated view to bind, which checks it and wraps it without looking up any
 * children.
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

public final class ItemRemindEmptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRemindEmptBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindEmptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindEmptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remind_empt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindEmptBinding bind(@NonNull View rootView) {
    // No child lookup would fail on a null root here, and casting null succeeds, so without this
    // check a null would be stored and getRoot would break its NonNull promise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other type throws ClassCastException.
    return new ItemRemindEmptBinding((LinearLayout) rootView);
  }
}
