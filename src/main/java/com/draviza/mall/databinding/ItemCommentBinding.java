/*
 * Holds the eight views of the item_comment layout, seven TextViews and one ImageView, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves each view by id in a
 * fixed order. bind either returns a fully populated holder or throws, naming the first id it
 * could not find. Every field is final and was found non-null before construction, so callers can
 * set comment and user details without null checks.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentContentTv;

  @NonNull
  public final TextView commentFabulousTv;

  @NonNull
  public final TextView commentReportTv;

  @NonNull
  public final TextView commentTimeTv;

  @NonNull
  public final TextView commentTocommentTv;

  @NonNull
  public final ImageView commentUserIv;

  @NonNull
  public final TextView commentUserMajor;

  @NonNull
  public final TextView commentUserName;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentContentTv, @NonNull TextView commentFabulousTv,
      @NonNull TextView commentReportTv, @NonNull TextView commentTimeTv,
      @NonNull TextView commentTocommentTv, @NonNull ImageView commentUserIv,
      @NonNull TextView commentUserMajor, @NonNull TextView commentUserName) {
    this.rootView = rootView;
    this.commentContentTv = commentContentTv;
    this.commentFabulousTv = commentFabulousTv;
    this.commentReportTv = commentReportTv;
    this.commentTimeTv = commentTimeTv;
    this.commentTocommentTv = commentTocommentTv;
    this.commentUserIv = commentUserIv;
    this.commentUserMajor = commentUserMajor;
    this.commentUserName = commentUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets matching layout params; attaching happens separately
    // below so the root is never added twice.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order written and stop at the first missing view. If comment_report_tv is
    // absent, content and fabulous are found, id is left at comment_report_tv, and the break jumps
    // past the return to the throw.
    missingId: {
      id = R.id.comment_content_tv;
      TextView commentContentTv = (TextView) rootView.findViewById(id);
      if (commentContentTv == null) {
        break missingId;
      }

      id = R.id.comment_fabulous_tv;
      TextView commentFabulousTv = (TextView) rootView.findViewById(id);
      if (commentFabulousTv == null) {
        break missingId;
      }

      id = R.id.comment_report_tv;
      TextView commentReportTv = (TextView) rootView.findViewById(id);
      if (commentReportTv == null) {
        break missingId;
      }

      id = R.id.comment_time_tv;
      TextView commentTimeTv = (TextView) rootView.findViewById(id);
      if (commentTimeTv == null) {
        break missingId;
      }

      id = R.id.comment_tocomment_tv;
      TextView commentTocommentTv = (TextView) rootView.findViewById(id);
      if (commentTocommentTv == null) {
        break missingId;
      }

      id = R.id.comment_user_iv;
      ImageView commentUserIv = (ImageView) rootView.findViewById(id);
      if (commentUserIv == null) {
        break missingId;
      }

      id = R.id.comment_user_major;
      TextView commentUserMajor = (TextView) rootView.findViewById(id);
      if (commentUserMajor == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      TextView commentUserName = (TextView) rootView.findViewById(id);
      if (commentUserName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other type raises
      // ClassCastException here rather than the missing-view error.
      return new ItemCommentBinding((ConstraintLayout) rootView, commentContentTv,
          commentFabulousTv, commentReportTv, commentTimeTv, commentTocommentTv, commentUserIv,
          commentUserMajor, commentUserName);
    }
    // getResourceName converts the numeric id into a package:id/entry string so the exception
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
