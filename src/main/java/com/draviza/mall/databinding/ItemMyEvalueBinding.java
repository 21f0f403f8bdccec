/*
 * Turns the item_my_evalue layout into an object holding typed references to fourteen child views
 * plus the root ConstraintLayout: two ShapeableImageViews, a LinearLayout, a RecyclerView, a
 * RelativeLayout, eight TextViews and one plain View. Callers either inflate it, optionally under
 * a parent, or bind a view that already holds the layout. Both paths end in bind, which looks up
 * each child once and refuses to build the object if any is absent. The references stay fixed for
 * the life of the object, so a holder can reuse them each time it is filled with new data.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMyEvalueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoodsLogo;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Stored exactly as found; bind does no setup on this nested list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGoodsInfo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View, so bind does no cast for it and any view class under view_line is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so construction goes through bind, which has checked all fourteen children for null
   * first.
   */
  private ItemMyEvalueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGoodsLogo, @NonNull ShapeableImageView ivHead,
      @NonNull LinearLayout llLike, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlGoodsInfo, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvValue,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivGoodsLogo = ivGoodsLogo;
    this.ivHead = ivHead;
    this.llLike = llLike;
    this.recyclerView = recyclerView;
    this.rlGoodsInfo = rlGoodsInfo;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEvalueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params come from a parent and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEvalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params; attachToRoot stays false, and
    // attaching happens through addView below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_my_evalue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEvalueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order and each sets id first. If tv_date and view_line are both
    // missing, the break happens at tv_date, and the error names it.
    missingId: {
      id = R.id.iv_goods_logo;
      // A view found under this id that is not a ShapeableImageView throws ClassCastException here
      // instead of reaching the missing-view error.
      ShapeableImageView ivGoodsLogo = (ShapeableImageView) rootView.findViewById(id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = (ShapeableImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = (LinearLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_goods_info;
      RelativeLayout rlGoodsInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      // With no cast, the only way this lookup can fail is a null result.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException at
      // this cast.
      return new ItemMyEvalueBinding((ConstraintLayout) rootView, ivGoodsLogo, ivHead, llLike,
          recyclerView, rlGoodsInfo, tvComment, tvContent, tvDate, tvGoodsName, tvGoodsPrice,
          tvLike, tvName, tvValue, viewLine);
    }
    // Turns the integer id into its full resource name, such as package:id/recycler_view, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
