/*
 * Wraps the activity_start_group_chat layout so callers get typed, non-null references to its
 * LinearLayout root, a save button, a ContactListView, a back image button, a title TextView and a
 * plain View. Both inflate overloads build the view tree and pass its root to bind, the only path
 * to the private constructor. bind finds each view by ID and either returns a fully populated
 * binding or throws.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public final class ActivityStartGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ContactListView groupCreateMemberList;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ActivityStartGroupChatBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ContactListView groupCreateMemberList,
      @NonNull AppCompatImageButton ivBack, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.groupCreateMemberList = groupCreateMemberList;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params from, so the root's layout_
    // attributes from the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // addView below does the attaching. An attachToParent of true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_start_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartGroupChatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.group_create_member_list;
      ContactListView groupCreateMemberList = (ContactListView) rootView.findViewById(id);
      if (groupCreateMemberList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityStartGroupChatBinding((LinearLayout) rootView, btnSave,
          groupCreateMemberList, ivBack, tvTitle, viewLine);
    }
    // id still holds the ID set before the failing check. If btn_save is found but iv_back is not,
    // the message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
