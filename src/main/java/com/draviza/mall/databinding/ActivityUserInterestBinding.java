/*
 * Binds the user-interest layout: a RelativeLayout root with a scroll view, a LinearLayout inside
 * it, a save text view and a title text view. The inflate overloads build the tree and pass it to
 * bind. bind looks up the four children in order and builds the object, or stops at the first one
 * missing and throws with its ID.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityUserInterestBinding implements ViewBinding {
  /**
   * Handed out by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView listScroll;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final TextView saveToMainTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance is created by bind after all four lookups succeed.
   */
  private ActivityUserInterestBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView listScroll, @NonNull LinearLayout listView,
      @NonNull TextView saveToMainTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.listScroll = listScroll;
    this.listView = listView;
    this.saveToMainTv = saveToMainTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done by addView so the returned root
    // is this layout's own, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInterestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // The ID is set before each lookup so the first null leaves its own ID. With both
      // save_to_main_tv and title_tv missing, save_to_main_tv is reported.
      id = R.id.list_scroll;
      NestedScrollView listScroll = rootView.findViewById(id);
      if (listScroll == null) {
        break missingId;
      }

      id = R.id.list_view;
      LinearLayout listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.save_to_main_tv;
      TextView saveToMainTv = rootView.findViewById(id);
      if (saveToMainTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed in is a RelativeLayout.
      return new ActivityUserInterestBinding((RelativeLayout) rootView, listScroll, listView,
          saveToMainTv, titleTv);
    }
    // Resolves the stored ID to a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
