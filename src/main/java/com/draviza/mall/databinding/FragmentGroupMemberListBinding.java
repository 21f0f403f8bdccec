/*
 * Binds the fragment_group_member_list layout, a ConstraintLayout root with two image views, a
 * RecyclerView and a RelativeLayout. inflate creates the tree and hands it to bind, which checks
 * the four ids in declaration order. bind breaks out at the first one not found and throws with
 * its resource name; otherwise it builds the instance through the private constructor. The fields
 * are final and public, set once, and never null on a returned binding.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentGroupMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarClearIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RelativeLayout topSearchLl;

  private FragmentGroupMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarClearIv, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchImg, @NonNull RelativeLayout topSearchLl) {
    this.rootView = rootView;
    this.calendarClearIv = calendarClearIv;
    this.recyclerView = recyclerView;
    this.searchImg = searchImg;
    this.topSearchLl = topSearchLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps both overloads on one path. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMemberListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.calendar_clear_iv;
      ImageView calendarClearIv = rootView.findViewById(id);
      if (calendarClearIv == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // escapes instead of the missing-view error.
      return new FragmentGroupMemberListBinding((ConstraintLayout) rootView, calendarClearIv,
          recyclerView, searchImg, topSearchLl);
    }
    // For example, a layout without search_img passes calendar_clear_iv and recycler_view, leaves
    // id at R.id.search_img and never looks up top_search_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
