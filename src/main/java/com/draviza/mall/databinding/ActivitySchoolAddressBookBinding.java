/*
 * Binds the children of R.layout.activity_school_address_book under a LinearLayout root: a
 * FrameLayout, a MultiStateContainer, a RecyclerView, a SmartRefreshLayout and a TextView, each
 * held as a final field. inflate creates the tree and passes it to bind. bind resolves the five
 * IDs in order and builds the instance only when all are found, otherwise it throws with the first
 * missing ID.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySchoolAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivitySchoolAddressBookBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearchParent, @NonNull MultiStateContainer multiContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.flSearchParent = flSearchParent;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params here without attaching; addView below attaches only on
    // request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_school_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolAddressBookBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing view. For example, if fl_search_parent resolves but
    // multi_container does not, id holds R.id.multi_container and the lookups for recycler_view,
    // refresh_layout and tv_search are skipped.
    missingId: {
      id = R.id.fl_search_parent;
      FrameLayout flSearchParent = (FrameLayout) rootView.findViewById(id);
      if (flSearchParent == null) {
        break missingId;
      }

      // IDs are app-wide constants shared with other bindings, such as the receiving-address one;
      // findViewById searches only the subtree under rootView, so the match always comes from this
      // tree.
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

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's top view is not a LinearLayout, even
      // when all five children were found.
      return new ActivitySchoolAddressBookBinding((LinearLayout) rootView, flSearchParent,
          multiContainer, recyclerView, refreshLayout, tvSearch);
    }
    // The resource name makes the failure point at the missing layout entry rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
