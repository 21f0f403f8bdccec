/*
 * Plays one video with a Jzvd player, fed by the url, title and saveProgress extras that the
 * companion's launch puts into the intent. initData hands url and title to the player's setUp and
 * copies saveProgress into the static Jzvd.SAVE_PROGRESS flag, which therefore applies to every
 * Jzvd player until it is changed. Back presses go to the player first, and pausing the activity
 * releases all videos. The static start methods only forward to the companion, and each path ends
 * in launch.
 */
package com.draviza.mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.ViewCompat;

import cn.jzvd.Jzvd;

import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.databinding.ActivityVideoBinding;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoActivity extends BaseActivity<BaseViewModel<ActivityVideoBinding>,ActivityVideoBinding>{
    


    public void onBackPressed() {
        // When the player consumes the back press, as when it leaves full screen, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    public void initView() {
    }

    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // MEASURED_STATE_MASK is used as an ARGB colour here, giving an opaque black status bar.
        ImmersionBar.with(this).statusBarColorInt(ViewCompat.MEASURED_STATE_MASK).init();
    }


    public void initClick() {
    }

    
    public void initViewModel() {
    }


    public void initData() {
        Intent intent = getIntent();
        // Missing extras reach setUp as null.
        String stringExtra = intent.getStringExtra("url");
        String stringExtra2 = intent.getStringExtra("title");
        Jzvd.SAVE_PROGRESS = intent.getBooleanExtra("saveProgress", false);
        ((ActivityVideoBinding) getVb()).videoPayer.setUp(stringExtra, stringExtra2);
    }

    public void onPause() {
        super.onPause();
        // Releasing here stops playback and frees the players whenever the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        @JvmOverloads
        public final void launch(@NotNull Context context, @NotNull String str, @Nullable String str2, boolean z) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "url");
            Intent putExtra = new Intent(context, VideoActivity.class).putExtra("url", str).putExtra("title", str2).putExtra("saveProgress", z);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, VideoAct\u2026veProgress\",saveProgress)");
            context.startActivity(putExtra);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @JvmOverloads
        public final void start(@NotNull Context context, @NotNull String str) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "url");
            // Uses an empty title and leaves progress saving off.
            launch(context, str, "", false);
        }

        @JvmStatic
        @JvmOverloads
        public final void startWithTitle(@NotNull Context context, @NotNull String str, @Nullable String str2) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "url");
            // Same as start but with a caller-given title, which may be null.
            launch(context, str, str2, false);
        }
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    @JvmStatic
    @JvmOverloads
    public static final void start(@NotNull Context context, @NotNull String str) {
        Companion.start(context, str);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWithProgress(@NotNull Context context, @NotNull String str, @Nullable String str2, boolean z) {
        Companion.launch(context, str, str2, z);
    }

    @JvmStatic
    @JvmOverloads
    public static final void startWithTitle(@NotNull Context context, @NotNull String str, @Nullable String str2) {
        Companion.startWithTitle(context, str, str2);
    }
}
