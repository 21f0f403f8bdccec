/*
 * Binds the activity_live_watch layout, which holds one required child, a
 * TUILiveRoomAudienceLayout under a LinearLayout root. inflate creates the tree and passes its
 * root to bind. bind returns a binding only if the audience layout is found, and otherwise throws
 * a NullPointerException that names its id.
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
import com.draviza.mall.ui.fragment.live.TUILiveRoomAudienceLayout;

public final class ActivityLiveWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; bind guarantees it is non-null.
   */
  @NonNull
  public final TUILiveRoomAudienceLayout layoutRoomAudience;

  private ActivityLiveWatchBinding(@NonNull LinearLayout rootView,
      @NonNull TUILiveRoomAudienceLayout layoutRoomAudience) {
    this.rootView = rootView;
    this.layoutRoomAudience = layoutRoomAudience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the inflated root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_live_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_room_audience;
      TUILiveRoomAudienceLayout layoutRoomAudience = rootView.findViewById(id);
      if (layoutRoomAudience == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityLiveWatchBinding((LinearLayout) rootView, layoutRoomAudience);
    }
    // With only one lookup, this path always reports layout_room_audience.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
