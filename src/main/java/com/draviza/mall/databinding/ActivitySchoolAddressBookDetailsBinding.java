/*
 * Gives callers typed, final references to seven views in the activity_school_address_book_details
 * layout, plus the LinearLayout at its root. Both inflate overloads build the view tree and then
 * pass it to bind. Callers can also pass a root they inflated elsewhere straight to bind. bind
 * finds each view by id in a fixed order and throws on the first one that is absent, so every
 * field of an instance it returns is non-null.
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
import com.draviza.mall.widgets.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySchoolAddressBookDetailsBinding implements ViewBinding {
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
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Private, so instances come only from bind, which has already checked each view for null before
   * calling this.
   */
  private ActivitySchoolAddressBookDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearchParent, @NonNull MultiStateContainer multiContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvSearch, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.flSearchParent = flSearchParent;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolAddressBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolAddressBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater so it can build layout params for the root, but
    // attachToRoot stays false so that attaching happens only through addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_school_address_book_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolAddressBookDetailsBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each step sets id before searching, so when a null check breaks out of this labeled block,
    // id still holds the view that was not found. For example, if fl_search_parent is found but
    // multi_container is not, id is R.id.multi_container at the break and the other five lookups
    // are skipped.
    missingId: {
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

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivitySchoolAddressBookDetailsBinding((LinearLayout) rootView, flSearchParent,
          multiContainer, recyclerView, refreshLayout, titleBar, tvSearch, tvTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form of the id, so the crash message names the
    // layout element that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
