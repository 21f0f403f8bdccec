/*
 * Finds seven child views of the fragment_search_group_member layout by id and keeps them as typed
 * final fields next to the ConstraintLayout root. Both inflate overloads build the view tree and
 * pass it to bind. bind checks each lookup in a fixed order and stops at the first absent id, so a
 * returned object holds no null view field. Callers read the public fields directly once inflate
 * or bind returns, and nothing here reassigns them.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentSearchGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarClearIv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RelativeLayout topSearchLl;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentSearchGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarClearIv, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchImg,
      @NonNull RelativeLayout topSearchLl, @NonNull TextView tvTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.calendarClearIv = calendarClearIv;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchImg = searchImg;
    this.topSearchLl = topSearchLl;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  /**
   * Returns the layout root that was given to bind; this is the view a caller attaches or
   * displays, and every field below lies inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the inflated tree gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // params here. Attaching during inflation would make inflate return the parent instead of the
    // layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_search_group_member, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchGroupMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves exactly that id behind for
      // the error message. If both et_search and tv_tip are absent, only et_search is reported,
      // because it is checked first.
      id = R.id.calendar_clear_iv;
      ImageView calendarClearIv = rootView.findViewById(id);
      if (calendarClearIv == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.top_search_ll;
      RelativeLayout topSearchLl = rootView.findViewById(id);
      if (topSearchLl == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new FragmentSearchGroupMemberBinding((ConstraintLayout) rootView, calendarClearIv,
          etSearch, recyclerView, searchImg, topSearchLl, tvTip, viewLine);
    }
    // Converts the numeric id into its full resource name, so a missing view_line produces a
    // message ending in "id/view_line" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
