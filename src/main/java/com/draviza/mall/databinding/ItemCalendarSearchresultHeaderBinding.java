/*
 * Wraps the item_calendar_searchresult_header layout, whose root is a LinearLayout with no child
 * views bound. bind performs no id lookup. It exposes the root twice, as getRoot and as the public
 * field root, which are the same object.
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

import java.util.Objects;

public final class ItemCalendarSearchresultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  private ItemCalendarSearchresultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarSearchresultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarSearchresultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_searchresult_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarSearchresultHeaderBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView"; there is no
    // missing-id case here.
    Objects.requireNonNull(rootView, "rootView");

    // The root is cast rather than found by id, so a root that is not a LinearLayout fails here
    // with ClassCastException.
    LinearLayout root = (LinearLayout) rootView;

    return new ItemCalendarSearchresultHeaderBinding((LinearLayout) rootView, root);
  }
}
