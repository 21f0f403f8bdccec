/*
 * Binds layout_step_course_line. bind resolves four required views under a ConstraintLayout root,
 * two ShapeableImageViews and two plain Views, and returns a binding holding them. If a view is
 * missing, it throws a NullPointerException naming the first missing ID, checked in the order
 * iv_circle, iv_circle_point, view_line, view_top.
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

public final class LayoutStepCourseLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCircle;

  @NonNull
  public final ShapeableImageView ivCirclePoint;

  /**
   * Typed plain View, so a widget of any class with the view_line ID satisfies the lookup. Callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  private LayoutStepCourseLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCircle, @NonNull ShapeableImageView ivCirclePoint,
      @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivCirclePoint = ivCirclePoint;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepCourseLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepCourseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root its layout params without attaching it. addView
    // below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_step_course_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepCourseLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_circle and view_line are also looked up by LayoutStepLineBinding. An R.id name maps to
      // one integer across the module, so the same constant serves both layouts.
      id = R.id.iv_circle;
      ShapeableImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_circle_point;
      ShapeableImageView ivCirclePoint = rootView.findViewById(id);
      if (ivCirclePoint == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
      // all four children exist.
      return new LayoutStepCourseLineBinding((ConstraintLayout) rootView, ivCircle, ivCirclePoint,
          viewLine, viewTop);
    }
    // For example, a tree with both circles but no view_line reports view_line, and view_top is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
