/*
 * Binds a layout with a title and a RecyclerView list under a LinearLayout root. bind looks up the
 * list first and the title second, failing on the first one absent, and otherwise stores them with
 * the root. The root is held twice, once privately for getRoot and once as the public root field,
 * so both name the same view.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemInterestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleTv;

  private ItemInterestListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull LinearLayout root, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.listView = listView;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation gets no parent layout params and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root needs no lookup since it is the view passed in; this cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemInterestListBinding((LinearLayout) rootView, listView, root, titleTv);
    }
    // Reached only through a break, with id holding the view that failed, e.g. list_view when the
    // RecyclerView is absent, in which case title_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
