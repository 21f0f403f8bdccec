/*
 * Binds the item_course_tab layout, exposing its RelativeLayout root under a second name plus a
 * title text view and a selection line view. The inflate overloads load the layout and call bind.
 * bind resolves item_title_name and then iv_line_select, and throws with the first missing id's
 * name.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemCourseTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root itself instead of finding a
   * child.
   */
  @NonNull
  public final RelativeLayout itemRootLayout;

  @NonNull
  public final TextView itemTitleName;

  /**
   * Typed as plain View, so any widget class with id iv_line_select satisfies the lookup.
   */
  @NonNull
  public final View ivLineSelect;

  private ItemCourseTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRootLayout, @NonNull TextView itemTitleName,
      @NonNull View ivLineSelect) {
    this.rootView = rootView;
    this.itemRootLayout = itemRootLayout;
    this.itemTitleName = itemTitleName;
    this.ivLineSelect = ivLineSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast sits inside the block but cannot break to the error path; a root that is not a
      // RelativeLayout throws ClassCastException before any id lookup.
      RelativeLayout itemRootLayout = (RelativeLayout) rootView;

      id = R.id.item_title_name;
      TextView itemTitleName = rootView.findViewById(id);
      if (itemTitleName == null) {
        break missingId;
      }

      id = R.id.iv_line_select;
      View ivLineSelect = rootView.findViewById(id);
      if (ivLineSelect == null) {
        break missingId;
      }

      return new ItemCourseTabBinding((RelativeLayout) rootView, itemRootLayout, itemTitleName,
          ivLineSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
