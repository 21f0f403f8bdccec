/*
 * Binds the group notice layout to seven typed child views. These include a nested
 * ConstraintLayout, a NineGridImageView header from the chat UI library, a TitleBar widget, and
 * three TextViews. inflate builds the tree from R.layout.activity_group_notice and delegates to
 * bind. bind finds every child by id in a fixed order and throws at the first one that is missing.
 * The object is immutable, and getRoot returns the outer ConstraintLayout.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.TitleBar;
import com.tencent.qcloud.tim.uikit.groupimageview.NineGridImageView;

public final class ActivityGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final NineGridImageView imgHeader;

  @NonNull
  public final View lineView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNickName;

  private ActivityGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull NineGridImageView imgHeader,
      @NonNull View lineView, @NonNull TitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvDes, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgHeader = imgHeader;
    this.lineView = lineView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params; the root joins the parent only
    // via the explicit addView. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // id is updated before each search, so a break leaves it naming the child that was not found.
    // For example, if title_bar is absent, the lookups for tv_content, tv_des and tv_nick_name are
    // skipped.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.img_header;
      NineGridImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // All seven children exist; the root must be a ConstraintLayout for this cast to succeed.
      return new ActivityGroupNoticeBinding((ConstraintLayout) rootView, clParent, imgHeader,
          lineView, titleBar, tvContent, tvDes, tvNickName);
    }
    // The exception message carries the resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
