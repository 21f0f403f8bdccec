/*
 * Screen for watching a class. onCreate reads the SPLiveWebBean extra and fetches the class info;
 * on success it joins the class, and the class type then selects the live player, the recorded
 * playback player or the preparing overlay, after which class message callbacks are registered.
 * Those messages update mute state, the like count and the start or end of the live stream. Three
 * fragments (documents, group chat, private chat) share one container and are switched by show and
 * hide, and the bottom input sends to whichever chat is selected. During playback a timer ticks
 * every second into a main-thread handler that moves the seek bar, and release tears all of this
 * down in onDestroy.
 */
package com.draviza.mall.activity.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.entity.SPLiveWebBean;
import com.draviza.mall.entity.eventbus.LiveEventBus;
import com.draviza.mall.fragment.live.LiveChatFragment;
import com.draviza.mall.fragment.live.LiveFileFragment;
import com.draviza.mall.fragment.live.LivePrivateChatFragment;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.utils.VHLiveUtils;
import com.draviza.mall.widget.player.VHLiveBackView;
import com.pelvador.classsdk.ClassInfo;
import com.pelvador.classsdk.VHClass;
import com.pelvador.classsdk.WatchLive;
import com.pelvador.classsdk.WatchVod;
import com.pelvador.classsdk.interfaces.ClassCallback;
import com.pelvador.classsdk.interfaces.ClassInfoCallback;
import com.pelvador.classsdk.interfaces.RequestCallback;
import com.pelvador.classsdk.service.MessageServer;
import com.pelvador.player.Constants;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.player.stream.play.impl.VHVideoPlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 观看直播界面
 */
public class WatchLiveActivity extends SPBaseActivity {

    /**
     * Live stream view; initLiveView shows it and initLiveBack hides it, so only one of the two
     * players is visible.
     */
    @BindView(R.id.video_player)
    VHVideoPlayerView videoPlayer;
    /**
     * Recorded playback view; it supplies the surface, seek bar, time labels and start button that
     * the playback code drives.
     */
    @BindView(R.id.vh_back_player)
    VHLiveBackView vhLiveBackPlayer;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_talk)
    TextView tvTalk;
    @BindView(R.id.fl_content_parent)
    FrameLayout contentParent;
    @BindView(R.id.rl_zan_parent)
    RelativeLayout rlZanParent;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.rl_more_parent)
    RelativeLayout rlMoreParent;

    @BindView(R.id.fl_player)
    FrameLayout flParent;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.bottom_parent)
    RelativeLayout bottomParent;

    /**
     * Overlay shown when the class type is 5, and hidden once live or recorded playback starts.
     */
    @BindView(R.id.live_preparing)
    View livePreparing;
    /**
     * Overlay shown by class message 256 and hidden again by reStarLive.
     */
    @BindView(R.id.live_ending)
    View liveEnding;
    /**
     * viewLine underlines the documents tab and viewLine2 the teacher chat tab; checkStatus shows
     * exactly one of them for types 1 and 2.
     */
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line2)
    View viewLine2;

    private Unbinder bind;
    private LiveFileFragment liveFileFragment;
    private LiveChatFragment liveChatFragment;
    private LivePrivateChatFragment livePrivateChatFragment;

    private List<Fragment> fragments;

    /**
     * Written at the end of every checkStatus call; besides that call it is read only when
     * initData opens the first tab.
     */
    private int checkType = 1; //1为平台文档 2 为讲师聊天  3为 私聊
    private int classType = 1; //课程类型：1 直播，3 回放，5 未开始

    /**
     * Recomputed from the class info in setLiveState and flipped by mute messages; setTalkStatus
     * copies it onto the input box and send button.
     */
    private boolean isTalking = true;  //是否可讨聊

    /**
     * Null until initLiveView builds it and again after release; message 33 uses the null check to
     * choose between building the player and restarting it.
     */
    private WatchLive vhClassLive;

    public SPLiveWebBean spLiveWebBean;

    private ClassInfo.Webinar webinarInfo;

    /**
     * Created only in initLiveBack; the handler tick, the seek listener and BackCallBack all
     * dereference it.
     */
    private WatchVod watchPlayBack;
    private long mCurrentPosition = 0;
    private long mBufferPosition = 0;
    private Timer timer;
    /**
     * The handler is created while the activity is being constructed, so it uses the main thread's
     * looper; the Timer thread only posts message 0 here, and the seek bar is updated on the main
     * thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {//刷新回放进度

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // While the player is IDLE no position is read and the seek bar keeps its last
                // values.
                if (watchPlayBack.getState() != Constants.State.IDLE) {
                    mCurrentPosition = watchPlayBack.getPosition();
                    // The long positions are narrowed to int, on the same scale as the seek bar's
                    // max, which BackCallBack sets from the duration.
                    vhLiveBackPlayer.getSeekBar().setProgress((int) mCurrentPosition);
                    mBufferPosition = watchPlayBack.getBufferPosition();
                    vhLiveBackPlayer.getSeekBar().setSecondaryProgress((int) mBufferPosition);
                }

            }
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // further for this plain Handler.
            return false;
        }
    });

    /**
     * 启动方法
     */
    public static void actionStart(Context context, SPLiveWebBean bean) {
        // The key "bean" must match the one onCreate reads with getSerializableExtra.
        Intent intent = new Intent(context, WatchLiveActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        setContentView(R.layout.activity_watch_live);
        // Binding must happen before anything touches the @BindView fields, including the fragment
        // and player setup that follows.
        bind = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEvent receives LiveEventBus posts
        // only while the screen exists.
        EventBus.getDefault().register(this);
        super.init();
        // Must be set before initVH, which reads the class id from it.
        spLiveWebBean = (SPLiveWebBean) getIntent().getSerializableExtra("bean");
        initVH();
    }

    @Override
    protected void onDestroy() {
        // Leaves the class first; release then cancels the timer, drops pending ticks and frees
        // both players, so no tick can reach a released player.
        super.onDestroy();
        bind.unbind();
        EventBus.getDefault().unregister(this);
        VHClass.getInstance().leaveClass();
        release();
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        // After the activity is recreated, the fragment manager may already hold these fragments
        // under their class-name tags; reusing them lets switchFragment show the existing
        // instances instead of adding a second copy under the same tag.
        liveFileFragment = restored(LiveFileFragment.class, new LiveFileFragment());
        liveChatFragment = restored(LiveChatFragment.class, new LiveChatFragment());
        livePrivateChatFragment = restored(LivePrivateChatFragment.class, new LivePrivateChatFragment());
        fragments.add(liveFileFragment);
        fragments.add(liveChatFragment);
        fragments.add(livePrivateChatFragment);
        // checkType starts at 1, so the documents tab is opened first.
        checkStatus(checkType);
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Every progress change, whether from a drag or from the timer tick, updates the current-time
     * label; a seek happens only when the drag is released.
     */
    class SeekbarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            vhLiveBackPlayer.getCurrentTime().setText(VHLiveUtils.converLongTimeToStr(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeking once on release avoids a seek call for every intermediate drag position.
            watchPlayBack.seekto(seekBar.getProgress());
        }
    }

    /**
     * One handler for all tab, send, like and more-panel clicks, routed by view id.
     */
    @OnClick({R.id.tv_more, R.id.tv_platform, R.id.tv_talk, R.id.tv_private_chat, R.id.tv_send, R.id.rl_zan_parent, R.id.rl_more_parent, R.id.iv_more})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_more:
                // tv_more closes the more panel and iv_more opens it; private chat also closes it
                // before switching.
                rlMoreParent.setVisibility(View.GONE);
                break;
            case R.id.iv_more:
                rlMoreParent.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_platform:

                checkStatus(1);
                break;
            case R.id.tv_private_chat:
                rlMoreParent.setVisibility(View.GONE);
                checkStatus(3);
                break;
            case R.id.tv_talk:
                checkStatus(2);
                break;
            case R.id.tv_send:
                String s = etInput.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    showToast("内容不能为空");
                    return;
                }
                // selectPosition 2 is the private chat fragment; any other position, including
                // documents at 0, sends to the group chat.
                if (selectPosition == 2) {
                    // The private message goes to the teacher id carried in the launch bean.
                    livePrivateChatFragment.sendPrivateChat(s, spLiveWebBean.getVhteacherid());
                } else {
                    // The outcome comes back as a LiveEventBus event: types 1 and 2 clear the
                    // input, and type 0 shows the error text.
                    liveChatFragment.sendChat(s);
                }
                break;

            case R.id.rl_zan_parent:

                zan();
                break;
        }
    }

    /**
     * Runs on the main thread. Type -1 leaves private chat by restoring lastPosition and the
     * bottom input bar; the tab colours stay as they were, because checkStatus(3) never changed
     * them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveEventBus liveEventBus) {
        int chatType = liveEventBus.getChatType();
        switch (chatType) {
            case -1:
                etInput.setText("");
                switchFragment(lastPosition);
                bottomParent.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
                etInput.setText("");
                break;
            case 0:
                // Only this exact error text turns on the mute state; every other error is just
                // shown as a toast.
                if ("讲师开启了全体禁言".equals(liveEventBus.getErrorMsg())) {
                    isTalking = false;
                    setTalkStatus();
                }
                showToast(liveEventBus.getErrorMsg());

                break;

        }
    }

    //设置课堂消息回调监听
    private void initClassInfo() {
        // Registered by joinClass after a successful join, so class messages update this screen
        // only once the session exists.
        ClassCallback classCallback = new ClassCallback() {

            @Override
            public void onMessageReceived(MessageServer.MsgInfo msgInfo) {
                switch (msgInfo.event) {
                    case 1281://点赞 多人同时点赞合并发送
                        // The like count shown is taken from the message's time field.
                        tvZanNum.setText(String.valueOf(msgInfo.time));
                        break;
                    case 3://禁言
                        isTalking = false;
                        setTalkStatus();
                        break;
                    case 4://取消禁言
                        isTalking = true;
                        setTalkStatus();
                        break;
                    case 263:
                        //msgInfo.classStatus  0取消禁言，其他为禁言
                        if ("0".equals(msgInfo.classStatus)) {
                            isTalking = true;
                            setTalkStatus();
                        } else {
                            isTalking = false;
                            setTalkStatus();
                        }
                        break;
                    case 256://结束直播
                        // The live player is stopped only when it exists and is playing, but the
                        // ending overlay is shown in either case.
                        if (vhClassLive != null) {
                            if (vhClassLive.isPlaying()) {
                                vhClassLive.stop();
                            }
                        }

                        if (liveEnding.getVisibility() == View.GONE) {
                            liveEnding.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 33://开始直播
                        // With no player yet (the class was still preparing), setLiveState builds
                        // the live player and also loads documents and mute state; otherwise the
                        // existing player is restarted and the overlays are cleared.
                        if (vhClassLive == null) {
                            setLiveState(true);
                        } else {
                            reStarLive();
                        }
                        break;
                }

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onEvent(int code, String status) {

            }
        };
        // A new callback is added each time joinClass succeeds.
        VHClass.getInstance().addClassCallback(classCallback);


    }

    /**
     * lastPosition is the fragment index to return to when private chat closes; selectPosition is
     * the index switchFragment showed last.
     */
    private int lastPosition = 0;
    private int selectPosition = 0;

    /**
     * Maps a tab type to a fragment index: 1 to 0, 2 to 1, 3 to 2; only types 1 and 2 restyle the
     * tab bar. For example, calling checkStatus(3) while the chat tab is shown stores lastPosition
     * = 1, hides the input bar and shows private chat.
     */
    private void checkStatus(int type) {

        switch (type) {

            case 1: //文档
                viewLine.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.GONE);
                tvPlatform.setTextColor(ContextCompat.getColor(this, R.color.red_text_45));
                tvTalk.setTextColor(ContextCompat.getColor(this, R.color.color_font_333));
                switchFragment(0);
                break;
            case 2:  //讲师聊天
                viewLine.setVisibility(View.GONE);
                viewLine2.setVisibility(View.VISIBLE);
                tvPlatform.setTextColor(ContextCompat.getColor(this, R.color.color_font_333));
                tvTalk.setTextColor(ContextCompat.getColor(this, R.color.red_text_45));
                switchFragment(1);
                break;
            case 3:  //私聊
                // This has to be saved before switchFragment overwrites selectPosition with 2.
                lastPosition = selectPosition;
                bottomParent.setVisibility(View.GONE);
                switchFragment(2);
                break;
        }

        // Any other type changes no view but is still stored.
        checkType = type;


    }

    /**
     * Fields are nulled after release, so a second call does nothing for them;
     * removeCallbacksAndMessages(null) clears every pending tick and posted callback.
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (null != handler) {
            handler.removeMessages(0);
            handler.removeCallbacksAndMessages(null);
        }
        if (watchPlayBack != null) {
            watchPlayBack.release();
            watchPlayBack = null;
        }
        if (vhClassLive != null) {
            vhClassLive.release();
            vhClassLive = null;
        }
    }

    private void handlePosition() {

        // Only one timer is ever created; later START states, for example after a resume, reuse
        // it.
        if (null != timer) {
            return;
        }
        timer = new Timer();
        // With a delay of 0 and a period of 1000, the first tick fires at once and then one fires
        // every second; the task runs on the Timer's thread, so it only posts to the handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    //设置讨论输入状态

    private void setTalkStatus() {
        // Muted mode disables the input, hides the send button and changes the hint; unmuted mode
        // reverses all three.
        if (isTalking) {
            etInput.setEnabled(true);
            tvSend.setVisibility(View.VISIBLE);
            etInput.setHint("讨论输入");
        } else {
            etInput.setEnabled(false);
            tvSend.setVisibility(View.GONE);
            etInput.setHint("讲师已开启全员禁言");
        }
    }


    //直播回调
    public class LiveCallback implements VHPlayerListener {

        @Override
        public void onStateChanged(Constants.State state) {

            switch (state) {
                case START:
                    // The draw mode is applied each time the live stream reaches START.
                    videoPlayer.setDrawMode(1);
                    break;
            }
        }

        @Override
        public void onEvent(int event, String msg) {
            // The message is checked against the resolution names in the listed order, and the
            // first substring found wins; for example, a message containing both "720p" and "480p"
            // sets "720p".
            switch (event) {
                case -261:
                    if (msg.contains("same")) {
                        vhClassLive.setDPI("same");
                    } else if (msg.contains("720p")) {
                        vhClassLive.setDPI("720p");
                    } else if (msg.contains("480p")) {
                        vhClassLive.setDPI("480p");
                    } else if (msg.contains("a")) {
                        vhClassLive.setDPI("a");
                    } else if (msg.contains("360p")) {
                        vhClassLive.setDPI("360p");
                    }
                    break;
            }
        }

        @Override
        public void onError(int type, int code, String msg) {
            switch (type) {
                case -2://推流中断
                    // The restart reuses the existing player and clears the ending and preparing
                    // overlays.
                    reStarLive();
                    break;
            }

        }
    }

    private class BackCallBack implements VHPlayerListener {

        @Override
        public void onStateChanged(Constants.State state) {
            switch (state) {
                case START:
                    watchPlayBack.setDrawMode(1);

                    // This starts the once-per-second seek bar ticker the first time playback
                    // starts.
                    handlePosition();

                    // The duration sets both the seek bar range and the max-time label; for
                    // example, a duration of 90000 gives max 90000 and the label VHLiveUtils makes
                    // from it.
                    int maxTime = (int) watchPlayBack.getDuration();
                    vhLiveBackPlayer.getSeekBar().setMax(maxTime);
                    vhLiveBackPlayer.getSeekBar().setEnabled(true);
                    vhLiveBackPlayer.getMaxTime().setText(VHLiveUtils.converLongTimeToStr(maxTime));
                    vhLiveBackPlayer.getStartView().setImageResource(R.drawable.center_pause);
                    break;
                case END:
                    vhLiveBackPlayer.getStartView().setImageResource(R.drawable.center_start);
                    // END and STOP both reset the icon to play and seek to 0, so the next start
                    // begins from the beginning.
                    watchPlayBack.seekto(0);
                    break;
                case STOP:
                    vhLiveBackPlayer.getStartView().setImageResource(R.drawable.center_start);
                    watchPlayBack.seekto(0);
                    break;
            }

        }

        @Override
        public void onEvent(int event, String msg) {
            switch (event) {
                case -260:
                    // The message is matched in the same order as the live callback, and the first
                    // resolution name found is applied to the playback player.
                    if (msg.contains("same")) {
                        watchPlayBack.setDPI("same");
                    } else if (msg.contains("720p")) {
                        watchPlayBack.setDPI("720p");
                    } else if (msg.contains("480p")) {
                        watchPlayBack.setDPI("480p");
                    } else if (msg.contains("a")) {
                        watchPlayBack.setDPI("a");
                    } else if (msg.contains("360p")) {
                        watchPlayBack.setDPI("360p");
                    }
                    break;
            }
        }

        @Override
        public void onError(int type, int code, String msg) {

        }
    }

    /**
     * 获取课程信息后加入课堂
     */
    private void initVH() {
        // Fetches the class info with the class id and device id; success stores the webinar and
        // its type, then joins, while failure only shows a toast.
        VHClass.getInstance().getClassInfo(spLiveWebBean.getClass_id(), SPMobileApplication.getInstance().getDeviceId_2(), new ClassInfoCallback() {

            @Override
            public void onSuccess(ClassInfo.Webinar info) {
                webinarInfo = info;
                classType = webinarInfo.type;
                joinClass();
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    private void zan() {
        // Success changes nothing on screen; the displayed count is updated only by class message
        // 1281.
        VHClass.getInstance().favorSpeaker(new RequestCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int i, String s) {
                showToast(s);
            }
        });
    }

    /**
     * 设置讲座状态  直播还是回放
     *
     * @param b true 为直播，false 为回放
     */
    private void setLiveState(boolean b) {
        // Builds the live player or the playback player, and then applies the class-wide state
        // common to both.
        if (b) {
            initLiveView();
        } else {
            initLiveBack();
        }
        //最后处理其他业务
        setTalkStatus();
        // Relies on initData having created liveFileFragment before the join succeeds.
        liveFileFragment.initDocument();
        // Talking starts allowed, and either ban flag equal to "1" turns it off; for example,
        // banchatall "0" with banchat "1" ends muted.
        isTalking = true;
        ClassInfo classInfo = VHClass.getInstance().getInfo();
        //全体禁言
        if (classInfo.banchatall.equals("1")) {
            isTalking = false;
        }
        //单人禁言
        if (classInfo.join.banchat.equals("1")) {
            isTalking = false;
        }
        // Initial like count from the class info; later counts come from message 1281.
        tvZanNum.setText(classInfo.currentSpeakerFavorNum);

        setTalkStatus();
    }

    //加入课堂
    private void joinClass() {
        // Joins with the class id, device id, the logged-in user's nickname and the student
        // password from the bean.
        VHClass.getInstance().joinClass(spLiveWebBean.getClass_id(), SPMobileApplication.getInstance().getDeviceId_2(), SPMobileApplication.getInstance().getLoginUser().getNickName(), spLiveWebBean.getStudent_pwd(), new RequestCallback() {
            @Override
            public void onSuccess() {
                // Type 3 plays the recording, 5 shows the preparing overlay and 1 starts the live
                // stream; any other type shows nothing, but callbacks are still registered.
                switch (classType) {
                    case 3: //回放
                        setLiveState(false);
                        break;
                    case 5:
                        livePreparing.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        setLiveState(true);
                        break;

                }
                // Registration happens after the branch, so a class still preparing can later
                // receive message 33 and start playing.
                initClassInfo();
            }

            @Override
            public void onError(int i, String s) {
                showToast(s);
            }
        });
    }

    private void initLiveView() {
        videoPlayer.setVisibility(View.VISIBLE);
        vhLiveBackPlayer.setVisibility(View.GONE);
        WatchLive.Builder builder = new WatchLive.Builder();
        builder.videoPlayer(videoPlayer)// 播放器View
                .connectTimeout(10 * 1000)
                .listener(new LiveCallback());
        // The built player is kept so that the end, start and stream-error handlers can stop or
        // restart it.
        vhClassLive = builder.build();


        // Starts the stream immediately and hides any ending or preparing overlay.
        reStarLive();
    }

    private void reStarLive() {

        // With no player built, this only hides the overlays.
        if (vhClassLive != null) {
            vhClassLive.start();
        }

        if (liveEnding.getVisibility() == View.VISIBLE) {
            liveEnding.setVisibility(View.GONE);
        }
        if (livePreparing.getVisibility() == View.VISIBLE) {
            livePreparing.setVisibility(View.GONE);
        }
    }

    private void initLiveBack() {
        vhLiveBackPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.GONE);


        if (livePreparing.getVisibility() == View.VISIBLE) {
            livePreparing.setVisibility(View.GONE);
        }

        // A new playback player is built on each call, drawing to the back view's surface and
        // reporting to BackCallBack.
        watchPlayBack = new WatchVod(this);
        watchPlayBack.setDisplay(vhLiveBackPlayer.getSurfaceView());
        watchPlayBack.setListener(new BackCallBack());

        vhLiveBackPlayer.getStartView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one start button covers every state: IDLE and END start, START pauses, and
                // STOP resumes.
                if (watchPlayBack.getState() == Constants.State.IDLE) {
                    watchPlayBack.start();
                } else if (watchPlayBack.getState() == Constants.State.START) {
                    watchPlayBack.pause();
                } else if (watchPlayBack.getState() == Constants.State.STOP) {
                    watchPlayBack.resume();
                } else if (watchPlayBack.getState() == Constants.State.END) {
                    watchPlayBack.start();
                }

            }
        });
        vhLiveBackPlayer.getSeekBar().setOnSeekBarChangeListener(new SeekbarListener());
    }

    /** The fragment the fragment manager restored under its class name, else the one made. */
    private <T extends Fragment> T restored(Class<T> type, T made) {
        // Looks the fragment up by its class name, the same tag switchFragment uses when it adds
        // it.
        Fragment found = getSupportFragmentManager().findFragmentByTag(type.getName());
        return found != null ? type.cast(found) : made;
    }

    /**
     * Shows the fragment at position, adds it under its class-name tag if it is not yet added, and
     * hides every other added fragment, all in one transaction.
     */
    public void switchFragment(int position) {
        selectPosition = position;
        //步骤:1.拿到FragmentManager 2.开启事务
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {

                if (fragment.isAdded()) {
                    //显示
                    ft.show(fragment);
                } else {
                    //添加
                    ft.add(R.id.fl_content_parent, fragment, fragment.getClass().getName());
                }
            } else {//判断Fragment是否被添加了
                if (fragment.isAdded()) {
                    //隐藏
                    ft.hide(fragment);
                }
            }
        }
        // commitAllowingStateLoss keeps a switch after the state is saved from throwing;
        // executePendingTransactions applies it at once, so the fragment is attached before
        // initChat runs.
        ft.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        // The chat fragments are re-initialised every time their tab is shown, not only the first
        // time.
        if (position == 1) {
            liveChatFragment.initChat();
        } else if (position == 2) {
            livePrivateChatFragment.initChat();
        }

    }

}
