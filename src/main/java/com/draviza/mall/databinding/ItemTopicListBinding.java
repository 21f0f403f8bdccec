/*
 * Wraps the item_topic_list layout: a ConstraintLayout root with a MaterialButton, an ImageView,
 * two TextViews and a plain View. inflate builds the tree and passes its root to bind. bind
 * resolves the five children in a fixed order and stores them through the private constructor, or
 * throws naming the first id missing. Apart from btn_attention, it looks up the same ids as the
 * item_topic_header_new binding.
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
import com.google.android.material.button.MaterialButton;

public final class ItemTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material MaterialButton, so a plain Button under btn_attention makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton btnAttention;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAttention, @NonNull ImageView ivLabel,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.ivLabel = ivLabel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind receives the layout root and not the parent;
    // attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first lookup, so when several views are missing, btn_attention is reported
      // before any of the others.
      id = R.id.btn_attention;
      MaterialButton btnAttention = (MaterialButton) rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = (ImageView) rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here: view_line may be any View subclass, and only its absence stops bind.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All five lookups succeeded; the ConstraintLayout cast fails if the layout's top element is
      // something else.
      return new ItemTopicListBinding((ConstraintLayout) rootView, btnAttention, ivLabel, tvContent,
          tvTitle, viewLine);
    }
    // getResourceName turns the failed numeric id into a readable resource name and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
