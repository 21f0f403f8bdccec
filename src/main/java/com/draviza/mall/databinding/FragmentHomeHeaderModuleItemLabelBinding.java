/*
 * Binds the fragment_home_header_module_item_label layout, whose root is itself a single TextView.
 * There are no child lookups, so bind only checks for null and casts the root.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentHomeHeaderModuleItemLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FragmentHomeHeaderModuleItemLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderModuleItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the returned TextView is detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderModuleItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_header_module_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderModuleItemLabelBinding bind(@NonNull View rootView) {
    // With no descendants to look up, this null check is the only failure path besides the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The passed view must itself be a TextView, or the cast throws ClassCastException.
    return new FragmentHomeHeaderModuleItemLabelBinding((TextView) rootView);
  }
}
