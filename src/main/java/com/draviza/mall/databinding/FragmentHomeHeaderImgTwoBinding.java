/*
 * Binds the two image header layout: a LinearLayout root holding two ShapeableImageView children.
 * inflate builds the tree, optionally attaches it to a parent and passes the root to bind. bind
 * finds iv_one and then iv_two, and throws, naming the first absent id, so a binding it returns
 * always holds both images.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentHomeHeaderImgTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivOne;

  @NonNull
  public final ShapeableImageView ivTwo;

  private FragmentHomeHeaderImgTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivOne, @NonNull ShapeableImageView ivTwo) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderImgTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderImgTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the root is returned directly; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_home_header_img_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderImgTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iv_one is checked before iv_two, so if both are missing only iv_one appears in the error.
      id = R.id.iv_one;
      ShapeableImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ShapeableImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, one then two; both share a type, so swapping
      // them would still compile but would exchange the fields.
      return new FragmentHomeHeaderImgTwoBinding((LinearLayout) rootView, ivOne, ivTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
