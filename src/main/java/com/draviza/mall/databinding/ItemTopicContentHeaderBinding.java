/*
 * Wraps the view tree of the item_topic_content_header layout and holds typed references to its
 * LinearLayout root and to 25 child views found by id. Callers either call inflate, which builds
 * the tree and passes its root to bind, or call bind on a tree they already have. bind looks up
 * every child once, in a fixed order, and the constructor stores each one in a final field, so
 * later reads never search the tree again. A missing id, or a view of another class under an id,
 * makes bind throw rather than return a partial binding.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.SDAvatarListLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTopicContentHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's SDAvatarListLayout, so bind throws ClassCastException if the layout puts
   * another view class under avatar_layout.
   */
  @NonNull
  public final SDAvatarListLayout avatarLayout;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEducationNotHighest;

  @NonNull
  public final ImageView ivEducationRel;

  /**
   * Typed as the Material ShapeableImageView, so the cast in bind fails if iv_head is a plain
   * ImageView.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llLikeParent;

  @NonNull
  public final RelativeLayout rlEducation;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolCircle;

  @NonNull
  public final TextView tvSchoolInfo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every one of these
   * arguments for null.
   */
  private ItemTopicContentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SDAvatarListLayout avatarLayout, @NonNull FrameLayout flParent,
      @NonNull ImageView ivComment, @NonNull ImageView ivEducationNotHighest,
      @NonNull ImageView ivEducationRel, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull ImageView ivVip,
      @NonNull LinearLayout llEducation, @NonNull LinearLayout llLikeParent,
      @NonNull RelativeLayout rlEducation, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvLike, @NonNull TextView tvLikeNum, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvSchoolCircle, @NonNull TextView tvSchoolInfo,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.flParent = flParent;
    this.ivComment = ivComment;
    this.ivEducationNotHighest = ivEducationNotHighest;
    this.ivEducationRel = ivEducationRel;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivVip = ivVip;
    this.llEducation = llEducation;
    this.llLikeParent = llLikeParent;
    this.rlEducation = rlEducation;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSchoolCircle = tvSchoolCircle;
    this.tvSchoolInfo = tvSchoolInfo;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the layout's top element and not
   * any parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no LayoutParams; use the
   * three-argument overload when the container is known.
   */
  @NonNull
  public static ItemTopicContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true: parent only
    // supplies the root's LayoutParams, and attaching is done by hand below so that bind gets the
    // layout root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_topic_content_header, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child with findViewById, which searches rootView and its descendants, and
   * casts it to its field's type. For example, if the tree has avatar_layout and fl_parent but no
   * iv_comment, the block exits with id equal to R.id.iv_comment, the later 22 lookups are
   * skipped, and the exception names iv_comment.
   */
  @NonNull
  public static ItemTopicContentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup, so when the block is left it still holds the id that
      // failed.
      id = R.id.avatar_layout;
      SDAvatarListLayout avatarLayout = (SDAvatarListLayout) rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.fl_parent;
      FrameLayout flParent = (FrameLayout) rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_education_not_highest;
      ImageView ivEducationNotHighest = (ImageView) rootView.findViewById(id);
      if (ivEducationNotHighest == null) {
        break missingId;
      }

      id = R.id.iv_education_rel;
      ImageView ivEducationRel = (ImageView) rootView.findViewById(id);
      if (ivEducationRel == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = (ShapeableImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = (LinearLayout) rootView.findViewById(id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_like_parent;
      LinearLayout llLikeParent = (LinearLayout) rootView.findViewById(id);
      if (llLikeParent == null) {
        break missingId;
      }

      id = R.id.rl_education;
      RelativeLayout rlEducation = (RelativeLayout) rootView.findViewById(id);
      if (rlEducation == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school_circle;
      TextView tvSchoolCircle = (TextView) rootView.findViewById(id);
      if (tvSchoolCircle == null) {
        break missingId;
      }

      id = R.id.tv_school_info;
      TextView tvSchoolInfo = (TextView) rootView.findViewById(id);
      if (tvSchoolInfo == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 25 children were found.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The root cast requires the layout's top element to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new ItemTopicContentHeaderBinding((LinearLayout) rootView, avatarLayout, flParent,
          ivComment, ivEducationNotHighest, ivEducationRel, ivHead, ivLike, ivShare, ivVip,
          llEducation, llLikeParent, rlEducation, tvComment, tvCommentNum, tvContent, tvDelete,
          tvLike, tvLikeNum, tvLocation, tvName, tvSchoolCircle, tvSchoolInfo, tvShare, tvTime,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so a caller never holds a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
