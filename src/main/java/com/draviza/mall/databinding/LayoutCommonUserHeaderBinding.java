/*
 * Wraps the inflated layout_common_user_header tree so callers reach its nine child views through
 * typed final fields instead of repeated id lookups. Both inflate overloads build the tree and
 * pass it to bind. bind looks up every child by id and constructs the holder only when all of them
 * are found. getRoot hands back the top ConstraintLayout, and since no field changes after
 * construction, one holder stays valid for as long as those views live.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutCommonUserHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEducationRel;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout llUserEducation;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private LayoutCommonUserHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEducationRel, @NonNull ShapeableImageView ivHead, @NonNull ImageView ivVip,
      @NonNull RelativeLayout llUserEducation, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvSchoolInfo, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEducationRel = ivEducationRel;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.llUserEducation = llUserEducation;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvSchoolInfo = tvSchoolInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when the caller asked to attach. Here the parent only supplies layout
    // params, because inflating with attach set to true would return the parent instead of the new
    // root, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_common_user_header, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonUserHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the resource id that was not
    // found; only reaching the end of the block returns a holder, so the lookup order decides
    // which missing view gets reported first.
    missingId: {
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

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_user_education;
      RelativeLayout llUserEducation = rootView.findViewById(id);
      if (llUserEducation == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school_info;
      TextView tvSchoolInfo = rootView.findViewById(id);
      if (tvSchoolInfo == null) {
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

      // The cast assumes the given view is a ConstraintLayout; any other type throws
      // ClassCastException here, after all nine lookups have already succeeded.
      return new LayoutCommonUserHeaderBinding((ConstraintLayout) rootView, ivEducationRel, ivHead,
          ivVip, llUserEducation, tvDelete, tvName, tvSchoolInfo, tvTime, tvTitle);
    }
    // For example, if iv_vip is absent, the first two lookups succeed, id holds R.id.iv_vip, and
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
