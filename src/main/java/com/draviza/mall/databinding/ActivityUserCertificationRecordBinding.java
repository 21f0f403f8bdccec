/*
 * Binds the certification-record layout, a NestedScrollView holding two recycler views. Both
 * inflate overloads end in bind. bind finds the two lists by ID and returns the binding, or throws
 * naming the first list it could not find.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityUserCertificationRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewCertified;

  @NonNull
  public final RecyclerView recyclerViewOther;

  /**
   * Private, so instances come only from bind once both lists are found.
   */
  private ActivityUserCertificationRecordBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewCertified, @NonNull RecyclerView recyclerViewOther) {
    this.rootView = rootView;
    this.recyclerViewCertified = recyclerViewCertified;
    this.recyclerViewOther = recyclerViewOther;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCertificationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCertificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens via addView so the returned
    // root is always this layout's root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_certification_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCertificationRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // If both lists are missing, only recycler_view_certified is reported, because it is looked
      // up first.
      id = R.id.recycler_view_certified;
      RecyclerView recyclerViewCertified = rootView.findViewById(id);
      if (recyclerViewCertified == null) {
        break missingId;
      }

      id = R.id.recycler_view_other;
      RecyclerView recyclerViewOther = rootView.findViewById(id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      // The given root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivityUserCertificationRecordBinding((NestedScrollView) rootView,
          recyclerViewCertified, recyclerViewOther);
    }
    // Gives the package:id/entry name of the ID stored before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
