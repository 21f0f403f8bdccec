/*
 * Binds the activity_mobile_phone layout: a search area with its text view, a multi-state
 * container, a list and a refresh layout under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind finds the five ids in order and builds the binding through the
 * private constructor only when all five exist. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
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

public final class ActivityMobilePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the parent view found under fl_search_parent; tvSearch is a separate lookup, found
   * anywhere under the root.
   */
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
   * Only bind calls this, so every public field of a built instance is non-null.
   */
  private ActivityMobilePhoneBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the View handed to bind is always the layout's own root. If
    // the caller asks to attach, this happens afterwards through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mobile_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking both this and tv_search reports fl_search_parent.
      id = R.id.fl_search_parent;
      FrameLayout flSearchParent = rootView.findViewById(id);
      if (flSearchParent == null) {
        break missingId;
      }

      id = R.id.multi_container;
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

      // findViewById searches the whole subtree under the root, so this label is found wherever it
      // sits in the layout.
      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; any other root type throws ClassCastException even
      // though every lookup succeeded.
      return new ActivityMobilePhoneBinding((LinearLayout) rootView, flSearchParent,
          multiContainer, recyclerView, refreshLayout, tvSearch);
    }
    // id keeps the value from the failed lookup because each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
