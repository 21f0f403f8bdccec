/*
 * Wraps the activity_course_materials layout: inflate builds the view tree and hands it to bind.
 * bind looks up the multi-state container, the recycler view, the refresh layout and the title bar
 * by ID, and stores them in final fields. Lookup stops at the first ID that is absent and throws a
 * NullPointerException naming that ID, so a returned binding has all four views non-null.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.draviza.mall.widgets.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCourseMaterialsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to LinearLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCourseMaterialsBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateContainer multiContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are built for the root, and leaves the
    // view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view. Attachment is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseMaterialsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out of this block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.multi_container;
      MultiStateContainer multiContainer = (MultiStateContainer) rootView.findViewById(id);
      if (multiContainer == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCourseMaterialsBinding((LinearLayout) rootView, multiContainer,
          recyclerView, refreshLayout, titleBar);
    }
    // Reached only through a break. For example, if title_bar is absent, id is R.id.title_bar and
    // the message ends in that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
