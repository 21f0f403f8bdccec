/*
 * Gives typed access to 23 views of the activity_examination_calendar layout, rooted at a
 * NestedScrollView. Among them are a MonthCalendar from the com.necer.calendar library, a
 * CalendarWeekBar from this app's widgets package, three RecyclerViews and an EditText. The
 * inflate methods build the tree and defer to bind, which looks up the ids in alphabetical order
 * and builds the binding only if all are present. Twelve of these ids, from calendar_clear_iv to
 * top_rl, appear with the same view types in ActivityExaminationCalendarSearchBinding, so code
 * using those fields works the same on either layout.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.draviza.mall.widgets.CalendarWeekBar;
import com.google.android.material.button.MaterialButton;
import com.necer.calendar.MonthCalendar;

public final class ActivityExaminationCalendarBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a NestedScrollView, so callers can use scrolling methods without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnToTip;

  @NonNull
  public final ImageView calendarClearIv;

  @NonNull
  public final EditText calendarEt;

  @NonNull
  public final TextView calendarMothBtn;

  @NonNull
  public final RelativeLayout calendarRl;

  /**
   * Its class comes from com.necer.calendar. The lookup casts to it, so a different view class
   * under calendar_view throws ClassCastException in bind.
   */
  @NonNull
  public final MonthCalendar calendarView;

  /**
   * One of three RecyclerViews, with recyclerView and resultListView. This class only hands them
   * over and sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView hotListView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as ImageView, as is nextmothTv, so the views under lastmoth_tv and nextmoth_tv must be
   * ImageViews or subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView lastmothTv;

  @NonNull
  public final ImageView nextmothTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView resultListView;

  @NonNull
  public final RelativeLayout rlTopTip;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout searchResultRl;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final RelativeLayout topEditLayout;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvExaminationTip;

  /**
   * CalendarWeekBar is the app's own widget class; bind only casts and stores it.
   */
  @NonNull
  public final CalendarWeekBar weekbarView;

  @NonNull
  public final TextView yearTv;

  /**
   * Private; bind calls it only after all 23 lookups succeeded, and the argument order must match
   * the field order it assigns.
   */
  private ActivityExaminationCalendarBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnToTip, @NonNull ImageView calendarClearIv,
      @NonNull EditText calendarEt, @NonNull TextView calendarMothBtn,
      @NonNull RelativeLayout calendarRl, @NonNull MonthCalendar calendarView,
      @NonNull RecyclerView hotListView, @NonNull ImageView imgBack,
      @NonNull ImageView lastmothTv, @NonNull ImageView nextmothTv,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView resultListView,
      @NonNull RelativeLayout rlTopTip, @NonNull ImageView searchImg, @NonNull LinearLayout searchLl,
      @NonNull LinearLayout searchResultRl, @NonNull TextView searchTitle,
      @NonNull RelativeLayout topEditLayout, @NonNull RelativeLayout topRl,
      @NonNull RelativeLayout topView, @NonNull TextView tvExaminationTip,
      @NonNull CalendarWeekBar weekbarView, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.btnToTip = btnToTip;
    this.calendarClearIv = calendarClearIv;
    this.calendarEt = calendarEt;
    this.calendarMothBtn = calendarMothBtn;
    this.calendarRl = calendarRl;
    this.calendarView = calendarView;
    this.hotListView = hotListView;
    this.imgBack = imgBack;
    this.lastmothTv = lastmothTv;
    this.nextmothTv = nextmothTv;
    this.recyclerView = recyclerView;
    this.resultListView = resultListView;
    this.rlTopTip = rlTopTip;
    this.searchImg = searchImg;
    this.searchLl = searchLl;
    this.searchResultRl = searchResultRl;
    this.searchTitle = searchTitle;
    this.topEditLayout = topEditLayout;
    this.topRl = topRl;
    this.topView = topView;
    this.tvExaminationTip = tvExaminationTip;
    this.weekbarView = weekbarView;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the NestedScrollView root is returned, and attaching,
    // when requested, is done by addView below. A null parent with attachToParent true makes that
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_examination_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one, so a break leaves id on
    // the first absent view. For example, if hot_list_view and recycler_view are both missing,
    // only hot_list_view is reported, because it is checked first.
    missingId: {
      id = R.id.btn_to_tip;
      MaterialButton btnToTip = rootView.findViewById(id);
      if (btnToTip == null) {
        break missingId;
      }

      id = R.id.calendar_clear_iv;
      ImageView calendarClearIv = rootView.findViewById(id);
      if (calendarClearIv == null) {
        break missingId;
      }

      id = R.id.calendar_et;
      // The result is cast to the variable's type, so calendar_et must be an EditText or subclass;
      // a wrong class throws ClassCastException rather than reaching the null check.
      EditText calendarEt = rootView.findViewById(id);
      if (calendarEt == null) {
        break missingId;
      }

      id = R.id.calendar_moth_btn;
      TextView calendarMothBtn = rootView.findViewById(id);
      if (calendarMothBtn == null) {
        break missingId;
      }

      id = R.id.calendar_rl;
      RelativeLayout calendarRl = rootView.findViewById(id);
      if (calendarRl == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      MonthCalendar calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.hot_list_view;
      RecyclerView hotListView = rootView.findViewById(id);
      if (hotListView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lastmoth_tv;
      ImageView lastmothTv = rootView.findViewById(id);
      if (lastmothTv == null) {
        break missingId;
      }

      id = R.id.nextmoth_tv;
      ImageView nextmothTv = rootView.findViewById(id);
      if (nextmothTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.result_list_view;
      RecyclerView resultListView = rootView.findViewById(id);
      if (resultListView == null) {
        break missingId;
      }

      id = R.id.rl_top_tip;
      RelativeLayout rlTopTip = rootView.findViewById(id);
      if (rlTopTip == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = rootView.findViewById(id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_result_rl;
      LinearLayout searchResultRl = rootView.findViewById(id);
      if (searchResultRl == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.top_edit_layout;
      RelativeLayout topEditLayout = rootView.findViewById(id);
      if (topEditLayout == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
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
      CalendarWeekBar weekbarView = rootView.findViewById(id);
      if (weekbarView == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only with all 23 views found. The cast requires the bound root to be a
      // NestedScrollView, otherwise ClassCastException is thrown here.
      return new ActivityExaminationCalendarBinding((NestedScrollView) rootView, btnToTip,
          calendarClearIv, calendarEt, calendarMothBtn, calendarRl, calendarView, hotListView,
          imgBack, lastmothTv, nextmothTv, recyclerView, resultListView, rlTopTip, searchImg,
          searchLl, searchResultRl, searchTitle, topEditLayout, topRl, topView, tvExaminationTip,
          weekbarView, yearTv);
    }
    // Runs only after a break; the numeric id becomes its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
