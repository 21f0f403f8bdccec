/*
 * Gives typed access to contact_add_activity: a LinearLayout root with a required TitleBarLayout
 * and two required EditTexts. Inflating, whether detached or into a parent, hands the new tree to
 * bind. bind looks up each view by ID and fails on the first absent one with a
 * NullPointerException carrying that ID's resource name. Fields are final and set once in the
 * private constructor.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ContactAddActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout addFriendTitlebar;

  @NonNull
  public final EditText addWording;

  @NonNull
  public final EditText userId;

  private ContactAddActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout addFriendTitlebar, @NonNull EditText addWording,
      @NonNull EditText userId) {
    // The constructor trusts bind to have checked every argument for null and does no lookups of
    // its own.
    this.rootView = rootView;
    this.addFriendTitlebar = addFriendTitlebar;
    this.addWording = addWording;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and the addView below does the attaching, so this method
    // always returns the layout's own root.
    View root = inflater.inflate(R.layout.contact_add_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAddActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // Lookups go add_friend_titlebar, add_wording, user_id; if both EditTexts are missing, id is
    // R.id.add_wording at the break, so that is the ID reported.
    missingId: {
      id = R.id.add_friend_titlebar;
      TitleBarLayout addFriendTitlebar = rootView.findViewById(id);
      if (addFriendTitlebar == null) {
        break missingId;
      }

      id = R.id.add_wording;
      EditText addWording = rootView.findViewById(id);
      if (addWording == null) {
        break missingId;
      }

      id = R.id.user_id;
      EditText userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ContactAddActivityBinding((LinearLayout) rootView, addFriendTitlebar, addWording,
          userId);
    }
    // The numeric ID is resolved to its full resource name, so the message shows a readable name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
