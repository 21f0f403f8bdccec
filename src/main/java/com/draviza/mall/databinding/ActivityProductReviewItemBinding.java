/*
 * Binds the activity_product_review_item layout: a ConstraintLayout root with a
 * ShapeableImageView, a nested RecyclerView, five TextViews and a plain View. inflate inflates the
 * layout and passes the root to bind. bind finds each child by id in a fixed order and builds the
 * holder only when all are present. Otherwise it throws NullPointerException naming the first
 * missing id. The fields are final, so each inflated row has its own instance tied to its own
 * views.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each instance covers one inflated copy of the layout. Reusing the same root view across rows
 * means reusing the same instance, and binding a second copy gives a new one.
 */
public final class ActivityProductReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * A RecyclerView inside the item layout, separate from any list that contains the item; it has
   * its own adapter and layout manager, set up elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvValue;

  /**
   * Held as a plain View, so only View methods (visibility, background and the like) are available
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  private ActivityProductReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull TextView tvValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root gets LayoutParams from parent but is not added to it.
    // RecyclerView needs this for item views because it attaches them itself.
    View root = inflater.inflate(R.layout.activity_product_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductReviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id set to that lookup's id. For example, if tv_date is
    // missing, tv_name and the lookups after it are never tried.
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityProductReviewItemBinding((ConstraintLayout) rootView, ivHead, recyclerView,
          tvContent, tvDate, tvName, tvReply, tvValue, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
