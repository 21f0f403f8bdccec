/*
 * Binds layout_step_line. bind resolves one ShapeableImageView and two plain Views under a
 * ConstraintLayout root and returns a binding holding them. If any is missing, it throws a
 * NullPointerException naming the first ID it could not find, checked in the order iv_circle,
 * view_line, view_replace.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutStepLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCircle;

  @NonNull
  public final View viewLine;

  /**
   * Typed plain View like viewLine, so any widget class carrying view_replace is accepted, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View viewReplace;

  private LayoutStepLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCircle, @NonNull View viewLine, @NonNull View viewReplace) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.viewLine = viewLine;
    this.viewReplace = viewReplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_step_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_circle;
      ShapeableImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only if iv_circle and view_line were both found. A miss here makes view_replace
      // the ID named in the exception.
      id = R.id.view_replace;
      View viewReplace = rootView.findViewById(id);
      if (viewReplace == null) {
        break missingId;
      }

      return new LayoutStepLineBinding((ConstraintLayout) rootView, ivCircle, viewLine,
          viewReplace);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
