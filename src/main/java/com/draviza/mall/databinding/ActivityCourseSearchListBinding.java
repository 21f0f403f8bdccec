/*
 * Wraps the activity_course_search_list layout, exposing nine views under a LinearLayout root:
 * image views, an EditText, a TextView, two RelativeLayouts, a refresh layout and a recycler view.
 * inflate builds the tree and delegates to bind, which resolves each view by ID in field order.
 * bind either returns a binding whose fields are all non-null or throws a NullPointerException
 * naming the first ID it could not find. Callers reach the views through the public final fields
 * and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCourseSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarClearIv;

  @NonNull
  public final EditText courseEt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RelativeLayout topEditLayout;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private ActivityCourseSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarClearIv, @NonNull EditText courseEt, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView searchBtn, @NonNull ImageView searchImg,
      @NonNull RelativeLayout topEditLayout, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.calendarClearIv = calendarClearIv;
    this.courseEt = courseEt;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.searchImg = searchImg;
    this.topEditLayout = topEditLayout;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for activities: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot
    // stays false, and adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.activity_course_search_list, parent, false);
    if (attachToParent) {
      // addView is called on parent, so passing true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSearchListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the ID just tried, which
    // skips the return.
    missingId: {
      // Lookups run in field order. If both course_et and top_rl were absent, the error would name
      // course_et, the earlier one.
      id = R.id.calendar_clear_iv;
      ImageView calendarClearIv = (ImageView) rootView.findViewById(id);
      if (calendarClearIv == null) {
        break missingId;
      }

      id = R.id.course_et;
      EditText courseEt = (EditText) rootView.findViewById(id);
      if (courseEt == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = (TextView) rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = (ImageView) rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.top_edit_layout;
      RelativeLayout topEditLayout = (RelativeLayout) rootView.findViewById(id);
      if (topEditLayout == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = (RelativeLayout) rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. A root that is not a LinearLayout fails the
      // cast here with a ClassCastException.
      return new ActivityCourseSearchListBinding((LinearLayout) rootView, calendarClearIv,
          courseEt, imgBack, recyclerView, refreshLayout, searchBtn, searchImg, topEditLayout,
          topRl);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
