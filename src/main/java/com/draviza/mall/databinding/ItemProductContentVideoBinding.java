/*
 * Wraps the item_product_content_video layout, a FrameLayout root holding one ProductDetailsVideo
 * view under video_player. Inflating hands the new root to bind, which finds that view and returns
 * the binding, or throws a NullPointerException naming the ID if it is absent.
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
import com.draviza.mall.widgets.video.ProductDetailsVideo;

public final class ItemProductContentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as ProductDetailsVideo, a class from this app's widgets.video package. The layout
   * element must be that class for the cast in bind to work.
   */
  @NonNull
  public final ProductDetailsVideo videoPlayer;

  private ItemProductContentVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ProductDetailsVideo videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the inflater does not attach to it.
    View root = inflater.inflate(R.layout.item_product_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductContentVideoBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.video_player;
      ProductDetailsVideo videoPlayer = (ProductDetailsVideo) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only with a non-null player. The root must also be a FrameLayout for this cast to
      // succeed.
      return new ItemProductContentVideoBinding((FrameLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
