/*
 * Binds the single image header layout: a FrameLayout root with one ShapeableImageView child.
 * inflate creates the view and optionally attaches it, then bind finds the image by id. bind
 * returns the binding only when the image exists and throws a NullPointerException naming the id
 * when it does not.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentHomeHeaderImgOneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivContent;

  private FragmentHomeHeaderImgOneBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderImgOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderImgOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's own root, which bind then needs to
    // find the image.
    View root = inflater.inflate(R.layout.fragment_home_header_img_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderImgOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Sets id in the same expression as the lookup, so the error message below names iv_content
      // if nothing is found.
      ShapeableImageView ivContent = rootView.findViewById(id = R.id.iv_content);
      if (ivContent == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails if the layout's top element is another kind of view.
      return new FragmentHomeHeaderImgOneBinding((FrameLayout) rootView, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
