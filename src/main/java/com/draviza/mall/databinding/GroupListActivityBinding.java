/*
 * Binds the group-list layout, a LinearLayout root holding a MultiStateContainer, a RecyclerView
 * and a SmartRefreshLayout, all required. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the three ids in order and builds one holder from them, or throws
 * naming the first id it cannot find.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GroupListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private GroupListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateContainer multiContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root instead of parent. Attaching,
    // when asked for, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.group_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.multi_container;
      // If multi_container and recycler_view resolve but refresh_layout does not, id is
      // R.id.refresh_layout when the break fires, and the message names it.
      MultiStateContainer multiContainer = rootView.findViewById(id);
      if (multiContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new GroupListActivityBinding((LinearLayout) rootView, multiContainer, recyclerView,
          refreshLayout);
    }
    // Runs only after a break, when id holds the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
