/*
 * Binds the views of the fragment_home_header_line_two layout to typed fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind finds twelve descendant views by id and hands them, with the
 * root, to the private constructor. bind can also be called directly on a tree inflated elsewhere.
 * The binding keeps only final references and never searches again, so it stays tied to that one
 * tree.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentHomeHeaderLineTwoBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to FrameLayout in bind; getRoot returns it, and it is the view a
   * caller places in a hierarchy.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivLineFour;

  @NonNull
  public final ShapeableImageView ivLineOne;

  @NonNull
  public final ShapeableImageView ivLineThree;

  @NonNull
  public final ShapeableImageView ivLineTwo;

  @NonNull
  public final RelativeLayout rlLeftParent;

  @NonNull
  public final RelativeLayout rlRightParent;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleOne;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOne;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field holds a
   * non-null reference as annotated.
   */
  private FragmentHomeHeaderLineTwoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivLineFour, @NonNull ShapeableImageView ivLineOne,
      @NonNull ShapeableImageView ivLineThree, @NonNull ShapeableImageView ivLineTwo,
      @NonNull RelativeLayout rlLeftParent, @NonNull RelativeLayout rlRightParent,
      @NonNull TextView tvLabelOne, @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitleOne,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleOne) {
    this.rootView = rootView;
    this.ivLineFour = ivLineFour;
    this.ivLineOne = ivLineOne;
    this.ivLineThree = ivLineThree;
    this.ivLineTwo = ivLineTwo;
    this.rlLeftParent = rlLeftParent;
    this.rlRightParent = rlRightParent;
    this.tvLabelOne = tvLabelOne;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleOne = tvSubtitleOne;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderLineTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderLineTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the call returns the layout's own root rather than
    // the parent; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_home_header_line_two, parent, false);
    // Attaching by addView afterwards keeps root pointing at the layout root that bind expects;
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderLineTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, with id still holding the id
    // that failed. Lookups run in a fixed order, so only the first missing view is reported. For
    // example, if iv_line_four is found but iv_line_one is not, id equals R.id.iv_line_one and the
    // later ids are never searched.
    missingId: {
      id = R.id.iv_line_four;
      // findViewById checks the root and all its descendants, so the view may sit at any depth; a
      // view with this id of another type makes the cast throw ClassCastException.
      ShapeableImageView ivLineFour = (ShapeableImageView) rootView.findViewById(id);
      if (ivLineFour == null) {
        break missingId;
      }

      id = R.id.iv_line_one;
      ShapeableImageView ivLineOne = (ShapeableImageView) rootView.findViewById(id);
      if (ivLineOne == null) {
        break missingId;
      }

      id = R.id.iv_line_three;
      ShapeableImageView ivLineThree = (ShapeableImageView) rootView.findViewById(id);
      if (ivLineThree == null) {
        break missingId;
      }

      id = R.id.iv_line_two;
      ShapeableImageView ivLineTwo = (ShapeableImageView) rootView.findViewById(id);
      if (ivLineTwo == null) {
        break missingId;
      }

      id = R.id.rl_left_parent;
      RelativeLayout rlLeftParent = (RelativeLayout) rootView.findViewById(id);
      if (rlLeftParent == null) {
        break missingId;
      }

      id = R.id.rl_right_parent;
      RelativeLayout rlRightParent = (RelativeLayout) rootView.findViewById(id);
      if (rlRightParent == null) {
        break missingId;
      }

      id = R.id.tv_label_one;
      TextView tvLabelOne = (TextView) rootView.findViewById(id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_one;
      TextView tvSubtitleOne = (TextView) rootView.findViewById(id);
      if (tvSubtitleOne == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = (TextView) rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      // Requires the top view of the passed tree to be a FrameLayout; otherwise this cast throws
      // even after every child was found.
      return new FragmentHomeHeaderLineTwoBinding((FrameLayout) rootView, ivLineFour, ivLineOne,
          ivLineThree, ivLineTwo, rlLeftParent, rlRightParent, tvLabelOne, tvSubtitle,
          tvSubtitleOne, tvTime, tvTitle, tvTitleOne);
    }
    // Turns the numeric id into its full resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
