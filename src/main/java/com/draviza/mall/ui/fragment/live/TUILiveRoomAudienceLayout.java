package com.draviza.mall.ui.fragment.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.draviza.mall.bean.live.WatchLiveBean;
import com.draviza.mall.ui.viewmodel.live.LiveWatchFragmentViewModel;
import com.draviza.mall.utils.ToastUtil;

/**
 * Audience view of a live room. The live video itself (renderer and streaming server) can't be
 * had here: the player only reports that it started. While the room is open the watched seconds
 * are counted; a free trial ends when its time left is used up, and the watched time of the
 * section is reported to the server when the room is left.
 */
public class TUILiveRoomAudienceLayout extends FrameLayout {

    public interface LiveRoomAudienceDelegate {
        void onError(int code, String message);

        void onClose();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView status;
    private LiveRoomAudienceDelegate delegate;
    private String sectionId;
    private boolean isFree;
    private int timeLeft;
    private int watched;
    private boolean inRoom;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!inRoom) return;
            watched++;
            if (isFree && watched >= timeLeft) {
                ToastUtil.showToast("试看已结束，请购买后继续观看！");
                leave();
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    public TUILiveRoomAudienceLayout(Context context) {
        this(context, null);
    }

    public TUILiveRoomAudienceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        status = new TextView(context);
        addView(status, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLiveRoomAudienceDelegate(LiveRoomAudienceDelegate delegate) {
        this.delegate = delegate;
    }

    public void enterRoom(FragmentManager fragmentManager, String roomId, String anchorId, boolean useCdn, String cdnUrl,
                          WatchLiveBean bean, boolean isFreeCourse, String sectionId) {
        this.sectionId = sectionId;
        this.isFree = isFreeCourse;
        this.timeLeft = bean.getLimit_duration() - bean.getView_duration();
        this.watched = 0;
        this.inRoom = true;
        // The player reports that it started; the picture itself can't be shown here.
        status.setText(bean.getTitle() == null ? roomId : bean.getTitle());
        handler.postDelayed(tick, 1000);
    }

    /** Back leaves the room: the watched time is reported and the screen is closed. */
    public void handleBackPressed() {
        leave();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAndReport();
        super.onDetachedFromWindow();
    }

    private void leave() {
        stopAndReport();
        if (delegate != null) delegate.onClose();
    }

    private void stopAndReport() {
        if (inRoom && !TextUtils.isEmpty(sectionId) && watched > 0) {
            new ViewModelProvider((ViewModelStoreOwner) getContext()).get(LiveWatchFragmentViewModel.class)
                    .reportViewDuration(sectionId, watched);
        }
        inRoom = false;
        handler.removeCallbacks(tick);
    }
}
