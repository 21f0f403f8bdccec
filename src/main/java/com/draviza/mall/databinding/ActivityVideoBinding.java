/*
 * Binds the video layout, a FrameLayout root with a single VideoPlayer child. inflate creates the
 * tree and hands it to bind. bind either finds the player by ID or throws with that ID's name.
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
import com.draviza.mall.widgets.video.VideoPlayer;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always non-null in a constructed binding, because bind throws before construction when the
   * player is absent.
   */
  @NonNull
  public final VideoPlayer videoPayer;

  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull VideoPlayer videoPayer) {
    this.rootView = rootView;
    this.videoPayer = videoPayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, when requested, is done by addView on a
    // parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.video_payer;
      VideoPlayer videoPayer = rootView.findViewById(id);
      if (videoPayer == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityVideoBinding((FrameLayout) rootView, videoPayer);
    }
    // Only video_payer can reach this point, and its package:id/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
