/*
 * Binds the item_courselist row layout and keeps typed references to fourteen child views under
 * its RelativeLayout root. These cover course text, the teacher image, study progress and action
 * controls. The inflate overloads load the layout and hand the root to bind, which resolves each
 * child by id in a fixed order and builds the binding only after all fourteen are found. The first
 * missing id stops the remaining lookups and is reported by its resource name, so a returned
 * binding never holds a null field.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCourselistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton courseAppointmentBtn;

  /**
   * Typed as TextView, so the view with id course_data_btn must be a TextView or subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView courseDataBtn;

  @NonNull
  public final TextView courseLivingStatusBtn;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final TextView courseProgressTv;

  @NonNull
  public final ProgressBar courseStudyProgressBar;

  @NonNull
  public final LinearLayout courseStudyProgressLl;

  /**
   * ShapeableImageView comes from the Material components library; bind needs that type or a
   * subclass at course_teacher_img.
   */
  @NonNull
  public final ShapeableImageView courseTeacherImg;

  @NonNull
  public final TextView courseTeacherNameTv;

  @NonNull
  public final RelativeLayout courseTimeRl;

  @NonNull
  public final TextView courseTimeTv;

  @NonNull
  public final TextView courseTypeTv;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView locationTv;

  /**
   * Private, so instances come only from bind, which passes each view after confirming it is
   * non-null; argument order must match the call in bind's return.
   */
  private ItemCourselistBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton courseAppointmentBtn, @NonNull TextView courseDataBtn,
      @NonNull TextView courseLivingStatusBtn, @NonNull TextView courseNameTv,
      @NonNull TextView courseProgressTv, @NonNull ProgressBar courseStudyProgressBar,
      @NonNull LinearLayout courseStudyProgressLl, @NonNull ShapeableImageView courseTeacherImg,
      @NonNull TextView courseTeacherNameTv, @NonNull RelativeLayout courseTimeRl,
      @NonNull TextView courseTimeTv, @NonNull TextView courseTypeTv, @NonNull LinearLayout llBtn,
      @NonNull TextView locationTv) {
    this.rootView = rootView;
    this.courseAppointmentBtn = courseAppointmentBtn;
    this.courseDataBtn = courseDataBtn;
    this.courseLivingStatusBtn = courseLivingStatusBtn;
    this.courseNameTv = courseNameTv;
    this.courseProgressTv = courseProgressTv;
    this.courseStudyProgressBar = courseStudyProgressBar;
    this.courseStudyProgressLl = courseStudyProgressLl;
    this.courseTeacherImg = courseTeacherImg;
    this.courseTeacherNameTv = courseTeacherNameTv;
    this.courseTimeRl = courseTimeRl;
    this.courseTimeTv = courseTimeTv;
    this.courseTypeTv = courseTypeTv;
    this.llBtn = llBtn;
    this.locationTv = locationTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to shape the root's layout params; the view is attached below solely
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_courselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourselistBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The fourteen lookups run in the order written. If course_name_tv and location_tv are both
    // absent, the break after course_name_tv fires first, so only that name appears in the error
    // and the later ids are never searched.
    missingId: {
      id = R.id.course_appointment_btn;
      MaterialButton courseAppointmentBtn = rootView.findViewById(id);
      if (courseAppointmentBtn == null) {
        break missingId;
      }

      id = R.id.course_data_btn;
      TextView courseDataBtn = rootView.findViewById(id);
      if (courseDataBtn == null) {
        break missingId;
      }

      id = R.id.course_living_status_btn;
      TextView courseLivingStatusBtn = rootView.findViewById(id);
      if (courseLivingStatusBtn == null) {
        break missingId;
      }

      id = R.id.course_name_tv;
      TextView courseNameTv = rootView.findViewById(id);
      if (courseNameTv == null) {
        break missingId;
      }

      id = R.id.course_progress_tv;
      TextView courseProgressTv = rootView.findViewById(id);
      if (courseProgressTv == null) {
        break missingId;
      }

      id = R.id.course_study_progress_bar;
      ProgressBar courseStudyProgressBar = rootView.findViewById(id);
      if (courseStudyProgressBar == null) {
        break missingId;
      }

      id = R.id.course_study_progress_ll;
      LinearLayout courseStudyProgressLl = rootView.findViewById(id);
      if (courseStudyProgressLl == null) {
        break missingId;
      }

      id = R.id.course_teacher_img;
      ShapeableImageView courseTeacherImg = rootView.findViewById(id);
      if (courseTeacherImg == null) {
        break missingId;
      }

      id = R.id.course_teacher_name_tv;
      TextView courseTeacherNameTv = rootView.findViewById(id);
      if (courseTeacherNameTv == null) {
        break missingId;
      }

      id = R.id.course_time_rl;
      RelativeLayout courseTimeRl = rootView.findViewById(id);
      if (courseTimeRl == null) {
        break missingId;
      }

      id = R.id.course_time_tv;
      TextView courseTimeTv = rootView.findViewById(id);
      if (courseTimeTv == null) {
        break missingId;
      }

      id = R.id.course_type_tv;
      TextView courseTypeTv = rootView.findViewById(id);
      if (courseTypeTv == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      return new ItemCourselistBinding((RelativeLayout) rootView, courseAppointmentBtn,
          courseDataBtn, courseLivingStatusBtn, courseNameTv, courseProgressTv, courseStudyProgressBar,
          courseStudyProgressLl, courseTeacherImg, courseTeacherNameTv, courseTimeRl, courseTimeTv,
          courseTypeTv, llBtn, locationTv);
    }
    // id still holds the value assigned just before the failing lookup, so getResourceName turns
    // it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
