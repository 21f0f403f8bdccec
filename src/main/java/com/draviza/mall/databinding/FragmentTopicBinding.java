/*
 * Binds the fragment_topic layout, whose ConstraintLayout root holds a FrameLayout, a
 * MultiStateContainer, a SmartRefreshLayout, a RecyclerView, a TextView and a plain View. The
 * inflate overloads build the tree and defer to bind, which resolves these six children by id in a
 * fixed order and throws on the first one missing. The holder it returns exposes those views as
 * final fields alongside the root.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSearchParent;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as a plain View, so any widget under view_line satisfies the lookup without a narrowing
   * cast.
   */
  @NonNull
  public final View viewLine;

  private FragmentTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSearchParent, @NonNull MultiStateContainer multiContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSearch, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flSearchParent = flSearchParent;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only shapes the root's layout params; addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The order of checks decides the message: with both recycler_view and tv_search absent, the
    // exception names recycler_view.
    missingId: {
      id = R.id.fl_search_parent;
      FrameLayout flSearchParent = rootView.findViewById(id);
      if (flSearchParent == null) {
        break missingId;
      }

      id = R.id.multi_container;
      // multi_container must resolve to a MultiStateContainer; another type under that id fails
      // with ClassCastException, not the missing-view error.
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

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the top element of fragment_topic is a ConstraintLayout.
      return new FragmentTopicBinding((ConstraintLayout) rootView, flSearchParent, multiContainer,
          recyclerView, refreshLayout, tvSearch, viewLine);
    }
    // id keeps the value of the lookup that failed, so the reported name matches the view that
    // broke binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
