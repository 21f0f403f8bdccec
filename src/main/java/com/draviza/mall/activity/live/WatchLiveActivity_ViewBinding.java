/*
 * Wires views from a WatchLiveActivity window into the activity's fields and sends clicks from
 * eight views to the activity's single onClick(View). The constructor looks up each view by id
 * under a root view and casts it when the field needs a specific type. It also keeps each
 * clickable view in a private field so that unbind can later detach its listener. unbind is meant
 * to run once: it nulls the activity's view fields and the held views, and a second call throws.
 */
package com.draviza.mall.activity.live;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.player.VHLiveBackView;
import com.pelvador.player.stream.play.impl.VHVideoPlayerView;

public class WatchLiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private WatchLiveActivity target;

  /**
   * Each of these eight fields holds a view that was given a click listener, kept only so that
   * unbind can remove that listener.
   */
  private View view7f0909e6;

  private View view7f0909cb;

  private View view7f0909f4;

  private View view7f090766;

  private View view7f09076d;

  private View view7f0909c2;

  private View view7f0909cd;

  private View view7f09049b;

  public WatchLiveActivity_ViewBinding(WatchLiveActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WatchLiveActivity_ViewBinding(final WatchLiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, then stored in a typed field, a
    // listener field, or both.
    View view;
    // Each required lookup throws if the id is absent under source, and the quoted text names the
    // field in the error; a view of the wrong type also throws.
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_player, "field 'flParent'", FrameLayout.class);
    target.liveEnding = Utils.findRequiredView(source, R.id.live_ending, "field 'liveEnding'");
    target.livePreparing = Utils.findRequiredView(source, R.id.live_preparing, "field 'livePreparing'");
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VHVideoPlayerView.class);
    target.vhLiveBackPlayer = Utils.findRequiredViewAsType(source, R.id.vh_back_player, "field 'vhLiveBackPlayer'", VHLiveBackView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // For a view that is both a field and a click target, the untyped view is found first and then
    // cast for the field, and that same object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view7f0909e6 = view;
    // Every listener forwards to the same onClick, so the activity must tell views apart by v; the
    // debouncing base class drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_platform, "field 'tvPlatform' and method 'onClick'");
    target.tvPlatform = Utils.castView(view, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    view7f0909cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_talk, "field 'tvTalk' and method 'onClick'");
    target.tvTalk = Utils.castView(view, R.id.tv_talk, "field 'tvTalk'", TextView.class);
    view7f0909f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.bottomParent = Utils.findRequiredViewAsType(source, R.id.bottom_parent, "field 'bottomParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_more_parent, "field 'rlMoreParent' and method 'onClick'");
    target.rlMoreParent = Utils.castView(view, R.id.rl_more_parent, "field 'rlMoreParent'", RelativeLayout.class);
    view7f090766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.contentParent = Utils.findRequiredViewAsType(source, R.id.fl_content_parent, "field 'contentParent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_zan_parent, "field 'rlZanParent' and method 'onClick'");
    target.rlZanParent = Utils.castView(view, R.id.rl_zan_parent, "field 'rlZanParent'", RelativeLayout.class);
    view7f09076d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    // The last three views get a listener only; no field of the activity refers to them.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view7f0909c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_chat, "method 'onClick'");
    view7f0909cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    view7f09049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WatchLiveActivity target = this.target;
    // A second call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the check above catches every later call.
    this.target = null;

    // Dropping the activity's references lets these views be released with the window.
    target.flParent = null;
    target.liveEnding = null;
    target.livePreparing = null;
    target.videoPlayer = null;
    target.vhLiveBackPlayer = null;
    target.etInput = null;
    target.tvSend = null;
    target.tvPlatform = null;
    target.viewLine = null;
    target.tvTalk = null;
    target.viewLine2 = null;
    target.bottomParent = null;
    target.rlMoreParent = null;
    target.contentParent = null;
    target.rlZanParent = null;
    target.tvZanNum = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view7f0909e6.setOnClickListener(null);
    view7f0909e6 = null;
    view7f0909cb.setOnClickListener(null);
    view7f0909cb = null;
    view7f0909f4.setOnClickListener(null);
    view7f0909f4 = null;
    view7f090766.setOnClickListener(null);
    view7f090766 = null;
    view7f09076d.setOnClickListener(null);
    view7f09076d = null;
    view7f0909c2.setOnClickListener(null);
    view7f0909c2 = null;
    view7f0909cd.setOnClickListener(null);
    view7f0909cd = null;
    view7f09049b.setOnClickListener(null);
    view7f09049b = null;
  }
}
