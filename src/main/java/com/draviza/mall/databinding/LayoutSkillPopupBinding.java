/*
 * Binds layout_skill_popup, a LinearLayout root that must contain one TextView with ID
 * tv_group_chat. inflate creates the tree and bind returns the binding, or throws a
 * NullPointerException naming the missing ID.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class LayoutSkillPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupChat;

  private LayoutSkillPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupChat) {
    this.rootView = rootView;
    this.tvGroupChat = tvGroupChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkillPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkillPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching happens below, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_skill_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkillPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_group_chat;
      TextView tvGroupChat = rootView.findViewById(id);
      if (tvGroupChat == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after the child
      // lookup has passed.
      return new LayoutSkillPopupBinding((LinearLayout) rootView, tvGroupChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
