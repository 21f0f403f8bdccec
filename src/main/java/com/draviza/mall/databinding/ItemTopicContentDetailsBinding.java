/*
 * Binds the item_topic_content_details layout and exposes ten child views as final fields: a
 * CommentListView, three image views and six text views. Its root is a ConstraintLayout. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks each child up by ID
 * under that root and throws on the first one missing, so a returned holder has every field set.
 * Each holder belongs to one inflated hierarchy, and its fields keep pointing at that tree's
 * views.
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
import com.draviza.mall.widget.CommentListView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTopicContentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentListView commentList;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemTopicContentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentListView commentList, @NonNull ImageView ivComment,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivLike, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvLabel, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against any container;
    // use the three-argument overload when the item goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches, so the returned view is the layout root that bind casts. The
    // caller's flag triggers a separate addView, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.item_topic_content_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicContentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookups follow the order listed, from comment_list to tv_time, and the first null breaks out
    // with id still set. For example, if tv_label is missing, the six views found before it are
    // discarded and tv_label is reported even if later views are also absent.
    missingId: {
      id = R.id.comment_list;
      CommentListView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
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

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed. The root must still be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ItemTopicContentDetailsBinding((ConstraintLayout) rootView, commentList, ivComment,
          ivHead, ivLike, tvComment, tvContent, tvLabel, tvLike, tvName, tvTime);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
