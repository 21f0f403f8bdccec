/*
 * Holds typed references to the four id-tagged views of the layout_step_logistics layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the view tree and hand it to bind. bind
 * can also be called on a tree that already exists: it looks up each view by id in a fixed order
 * and builds the binding. The private constructor sets every reference once as a final field, so
 * the binding always points at the views found when bind ran.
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

public final class LayoutStepLogisticsBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same view object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCircle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ShapeableImageView viewReplace;

  @NonNull
  public final View viewTop;

  private LayoutStepLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCircle, @NonNull View viewLine,
      @NonNull ShapeableImageView viewReplace, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.viewLine = viewLine;
    this.viewReplace = viewReplace;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container, and the caller
    // has to add it to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it; attaching
    // happens in the next step. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.layout_step_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepLogisticsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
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

      id = R.id.view_replace;
      ShapeableImageView viewReplace = rootView.findViewById(id);
      if (viewReplace == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even though all four children were found.
      return new LayoutStepLogisticsBinding((ConstraintLayout) rootView, ivCircle, viewLine,
          viewReplace, viewTop);
    }
    // Example: if iv_circle is found but view_line is not, id still holds R.id.view_line here. The
    // message then ends with id/view_line, and view_replace and view_top are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
