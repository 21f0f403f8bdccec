/*
 * Binds the item_course_select_content layout, whose LinearLayout root holds a single required
 * title text view. The inflate overloads load the layout and pass the root to bind. bind resolves
 * item_title_name and either returns the binding or throws a NullPointerException carrying that
 * id's resource name.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemCourseSelectContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitleName;

  private ItemCourseSelectContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitleName) {
    this.rootView = rootView;
    this.itemTitleName = itemTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the returned root free to
    // be added wherever the caller chooses.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSelectContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_title_name;
      TextView itemTitleName = rootView.findViewById(id);
      if (itemTitleName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top-level view must be a
      // LinearLayout or this throws ClassCastException.
      return new ItemCourseSelectContentBinding((LinearLayout) rootView, itemTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
