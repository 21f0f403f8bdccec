/*
 * Binds the activity_share_friend layout: a LinearLayout root containing a FrameLayout, an
 * AppCompatImageButton, a MultiStateContainer, a RecyclerView, a SmartRefreshLayout and two
 * TextViews. Both inflate overloads create the tree and pass it to bind. bind resolves all seven
 * children by id before constructing anything, so an instance always has every field populated. If
 * the layout is missing any id, bind throws a NullPointerException naming the first absent view.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityShareFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearchParent;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  private ActivityShareFriendBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearchParent, @NonNull AppCompatImageButton ivBack,
      @NonNull MultiStateContainer multiContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSearchParent = flSearchParent;
    this.ivBack = ivBack;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, which suits activities that set getRoot() as their content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation. Attaching separately keeps root as
    // the layout's own top view, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFriendBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order: fl_search_parent, iv_back, multi_container,
    // recycler_view, refresh_layout, tv_search, tv_title. Because id is assigned before each
    // search, a break leaves it pointing at the first view that was not found. If both iv_back and
    // tv_title are missing, for example, only iv_back is reported.
    missingId: {
      id = R.id.fl_search_parent;
      FrameLayout flSearchParent = rootView.findViewById(id);
      if (flSearchParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityShareFriendBinding((LinearLayout) rootView, flSearchParent, ivBack,
          multiContainer, recyclerView, refreshLayout, tvSearch, tvTitle);
    }
    // Converts the failing id into its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
