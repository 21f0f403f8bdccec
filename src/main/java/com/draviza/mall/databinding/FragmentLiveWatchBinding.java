/*
 * Binds the fragment_live_watch layout. Its ConstraintLayout root holds a LiveVideoManagerLayout,
 * top and bottom toolbar layouts, a ChatLayout, a HeartLayout, a GiftAnimatorLayout, a
 * DanmakuView, status texts and a report button. inflate creates the tree and passes it to bind,
 * which fetches thirteen children by id in a fixed order. The root is exposed twice, through
 * getRoot and through the public root field, which hold the same object. A missing child aborts
 * the lookups with a NullPointerException naming the first absent id.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.tencent.qcloud.tim.tuikit.live.component.bottombar.BottomToolBarLayout;
import com.tencent.qcloud.tim.tuikit.live.component.gift.imp.GiftAnimatorLayout;
import com.tencent.qcloud.tim.tuikit.live.component.like.HeartLayout;
import com.tencent.qcloud.tim.tuikit.live.component.message.ChatLayout;
import com.tencent.qcloud.tim.tuikit.live.component.topbar.TopToolBarLayout;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget.LiveVideoManagerLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class FragmentLiveWatchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same reference here and in the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveStatusParent;

  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final BottomToolBarLayout layoutBottomToolbar;

  @NonNull
  public final ChatLayout layoutChat;

  @NonNull
  public final TopToolBarLayout layoutTopToolbar;

  @NonNull
  public final LiveVideoManagerLayout llVideoView;

  @NonNull
  public final GiftAnimatorLayout lottieAnimatorLayout;

  @NonNull
  public final Button reportUser;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so root and getRoot()
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView stateTips;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvStatus;

  /**
   * This is the last lookup, so it is checked only after all twelve earlier children were found.
   */
  @NonNull
  public final DanmakuView viewDanmaku;

  private FragmentLiveWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLiveStatusParent, @NonNull HeartLayout heartLayout,
      @NonNull BottomToolBarLayout layoutBottomToolbar, @NonNull ChatLayout layoutChat,
      @NonNull TopToolBarLayout layoutTopToolbar, @NonNull LiveVideoManagerLayout llVideoView,
      @NonNull GiftAnimatorLayout lottieAnimatorLayout, @NonNull Button reportUser,
      @NonNull ConstraintLayout root, @NonNull TextView stateTips, @NonNull TextView tvLiveTime,
      @NonNull TextView tvReplay, @NonNull TextView tvStatus, @NonNull DanmakuView viewDanmaku) {
    this.rootView = rootView;
    this.clLiveStatusParent = clLiveStatusParent;
    this.heartLayout = heartLayout;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.layoutChat = layoutChat;
    this.layoutTopToolbar = layoutTopToolbar;
    this.llVideoView = llVideoView;
    this.lottieAnimatorLayout = lottieAnimatorLayout;
    this.reportUser = reportUser;
    this.root = root;
    this.stateTips = stateTips;
    this.tvLiveTime = tvLiveTime;
    this.tvReplay = tvReplay;
    this.tvStatus = tvStatus;
    this.viewDanmaku = viewDanmaku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens afterwards.
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if only layout_chat and tv_status are missing, the checks pass
    // cl_live_status_parent through layout_bottom_toolbar and stop at layout_chat with id set to
    // R.id.layout_chat. tv_status is never examined.
    missingId: {
      id = R.id.cl_live_status_parent;
      ConstraintLayout clLiveStatusParent = rootView.findViewById(id);
      if (clLiveStatusParent == null) {
        break missingId;
      }

      id = R.id.heart_layout;
      HeartLayout heartLayout = rootView.findViewById(id);
      if (heartLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom_toolbar;
      BottomToolBarLayout layoutBottomToolbar = rootView.findViewById(id);
      if (layoutBottomToolbar == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      ChatLayout layoutChat = rootView.findViewById(id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_top_toolbar;
      TopToolBarLayout layoutTopToolbar = rootView.findViewById(id);
      if (layoutTopToolbar == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      LiveVideoManagerLayout llVideoView = rootView.findViewById(id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.lottie_animator_layout;
      GiftAnimatorLayout lottieAnimatorLayout = rootView.findViewById(id);
      if (lottieAnimatorLayout == null) {
        break missingId;
      }

      id = R.id.report_user;
      Button reportUser = rootView.findViewById(id);
      if (reportUser == null) {
        break missingId;
      }

      // This step needs no null check and leaves id unchanged. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException before any later lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.state_tips;
      TextView stateTips = rootView.findViewById(id);
      if (stateTips == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_danmaku;
      DanmakuView viewDanmaku = rootView.findViewById(id);
      if (viewDanmaku == null) {
        break missingId;
      }

      // The same cast is repeated for the private rootView, so rootView and root receive one
      // object.
      return new FragmentLiveWatchBinding((ConstraintLayout) rootView, clLiveStatusParent,
          heartLayout, layoutBottomToolbar, layoutChat, layoutTopToolbar, llVideoView,
          lottieAnimatorLayout, reportUser, root, stateTips, tvLiveTime, tvReplay, tvStatus,
          viewDanmaku);
    }
    // Uses the root's resources to turn the int id into a name of the form package:id/tv_status.
    // This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
