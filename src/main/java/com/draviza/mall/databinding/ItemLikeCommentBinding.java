/*
 * Binds the like-and-comment item layout: two shapeable images, a right-side LinearLayout and four
 * text views under a ConstraintLayout root. bind looks them up in a fixed order and builds the
 * binding only when all seven are found; the first one missing ends the lookup and its id names
 * the thrown error. Each view is exposed as a final public field, and getRoot returns the root to
 * place in a parent or list.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLikeCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgConetnt;

  @NonNull
  public final ShapeableImageView imgHeader;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all eight arguments already checked non-null.
   */
  private ItemLikeCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgConetnt, @NonNull ShapeableImageView imgHeader,
      @NonNull LinearLayout llRight, @NonNull TextView tvContent, @NonNull TextView tvMessage,
      @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgConetnt = imgConetnt;
    this.imgHeader = imgHeader;
    this.llRight = llRight;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the view; the parent only shapes its layout
    // params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_like_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in the order of the constructor's arguments: img_conetnt, img_header, ll_right,
    // tv_content, tv_message, tv_nick_name, tv_time. If both img_header and tv_time are absent,
    // the error names img_header, because the first break wins.
    missingId: {
      id = R.id.img_conetnt;
      // findViewById also matches the root itself; a view of another type under this id throws
      // ClassCastException rather than breaking.
      ShapeableImageView imgConetnt = (ShapeableImageView) rootView.findViewById(id);
      if (imgConetnt == null) {
        break missingId;
      }

      id = R.id.img_header;
      ShapeableImageView imgHeader = (ShapeableImageView) rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLikeCommentBinding((ConstraintLayout) rootView, imgConetnt, imgHeader,
          llRight, tvContent, tvMessage, tvNickName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
