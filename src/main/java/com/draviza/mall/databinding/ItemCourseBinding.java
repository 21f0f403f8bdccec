/*
 * Binds the item_course layout: a ConstraintLayout root holding a MaterialButton, six TextViews, a
 * RelativeLayout and a ProgressBar. inflate produces the tree and hands its root to bind. bind
 * checks each of the nine ids in the order declared, and only a complete set yields a holder.
 * Callers read the public final fields directly, so the layout must contain every id or binding
 * fails with the first absent one named.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStudyProgress;

  @NonNull
  public final TextView courseCountTv;

  /**
   * bind casts course_living_status_btn to TextView, so the layout element must be a TextView or a
   * subclass such as Button.
   */
  @NonNull
  public final TextView courseLivingStatusBtn;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final TextView courseTimeTv;

  /**
   * Looked up from rootView like every other field, not from inside llProgress, so progressBar may
   * sit anywhere in the tree and both are checked on their own.
   */
  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final TextView tvStudyCourse;

  /**
   * Private constructor; bind is the only path in and passes views it has already null-checked.
   */
  private ItemCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStudyProgress, @NonNull TextView courseCountTv,
      @NonNull TextView courseLivingStatusBtn, @NonNull TextView courseNameTv,
      @NonNull TextView courseTimeTv, @NonNull RelativeLayout llProgress,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCourseProgress,
      @NonNull TextView tvStudyCourse) {
    this.rootView = rootView;
    this.btnStudyProgress = btnStudyProgress;
    this.courseCountTv = courseCountTv;
    this.courseLivingStatusBtn = courseLivingStatusBtn;
    this.courseNameTv = courseNameTv;
    this.courseTimeTv = courseTimeTv;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.tvCourseProgress = tvCourseProgress;
    this.tvStudyCourse = tvStudyCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. attachToParent true needs a
    // non-null parent, else addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If a layout lacks tv_course_progress, the first seven lookups pass, id is set to
    // tv_course_progress and the break skips construction. tv_study_course is then never searched.
    missingId: {
      id = R.id.btn_study_progress;
      MaterialButton btnStudyProgress = (MaterialButton) rootView.findViewById(id);
      if (btnStudyProgress == null) {
        break missingId;
      }

      id = R.id.course_count_tv;
      TextView courseCountTv = (TextView) rootView.findViewById(id);
      if (courseCountTv == null) {
        break missingId;
      }

      id = R.id.course_living_status_btn;
      TextView courseLivingStatusBtn = (TextView) rootView.findViewById(id);
      if (courseLivingStatusBtn == null) {
        break missingId;
      }

      id = R.id.course_name_tv;
      TextView courseNameTv = (TextView) rootView.findViewById(id);
      if (courseNameTv == null) {
        break missingId;
      }

      id = R.id.course_time_tv;
      TextView courseTimeTv = (TextView) rootView.findViewById(id);
      if (courseTimeTv == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      RelativeLayout llProgress = (RelativeLayout) rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_course_progress;
      TextView tvCourseProgress = (TextView) rootView.findViewById(id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      id = R.id.tv_study_course;
      TextView tvStudyCourse = (TextView) rootView.findViewById(id);
      if (tvStudyCourse == null) {
        break missingId;
      }

      // All nine views are non-null here, so the ConstraintLayout cast is the only remaining way
      // bind can fail.
      return new ItemCourseBinding((ConstraintLayout) rootView, btnStudyProgress, courseCountTv,
          courseLivingStatusBtn, courseNameTv, courseTimeTv, llProgress, progressBar,
          tvCourseProgress, tvStudyCourse);
    }
    // Runs only after a break; id holds the failed lookup, and getResourceName gives its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
