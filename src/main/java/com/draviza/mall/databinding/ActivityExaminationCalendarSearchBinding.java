/*
 * Gives typed access to twelve views of the activity_examination_calendar_search layout, rooted at
 * a NestedScrollView: an EditText, three ImageViews, two RecyclerViews, two LinearLayouts, two
 * RelativeLayouts and two TextViews. The inflate methods build the tree and pass its root to bind,
 * which can also bind an existing tree. bind finds each id in a fixed order and returns a fully
 * populated binding, or throws on the first missing one. Its fields carry the same ids and types
 * as twelve fields of ActivityExaminationCalendarBinding, but the two classes share no type beyond
 * ViewBinding, so one cannot stand in for the other.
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

public final class ActivityExaminationCalendarSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, narrowing the ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView calendarClearIv;

  @NonNull
  public final EditText calendarEt;

  @NonNull
  public final TextView calendarMothBtn;

  /**
   * One of two RecyclerViews, with resultListView. Nothing here configures them; they are only
   * looked up and stored.
   */
  @NonNull
  public final RecyclerView hotListView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView resultListView;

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

  /**
   * Private; bind is the only caller, and every argument it passes has passed a null check.
   */
  private ActivityExaminationCalendarSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView calendarClearIv, @NonNull EditText calendarEt,
      @NonNull TextView calendarMothBtn, @NonNull RecyclerView hotListView,
      @NonNull ImageView imgBack, @NonNull RecyclerView resultListView,
      @NonNull ImageView searchImg, @NonNull LinearLayout searchLl,
      @NonNull LinearLayout searchResultRl, @NonNull TextView searchTitle,
      @NonNull RelativeLayout topEditLayout, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.calendarClearIv = calendarClearIv;
    this.calendarEt = calendarEt;
    this.calendarMothBtn = calendarMothBtn;
    this.hotListView = hotListView;
    this.imgBack = imgBack;
    this.resultListView = resultListView;
    this.searchImg = searchImg;
    this.searchLl = searchLl;
    this.searchResultRl = searchResultRl;
    this.searchTitle = searchTitle;
    this.topEditLayout = topEditLayout;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationCalendarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params must be supplied by whoever adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationCalendarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the NestedScrollView root and not the
    // parent; the parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.activity_examination_calendar_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationCalendarSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first lookup that returns null, the break skips the return and id names that view.
    // For example, if search_img is absent, the error names search_img even when search_ll is also
    // absent.
    missingId: {
      id = R.id.calendar_clear_iv;
      ImageView calendarClearIv = rootView.findViewById(id);
      if (calendarClearIv == null) {
        break missingId;
      }

      id = R.id.calendar_et;
      // The result is cast to EditText, so a view of another class under calendar_et throws
      // ClassCastException in bind instead of breaking to the missing-id path.
      EditText calendarEt = rootView.findViewById(id);
      if (calendarEt == null) {
        break missingId;
      }

      id = R.id.calendar_moth_btn;
      TextView calendarMothBtn = rootView.findViewById(id);
      if (calendarMothBtn == null) {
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

      id = R.id.result_list_view;
      RecyclerView resultListView = rootView.findViewById(id);
      if (resultListView == null) {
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

      // All twelve views were found. The cast requires the bound root to be a NestedScrollView,
      // otherwise ClassCastException is thrown.
      return new ActivityExaminationCalendarSearchBinding((NestedScrollView) rootView,
          calendarClearIv, calendarEt, calendarMothBtn, hotListView, imgBack, resultListView,
          searchImg, searchLl, searchResultRl, searchTitle, topEditLayout, topRl);
    }
    // Runs only after a break; getResourceName turns the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
