/*
 * Binds the views of the item_square_content layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree from the layout and hand
 * its root to bind. bind searches that tree for each of the twenty-four required ids in a fixed
 * order. It calls the private constructor only when every lookup succeeds, so an instance never
 * holds a null view. The first id not found stops the search and becomes the message of a
 * NullPointerException.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSquareContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the view
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final and set once by the constructor from a successful lookup
   * in bind, so reading one needs no null check.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEducationNotHighest;

  @NonNull
  public final ImageView ivEducationRel;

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
  public final RelativeLayout llUserEducation;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeName;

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

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments as given and
   * does no checks of its own, relying on bind having rejected nulls.
   */
  private ItemSquareContentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flParent,
      @NonNull ImageView ivComment, @NonNull ImageView ivEducationNotHighest,
      @NonNull ImageView ivEducationRel, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull ImageView ivVip,
      @NonNull LinearLayout llEducation, @NonNull LinearLayout llLikeParent,
      @NonNull RelativeLayout llUserEducation, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvLike,
      @NonNull TextView tvLikeName, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvSchoolCircle, @NonNull TextView tvSchoolInfo,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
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
    this.llUserEducation = llUserEducation;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvLikeName = tvLikeName;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSchoolCircle = tvSchoolCircle;
    this.tvSchoolInfo = tvSchoolInfo;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so adding it to a parent or changing it
    // affects the tree the fields point into.
    return rootView;
  }

  @NonNull
  public static ItemSquareContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root gets no layout parameters from a
    // container and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true, because inflating with attach
    // true returns the parent instead of the item root, and bind must receive the item root.
    // Passing parent still lets the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.item_square_content, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; a null parent makes this throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view makes this method throw while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemSquareContentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; it is assigned before each findViewById, so when a
    // lookup fails and breaks out it still names the missing view.
    int id;
    // Labelled block: the normal path returns from inside it, and the code after it is reached
    // only by a break on a failed lookup.
    missingId: {
      // Lookups run from fl_parent to view_line; if several views are absent, only the first in
      // this sequence is reported.
      id = R.id.fl_parent;
      // findViewById searches the root and all its descendants, so a view with this id nested
      // anywhere in the item passes the check.
      FrameLayout flParent = rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_education_not_highest;
      ImageView ivEducationNotHighest = rootView.findViewById(id);
      if (ivEducationNotHighest == null) {
        break missingId;
      }

      id = R.id.iv_education_rel;
      ImageView ivEducationRel = rootView.findViewById(id);
      if (ivEducationRel == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = rootView.findViewById(id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_like_parent;
      LinearLayout llLikeParent = rootView.findViewById(id);
      if (llLikeParent == null) {
        break missingId;
      }

      id = R.id.ll_user_education;
      RelativeLayout llUserEducation = rootView.findViewById(id);
      if (llUserEducation == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_name;
      TextView tvLikeName = rootView.findViewById(id);
      if (tvLikeName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school_circle;
      TextView tvSchoolCircle = rootView.findViewById(id);
      if (tvSchoolCircle == null) {
        break missingId;
      }

      id = R.id.tv_school_info;
      TextView tvSchoolInfo = rootView.findViewById(id);
      if (tvSchoolInfo == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Looked up as a plain View, so a view of any type carrying the view_line id passes.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type with all ids
      // present fails here with a ClassCastException rather than the missing-view message.
      return new ItemSquareContentBinding((LinearLayout) rootView, flParent, ivComment,
          ivEducationNotHighest, ivEducationRel, ivHead, ivLike, ivShare, ivVip, llEducation,
          llLikeParent, llUserEducation, tvComment, tvContent, tvDelete, tvLike, tvLikeName,
          tvLocation, tvName, tvSchoolCircle, tvSchoolInfo, tvShare, tvTime, tvTitle, viewLine);
    }
    // Turns the numeric id into its "package:type/name" form, e.g. "com.draviza.mall:id/tv_title",
    // so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first required view that findViewById did not
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
