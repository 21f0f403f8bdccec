/*
 * Wraps the inflated layout_friend_popup tree, exposing four TextViews under a LinearLayout root
 * through final fields. inflate creates the tree and passes the new root to bind, which checks
 * every TextView and builds the holder only when all four are present.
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

public final class LayoutFriendPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvGroupChat;

  @NonNull
  public final TextView tvMyCertification;

  @NonNull
  public final TextView tvScan;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private LayoutFriendPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddFriend,
      @NonNull TextView tvGroupChat, @NonNull TextView tvMyCertification,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.tvAddFriend = tvAddFriend;
    this.tvGroupChat = tvGroupChat;
    this.tvMyCertification = tvMyCertification;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and adding to it is done below, so bind always
    // receives the new root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_friend_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order add friend, group chat, certification, scan, and the first one
    // missing is the one reported.
    missingId: {
      id = R.id.tv_add_friend;
      TextView tvAddFriend = rootView.findViewById(id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_group_chat;
      TextView tvGroupChat = rootView.findViewById(id);
      if (tvGroupChat == null) {
        break missingId;
      }

      id = R.id.tv_my_certification;
      TextView tvMyCertification = rootView.findViewById(id);
      if (tvMyCertification == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutFriendPopupBinding((LinearLayout) rootView, tvAddFriend, tvGroupChat,
          tvMyCertification, tvScan);
    }
    // For example, if tv_scan is absent, the first three lookups succeed and the message carries
    // tv_scan's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
