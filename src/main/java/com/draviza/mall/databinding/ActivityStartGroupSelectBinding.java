/*
 * Wraps the activity_start_group_select layout, giving typed, non-null references to its
 * LinearLayout root, a ContactListView and a TitleBar. The inflate overloads build the tree and
 * pass its root to bind, the only route to the private constructor. bind either returns a fully
 * populated binding or throws when a view is missing.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.TitleBar;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public final class ActivityStartGroupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView groupCreateMemberList;

  @NonNull
  public final TitleBar titleView;

  private ActivityStartGroupSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView groupCreateMemberList, @NonNull TitleBar titleView) {
    this.rootView = rootView;
    this.groupCreateMemberList = groupCreateMemberList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attaching is done by addView. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartGroupSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.group_create_member_list;
      ContactListView groupCreateMemberList = (ContactListView) rootView.findViewById(id);
      if (groupCreateMemberList == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleBar titleView = (TitleBar) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must itself be a LinearLayout for this cast to hold.
      return new ActivityStartGroupSelectBinding((LinearLayout) rootView, groupCreateMemberList,
          titleView);
    }
    // Lookups run group_create_member_list first, then title_view. If both are absent, the message
    // names group_create_member_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
