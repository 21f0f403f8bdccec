/*
 * Binds the activity_course layout, whose NestedScrollView root holds eleven views: a
 * MaterialButton, a MonthCalendar, a WeekBar, a RecyclerView, two ImageViews, a LinearLayout, two
 * RelativeLayouts and two TextViews. The inflate overloads inflate the layout and hand its root to
 * bind. bind fetches each view by id in field order and throws on the first one it cannot find. A
 * binding object exists only when all eleven were found.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.necer.calendar.MonthCalendar;
import com.necer.view.WeekBar;

public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnToTip;

  @NonNull
  public final MonthCalendar calendarView;

  @NonNull
  public final RecyclerView courseListView;

  /**
   * Held as an ImageView, so lastmoth_tv must be an ImageView or a subclass, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView lastmothTv;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Same rule as lastmothTv: nextmoth_tv must resolve to an ImageView.
   */
  @NonNull
  public final ImageView nextmothTv;

  @NonNull
  public final RelativeLayout rlTopTip;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvExaminationTip;

  @NonNull
  public final WeekBar weekbarView;

  @NonNull
  public final TextView yearTv;

  /**
   * Private: bind is the only caller and passes only views it has checked for null, so every
   * public field is non-null.
   */
  private ActivityCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnToTip, @NonNull MonthCalendar calendarView,
      @NonNull RecyclerView courseListView, @NonNull ImageView lastmothTv,
      @NonNull LinearLayout llTip, @NonNull ImageView nextmothTv,
      @NonNull RelativeLayout rlTopTip, @NonNull RelativeLayout topView,
      @NonNull TextView tvExaminationTip, @NonNull WeekBar weekbarView, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.btnToTip = btnToTip;
    this.calendarView = calendarView;
    this.courseListView = courseListView;
    this.lastmothTv = lastmothTv;
    this.llTip = llTip;
    this.nextmothTv = nextmothTv;
    this.rlTopTip = rlTopTip;
    this.topView = topView;
    this.tvExaminationTip = tvExaminationTip;
    this.weekbarView = weekbarView;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root narrowed to NestedScrollView, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent, if any, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The first null lookup exits this block with id holding that view's id. Later views are not
    // looked up, so only the first missing one is reported.
    missingId: {
      id = R.id.btn_to_tip;
      MaterialButton btnToTip = rootView.findViewById(id);
      if (btnToTip == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      MonthCalendar calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.course_list_view;
      RecyclerView courseListView = rootView.findViewById(id);
      if (courseListView == null) {
        break missingId;
      }

      id = R.id.lastmoth_tv;
      ImageView lastmothTv = rootView.findViewById(id);
      if (lastmothTv == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.nextmoth_tv;
      ImageView nextmothTv = rootView.findViewById(id);
      if (nextmothTv == null) {
        break missingId;
      }

      id = R.id.rl_top_tip;
      RelativeLayout rlTopTip = rootView.findViewById(id);
      if (rlTopTip == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_examination_tip;
      TextView tvExaminationTip = rootView.findViewById(id);
      if (tvExaminationTip == null) {
        break missingId;
      }

      id = R.id.weekbar_view;
      WeekBar weekbarView = rootView.findViewById(id);
      if (weekbarView == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws a
      // ClassCastException.
      return new ActivityCourseBinding((NestedScrollView) rootView, btnToTip, calendarView,
          courseListView, lastmothTv, llTip, nextmothTv, rlTopTip, topView, tvExaminationTip,
          weekbarView, yearTv);
    }
    // For example, if btn_to_tip is found but calendar_view is not, id is R.id.calendar_view here
    // and the message ends with id/calendar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
