/*
 * Binds the layout_teacher layout to typed fields: a ConstraintLayout root holding a
 * ShapeableImageView and a TextView. inflate creates the tree and passes it to bind. bind resolves
 * both children by id, in order, and throws on the first one that is absent.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgTeacher;

  @NonNull
  public final TextView tvName;

  private LayoutTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgTeacher, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgTeacher = imgTeacher;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false only gives the root parent-suited LayoutParams.
    // addView below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_teacher;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type. A view of an unrelated class under this id throws ClassCastException instead of
      // reaching the null check.
      ShapeableImageView imgTeacher = rootView.findViewById(id);
      if (imgTeacher == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutTeacherBinding((ConstraintLayout) rootView, imgTeacher, tvName);
    }
    // With img_teacher present and tv_name absent, id equals R.id.tv_name here, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
