/*
 * Wraps item_search_friend, a FrameLayout row with a check box, a NineGridImageView head image,
 * and name and content text. inflate builds the tree and hands it to bind. bind finds each child
 * by id in a fixed order and stops at the first one missing, so every field is set once an
 * instance exists. The root is exposed twice, through getRoot and through selectableContactItem.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.tencent.qcloud.tim.uikit.groupimageview.NineGridImageView;

public final class ItemSearchFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox contactCheckBox;

  @NonNull
  public final NineGridImageView ivHead;

  @NonNull
  public final FrameLayout selectableContactItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemSearchFriendBinding(@NonNull FrameLayout rootView, @NonNull CheckBox contactCheckBox,
      @NonNull NineGridImageView ivHead, @NonNull FrameLayout selectableContactItem,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contactCheckBox = contactCheckBox;
    this.ivHead = ivHead;
    this.selectableContactItem = selectableContactItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFriendBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the failed view. For
    // example, if tv_content is absent, contact_check_box and iv_head resolve and the message ends
    // with "id/tv_content".
    missingId: {
      id = R.id.contact_check_box;
      CheckBox contactCheckBox = (CheckBox) rootView.findViewById(id);
      if (contactCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_head;
      NineGridImageView ivHead = (NineGridImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // No lookup happens here: the field is the root cast to FrameLayout, the same object getRoot
      // returns, so this step never breaks out.
      FrameLayout selectableContactItem = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchFriendBinding((FrameLayout) rootView, contactCheckBox, ivHead,
          selectableContactItem, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
