/*
 * Binds the view_guide_two3 layout, a RelativeLayout root holding a PhotoView and a
 * SubsamplingScaleImageView, to typed fields. inflate passes the tree's root to bind, which finds
 * iv_center and then longImg and builds the holder only when both exist. The iv_center id is
 * shared with the other guide layouts, but each binding reads only its own layout.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class ViewGuideTwo3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivCenter;

  @NonNull
  public final SubsamplingScaleImageView longImg;

  private ViewGuideTwo3Binding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivCenter,
      @NonNull SubsamplingScaleImageView longImg) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.longImg = longImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideTwo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideTwo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide_two3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideTwo3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast to PhotoView is implicit in the generic findViewById. A view with this id of
      // another type throws ClassCastException here rather than reaching the null check.
      id = R.id.iv_center;
      PhotoView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.longImg;
      SubsamplingScaleImageView longImg = rootView.findViewById(id);
      if (longImg == null) {
        break missingId;
      }

      return new ViewGuideTwo3Binding((RelativeLayout) rootView, ivCenter, longImg);
    }
    // If both lookups fail, id still holds iv_center, since the block was left before longImg was
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
