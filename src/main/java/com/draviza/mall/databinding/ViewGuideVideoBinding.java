/*
 * Binds the guide video layout, whose root view is itself the frame that holds the video, so
 * getRoot() and videoParent return the same FrameLayout. Callers either inflate the layout through
 * this class or bind a view that is already inflated.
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

public final class ViewGuideVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoParent;

  private ViewGuideVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoParent) {
    this.rootView = rootView;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so when attachToParent is true
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_guide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is cast directly, so a root that is not a FrameLayout throws ClassCastException.
    FrameLayout videoParent = (FrameLayout) rootView;

    return new ViewGuideVideoBinding((FrameLayout) rootView, videoParent);
  }
}
