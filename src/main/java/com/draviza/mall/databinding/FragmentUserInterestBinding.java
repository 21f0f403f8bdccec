/*
 * Gives typed access to the five required child views of the user-interest layout and to its
 * RelativeLayout root. Both inflate overloads build the layout and hand its root to bind. bind
 * finds each child by id in a fixed order and stores them all in one new holder. If any child is
 * absent it throws, so a holder never has a null field.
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

public final class FragmentUserInterestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView listScroll;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final TextView saveToMainTv;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final TextView titleTv;

  private FragmentUserInterestBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView listScroll, @NonNull LinearLayout listView,
      @NonNull TextView saveToMainTv, @NonNull TextView skipView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.listScroll = listScroll;
    this.listView = listView;
    this.saveToMainTv = saveToMainTv;
    this.skipView = skipView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a given
    // parent still supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInterestBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.list_scroll;
      // findViewById checks rootView itself and then its descendants. If list_scroll is found but
      // list_view is not, id still holds R.id.list_view when the break fires, so the error names
      // list_view.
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

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentUserInterestBinding((RelativeLayout) rootView, listScroll, listView,
          saveToMainTv, skipView, titleTv);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
