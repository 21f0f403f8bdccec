/*
 * Gives typed access to the views of the order-search fragment layout so callers avoid repeated
 * lookups. An instance comes from inflate, which builds the layout and passes its root to bind, or
 * from bind on an existing root. bind resolves all eight child views by id in a fixed order and
 * calls the private constructor only when each one is found. The first missing view ends in an
 * exception naming its id.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView screenBtn;

  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final RelativeLayout topEditLayout;

  @NonNull
  public final RelativeLayout topLayout;

  private FragmentOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView screenBtn,
      @NonNull ImageView searchClearIv, @NonNull TextView searchEt,
      @NonNull RelativeLayout topEditLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.screenBtn = screenBtn;
    this.searchClearIv = searchClearIv;
    this.searchEt = searchEt;
    this.topEditLayout = topEditLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attaching is
    // always left to the check below.
    View root = inflater.inflate(R.layout.fragment_order_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The normal path returns from inside the labelled block, so the code after it runs only when
    // a lookup breaks out.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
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

      id = R.id.screen_btn;
      TextView screenBtn = rootView.findViewById(id);
      if (screenBtn == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = rootView.findViewById(id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.top_edit_layout;
      RelativeLayout topEditLayout = rootView.findViewById(id);
      if (topEditLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentOrderSearchBinding((ConstraintLayout) rootView, closeIv, recyclerView,
          refreshLayout, screenBtn, searchClearIv, searchEt, topEditLayout, topLayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if close_iv
    // is found but recycler_view is not, id still holds R.id.recycler_view, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
