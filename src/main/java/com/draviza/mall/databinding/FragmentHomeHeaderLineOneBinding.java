/*
 * Binds the line header layout: a FrameLayout root holding three ShapeableImageView children and
 * three TextView children. inflate creates the tree, optionally attaches it and passes the root to
 * bind. bind finds the six children by id in a fixed order and throws, naming the first missing
 * id, before any binding is built. The fields never change after construction.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentHomeHeaderLineOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivLineOne;

  @NonNull
  public final ShapeableImageView ivLineThree;

  @NonNull
  public final ShapeableImageView ivLineTwo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run one, three, two, not in numeric order, and callers must keep that sequence.
   */
  private FragmentHomeHeaderLineOneBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivLineOne, @NonNull ShapeableImageView ivLineThree,
      @NonNull ShapeableImageView ivLineTwo, @NonNull TextView tvLabel,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLineOne = ivLineOne;
    this.ivLineThree = ivLineThree;
    this.ivLineTwo = ivLineTwo;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderLineOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderLineOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's own root; attaching is done separately
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_home_header_line_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderLineOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run line one, line three, line two, then label, subtitle and title. If both
      // iv_line_two and iv_line_three are missing, id holds iv_line_three at the break, so the
      // error names that one.
      id = R.id.iv_line_one;
      ShapeableImageView ivLineOne = rootView.findViewById(id);
      if (ivLineOne == null) {
        break missingId;
      }

      id = R.id.iv_line_three;
      ShapeableImageView ivLineThree = rootView.findViewById(id);
      if (ivLineThree == null) {
        break missingId;
      }

      id = R.id.iv_line_two;
      ShapeableImageView ivLineTwo = rootView.findViewById(id);
      if (ivLineTwo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The three images share one type, so passing them in the wrong order compiles silently and
      // swaps the fields; the sequence here must match the constructor's one, three, two order.
      return new FragmentHomeHeaderLineOneBinding((FrameLayout) rootView, ivLineOne, ivLineThree,
          ivLineTwo, tvLabel, tvSubtitle, tvTitle);
    }
    // Reached only by a break, and at that point id already holds the id of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
