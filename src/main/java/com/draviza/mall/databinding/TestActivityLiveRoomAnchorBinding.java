/*
 * Binds the test_activity_live_room_anchor layout, a LinearLayout root with one
 * TUILiveRoomAnchorLayout child, to a typed holder. Callers either inflate through this class or
 * pass an existing root to bind. Both paths end in the same lookup, which either yields a holder
 * with non-null fields or throws. The child is a public final field, so it stays fixed for the
 * holder's lifetime.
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
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAnchorLayout;

public final class TestActivityLiveRoomAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TUILiveRoomAnchorLayout tuiLiveroomAnchorLayout;

  private TestActivityLiveRoomAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull TUILiveRoomAnchorLayout tuiLiveroomAnchorLayout) {
    this.rootView = rootView;
    this.tuiLiveroomAnchorLayout = tuiLiveroomAnchorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityLiveRoomAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityLiveRoomAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which is what bind
    // expects; with true, the inflater would return the parent.
    View root = inflater.inflate(R.layout.test_activity_live_room_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityLiveRoomAnchorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tui_liveroom_anchor_layout;
      TUILiveRoomAnchorLayout tuiLiveroomAnchorLayout = rootView.findViewById(id);
      if (tuiLiveroomAnchorLayout == null) {
        break missingId;
      }

      return new TestActivityLiveRoomAnchorBinding((LinearLayout) rootView,
          tuiLiveroomAnchorLayout);
    }
    // Only the tui_liveroom_anchor_layout lookup can fail, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
