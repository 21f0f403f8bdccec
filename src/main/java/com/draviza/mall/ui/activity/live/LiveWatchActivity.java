/*
 * Shows a live room to a viewer. The static start helpers and the Companion put the room id,
 * anchor id, a free-trial flag and a section id into intent extras. initData reads these back,
 * parses the room id to an integer and asks LiveWatchViewModel for the watch data. The observer in
 * initViewModel then either ends a used-up trial or enters the room through the
 * TUILiveRoomAudienceLayout. Back presses and the layout's close callback both go through that
 * layout, and onClose finishes the activity.
 */
package com.draviza.mall.ui.activity.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.databinding.ActivityLiveWatchBinding;
import com.draviza.mall.ui.fragment.live.TUILiveRoomAudienceLayout;
import com.draviza.mall.ui.viewmodel.live.LiveWatchViewModel;
import com.draviza.mall.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import com.draviza.mall.helper.EventBusHelper;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.internal.CancelAdapt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveWatchActivity extends BaseActivity<LiveWatchViewModel, ActivityLiveWatchBinding> implements CancelAdapt {

    /**
     * Holds the Kotlin-style static launch helpers; every public start path ends in
     * Companion.launchActivity.
     */
    public static final Companion Companion = new Companion();
    private boolean isFreeCourse;
    /**
     * Starts as "" but initData overwrites it with the "sectionId" extra, which is null when the
     * extra is absent.
     */
    @Nullable
    private String sectionId = "";


    @Override
    public void initView() {
        // Only the status bar colour is set here; all room content comes later, from the watch
        // data in initViewModel.
        ImmersionBar.with(this).statusBarColorInt(Color.parseColor("#39373A")).init();
    }

    @Override
    public void initViewModel() {

        getVm().getWatchLive().observe(this, watchLiveBean -> {
            if (watchLiveBean != null) {
                // Only free-trial viewers are limited; paid viewers always go straight to
                // enterRoom.
                if (isFreeCourse()) {
                    // Remaining trial time; leave the room once it is used up
                    int duration = watchLiveBean.getView_duration() <= watchLiveBean.getLimit_duration() ? (watchLiveBean.getLimit_duration() - watchLiveBean.getView_duration()) : 0;
                    // Worked example: limit 300 and viewed 120 leaves 180, so the viewer enters
                    // the room; viewed 300 or 350 gives 0, so the activity finishes and shows the
                    // toast instead.
                    if (duration <= 0) {
                        finish();
                        ToastUtil.INSTANCE.showToast("试看已结束，请购买后继续观看！");
                        return;
                    }
                }
                // The trial flag and section id go to the layout together with the watch data, so
                // the room view can keep applying trial rules itself.
                getVb().layoutRoomAudience.enterRoom(getSupportFragmentManager(), watchLiveBean.getRoom_id(), watchLiveBean.getLive_user_id(), false, "", watchLiveBean, isFreeCourse(), getSectionId());
            }
        });

        getVb().layoutRoomAudience.setLiveRoomAudienceDelegate(new TUILiveRoomAudienceLayout.LiveRoomAudienceDelegate() {
            @Override
            public void onError(int code, @NotNull String message) {

            }

            @Override
            public void onClose() {
                // Closing the room from inside the layout ends the whole activity.
                finish();
            }
        });

    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        String str = intent.getStringExtra("group_id");
        intent.getStringExtra("anchor_id");
        setFreeCourse(intent.getBooleanExtra("isFreeCourse", false));
        setSectionId(intent.getStringExtra("sectionId"));

        // A missing group_id sends null to the view model; a non-numeric one makes
        // Integer.parseInt throw NumberFormatException before any request is made.
        getVm().requestWatchLive(str == null ? null : Integer.valueOf(Integer.parseInt(str)));

    }

    @Override
    public void initClick() {

    }

    public final void setFreeCourse(boolean z) {
        this.isFreeCourse = z;
    }

    public final boolean isFreeCourse() {
        return this.isFreeCourse;
    }

    public final void setSectionId(@Nullable String str) {
        this.sectionId = str;
    }

    @Nullable
    public final String getSectionId() {
        return this.sectionId;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back action does not finish the activity here; the
        // audience layout decides what back does.
        getVb().layoutRoomAudience.handleBackPressed();
    }

    @JvmStatic
    @JvmOverloads
    public static final void start(@NotNull Context context, @NotNull String roomId, @Nullable String anchorId) {
        Companion.launch(context, roomId, anchorId);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWithFree(@NotNull Context context, @NotNull String roomId, @Nullable String anchorId, boolean isFreeCourse) {
        Companion.launchWithFree(context, roomId, anchorId, isFreeCourse);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWithSection(@NotNull Context context, @NotNull String roomId, @Nullable String anchorId, boolean isFreeCourse, @NotNull String sectionId) {
        Companion.launchActivity(context, roomId, anchorId, isFreeCourse, sectionId);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @JvmOverloads
        public final void launch(@NotNull Context context, @NotNull String roomId, @Nullable String anchorId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            launchActivity(context, roomId, anchorId, false, "");
        }

        @JvmStatic
        @JvmOverloads
        public final void launchWithFree(@NotNull Context context, @NotNull String roomId, @Nullable String anchorId, boolean isFreeCourse) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            launchActivity(context, roomId, anchorId, isFreeCourse, "");
        }

        // Bits 8 and 16 of mask select the default values of isFreeCourse and sectionId
        public static void launchActivity$default(Companion companion, Context context, String roomId, String anchorId, boolean isFreeCourse, String sectionId, int mask, Object marker) {
            // Example: mask 0x18 launches with isFreeCourse false and an empty section id,
            // whatever was passed in.
            companion.launchActivity(context, roomId, anchorId, (mask & 8) != 0 ? false : isFreeCourse, (mask & 0x10) != 0 ? "" : sectionId);
        }

        @JvmStatic
        @JvmOverloads
        public final void launchActivity(@NotNull Context context, @NotNull String roomId, @Nullable String anchorId, boolean isFreeCourse, @NotNull String sectionId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            Intrinsics.checkNotNullParameter(sectionId, "sectionId");
            // When EventBusHelper reports true for this context, the call returns and no activity
            // is started.
            if (EventBusHelper.Companion.isFastActivity(context)) {
                return;
            }
            Intent intent = new Intent(context, LiveWatchActivity.class);
            // The room id goes under the "group_id" key, which is the key initData reads and
            // parses as an integer.
            intent.putExtra("group_id", roomId);
            intent.putExtra("anchor_id", anchorId);
            intent.putExtra("isFreeCourse", isFreeCourse);
            intent.putExtra("sectionId", sectionId);
            context.startActivity(intent);
        }
    }

}
