/*
 * Binds the item_school_timetable layout: a ConstraintLayout root and fifteen required child
 * views, including buttons, text views, three RelativeLayout containers, an image and a progress
 * bar. Both inflate overloads inflate the layout, attach it only when asked, and hand it to bind.
 * bind looks up each child in a fixed order and builds the binding through the private constructor
 * only after all fifteen are found. If any is absent, it throws a NullPointerException naming the
 * first missing id, so callers can use any public field without null checks.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSchoolTimetableBinding implements ViewBinding {
  /**
   * Returned through getRoot as a ConstraintLayout, the type bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton courseAppointmentBtn;

  @NonNull
  public final TextView courseChapterTv;

  @NonNull
  public final TextView courseDataBtn;

  @NonNull
  public final TextView courseLivingStatusBtn;

  @NonNull
  public final RelativeLayout courseLivingStatusRl;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final ShapeableImageView courseTeacherImg;

  @NonNull
  public final TextView courseTeacherNameTv;

  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final TextView tvStudyCourse;

  /**
   * Private, so the only way to get an instance is bind, which passes each view only after its
   * null check.
   */
  private ItemSchoolTimetableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton courseAppointmentBtn, @NonNull TextView courseChapterTv,
      @NonNull TextView courseDataBtn, @NonNull TextView courseLivingStatusBtn,
      @NonNull RelativeLayout courseLivingStatusRl, @NonNull TextView courseNameTv,
      @NonNull ShapeableImageView courseTeacherImg, @NonNull TextView courseTeacherNameTv,
      @NonNull RelativeLayout llProgress, @NonNull TextView locationTv,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout timeLayout,
      @NonNull TextView timeTv, @NonNull TextView tvCourseProgress,
      @NonNull TextView tvStudyCourse) {
    this.rootView = rootView;
    this.courseAppointmentBtn = courseAppointmentBtn;
    this.courseChapterTv = courseChapterTv;
    this.courseDataBtn = courseDataBtn;
    this.courseLivingStatusBtn = courseLivingStatusBtn;
    this.courseLivingStatusRl = courseLivingStatusRl;
    this.courseNameTv = courseNameTv;
    this.courseTeacherImg = courseTeacherImg;
    this.courseTeacherNameTv = courseTeacherNameTv;
    this.llProgress = llProgress;
    this.locationTv = locationTv;
    this.progressBar = progressBar;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.tvCourseProgress = tvCourseProgress;
    this.tvStudyCourse = tvStudyCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only to build the root's layout params; attaching happens solely in
   * the addView call below.
   */
  @NonNull
  public static ItemSchoolTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added at most once, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_school_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the field order: course_appointment_btn first, through tv_study_course
   * last. This order decides which id is reported when several views are absent.
   */
  @NonNull
  public static ItemSchoolTimetableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every break exits this labeled block to the throw, so the return at its end is reached only
    // when all fifteen lookups succeed.
    missingId: {
      id = R.id.course_appointment_btn;
      MaterialButton courseAppointmentBtn = rootView.findViewById(id);
      if (courseAppointmentBtn == null) {
        break missingId;
      }

      id = R.id.course_chapter_tv;
      TextView courseChapterTv = rootView.findViewById(id);
      if (courseChapterTv == null) {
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

      id = R.id.course_living_status_rl;
      RelativeLayout courseLivingStatusRl = rootView.findViewById(id);
      if (courseLivingStatusRl == null) {
        break missingId;
      }

      id = R.id.course_name_tv;
      TextView courseNameTv = rootView.findViewById(id);
      if (courseNameTv == null) {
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

      id = R.id.ll_progress;
      RelativeLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      // progress_bar must be a ProgressBar or subclass; findViewById's generic return is assigned
      // to the declared type, so a different widget type fails at this assignment.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_course_progress;
      TextView tvCourseProgress = rootView.findViewById(id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      id = R.id.tv_study_course;
      TextView tvStudyCourse = rootView.findViewById(id);
      if (tvStudyCourse == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, else ClassCastException.
      return new ItemSchoolTimetableBinding((ConstraintLayout) rootView, courseAppointmentBtn,
          courseChapterTv, courseDataBtn, courseLivingStatusBtn, courseLivingStatusRl, courseNameTv,
          courseTeacherImg, courseTeacherNameTv, llProgress, locationTv, progressBar, timeLayout,
          timeTv, tvCourseProgress, tvStudyCourse);
    }
    // Reached only through a break, with id left at the failed lookup. For example, if location_tv
    // and time_tv are both absent, the nine lookups before location_tv succeed. The tenth breaks
    // with id set to R.id.location_tv, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
