/*
 * Binds layout_course_multiple, whose LinearLayout root contains one view looked up by id; inflate
 * builds the tree and bind returns a holder only if that view is found.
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

public final class LayoutCourseMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeAllBtn;

  private LayoutCourseMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView typeAllBtn) {
    this.rootView = rootView;
    this.typeAllBtn = typeAllBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and is left unattached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so bind receives the new root; a true attachToParent
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_course_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseMultipleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only way out of this block other than the return is a missing
    // type_all_btn.
    missingId: {
      id = R.id.type_all_btn;
      TextView typeAllBtn = rootView.findViewById(id);
      if (typeAllBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCourseMultipleBinding((LinearLayout) rootView, typeAllBtn);
    }
    // id can only be R.id.type_all_btn at this point, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
