/*
 * Hosts the SDK's authorization page, an AuthFragment, either full screen or as a sized dialog
 * window depending on AuthConfig. Callers start it through startLoginAuth, which passes the
 * source, channel id and display texts as extras; showAuthFragment then copies them into the
 * fragment's arguments. The latest instance is kept in a static weak reference, so finishActivity
 * can close it from outside without keeping it alive. Leaving the page by finish or by back clears
 * AuthManager's page-showing flag, and back also reports a cancel.
 */
package com.drarano.allnetlogin.sdk.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.draviza.mall.R;
import com.drarano.allnetlogin.sdk.LoginSdk;
import com.drarano.allnetlogin.sdk.service.AuthConfig;
import com.drarano.allnetlogin.sdk.service.AuthManager;
import com.drarano.allnetlogin.sdk.ui.AuthFragment;
import com.drarano.allnetlogin.sdk.util.DisplayUtil;
import com.drarano.allnetlogin.sdk.util.LogUtil;

import java.lang.ref.WeakReference;

/**
 * 授权登录页面
 *
 */
public class LoginAuthActivity extends Activity {
    private AuthConfig authConfig;
    /**
     * Refers to the most recently created instance and is set in onCreate; it is a weak reference,
     * so it may be empty once that instance is collected.
     */
    private static WeakReference<Activity> sActivity;

    public static void finishActivity() {
        Activity activity = sActivity == null ? null : sActivity.get();
        if (activity != null) {
            activity.finish();
        } else {
            LogUtil.log("LoginAuthActivity", "sActivity is null, can not finish");
        }
    }

    public static void startLoginAuth(
            Context context,
            int from,
            String numberText,
            String privacyText,
            String defaultPrivacyUrl,
            int channelId) {
        Intent intent = new Intent(context, LoginAuthActivity.class);
        // NEW_TASK lets a context that is not an Activity, such as the application context, start
        // this page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", from);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("numberText", numberText);
        intent.putExtra("privacyText", privacyText);
        intent.putExtra("defaultPrivacyUrl", defaultPrivacyUrl);
        context.startActivity(intent);

        // 配置进入动画
        AuthConfig authConfig = LoginSdk.getAuthConfig();
        // The animation override applies to the pending transition of the startActivity just
        // called, so it must come after that call.
        if (authConfig != null) {
            overrideAnim(context, authConfig.getEnterAnim(), authConfig.getExitAnim());
        }
    }

    private static void overrideAnim(Context context, String enterAnim, String exitAnim) {
        // Only an Activity has a pending transition to override; any other context is skipped
        // silently.
        if (!(context instanceof Activity)) {
            return;
        }

        if (TextUtils.isEmpty(enterAnim) || TextUtils.isEmpty(exitAnim)) {
            return;
        }

        // Animation names are looked up as anim resources in the app package. getIdentifier
        // returns 0 for an unknown name, and both names must resolve or no override is made.
        int enterId = context.getResources().getIdentifier(enterAnim, "anim", context.getPackageName());
        int exitId = context.getResources().getIdentifier(exitAnim, "anim", context.getPackageName());
        if (enterId != 0 && exitId != 0) {
            ((Activity)context).overridePendingTransition(enterId, exitId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sActivity = new WeakReference<>(this);

        LogUtil.log("LoginAuthActivity", "LoginAuthActivity start");

        // Without a configured AuthConfig, the defaults of an empty builder are used, so
        // authConfig is never null after this point.
        authConfig = LoginSdk.getAuthConfig();
        if (authConfig == null) {
            authConfig = new AuthConfig.Builder().build();
        }

        // Themes must be set before setContentView. The status bar styling only applies to the
        // full-screen theme.
        if (!isDialogStyle()) {
            setTheme(R.style.AuthTheme);
            applyStatusBarStyle();
        } else {
            setTheme(R.style.AuthDialog);
        }

        applyWindowPosition();

        FrameLayout contentLayout = new FrameLayout(this);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The container carries a fixed id so the fragment transaction can target it, and
        // fitsSystemWindows keeps its content clear of the system bars.
        contentLayout.setFitsSystemWindows(true);
        contentLayout.setId(R.id.content_layout);

        setContentView(contentLayout);

        showAuthFragment();
    }

    private void applyWindowPosition() {
        int width = authConfig.getDialogWidth();
        int height = authConfig.getDialogHeight();

        // Only dialog mode moves the window, using the same test as isDialogStyle (positive width
        // and height). Offsets are converted from dp to px. With dialogBottom set, the window
        // gravity becomes bottom and the Y offset is ignored. For example, offsetX 10 and offsetY
        // 30 with dialogBottom false give x = dp2px(10) and y = dp2px(30).
        if (width > 0 && height > 0) {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();

            int x = DisplayUtil.dp2px(LoginAuthActivity.this, authConfig.getDialogOffsetX());
            int y = 0;
            if (authConfig.isDialogBottom()) {
                window.setGravity(Gravity.BOTTOM);
            } else {
                y = DisplayUtil.dp2px(LoginAuthActivity.this, authConfig.getDialogOffsetY());
            }

            params.x = x;
            params.y = y;
            window.setAttributes(params);
        }
    }

    private void applyStatusBarStyle() {
        int statusBarColor = authConfig.getStatusBarColor();

        int version = Build.VERSION.SDK_INT;
        // From API 21 the window draws its own bar backgrounds and translucent status is cleared
        // so the colour shows. The navigation bar gets the same colour as the status bar.
        if (version >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(statusBarColor);
            getWindow().setNavigationBarColor(statusBarColor);
        }

        // 23及以上状态栏字体改变
        if (authConfig.isLightStatusBar() && version >= 23) {
            // This call replaces the whole visibility mask, so layout fullscreen and light status
            // bar icons are the only flags set.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private boolean isDialogStyle() {
        if (authConfig == null) {
            return false;
        }

        int width = authConfig.getDialogWidth();
        int height = authConfig.getDialogHeight();
        return width > 0 && height > 0;
    }

    private void showAuthFragment() {
        // 显示授权页面
        Fragment authFragment = new AuthFragment();
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        // Missing extras default to from 2 and channel id -1; the three strings may be null.
        int from = intent.getIntExtra("from", 2);
        int channelId = intent.getIntExtra("channel_id", -1);
        bundle.putInt("from", from);
        bundle.putInt("channel_id", channelId);
        bundle.putString("numberText", intent.getStringExtra("numberText"));
        bundle.putString("privacyText", intent.getStringExtra("privacyText"));
        bundle.putString("defaultPrivacyUrl", intent.getStringExtra("defaultPrivacyUrl"));
        authFragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, such as one restored after the
        // activity is recreated, before adding the new one.
        fragmentTransaction.replace(R.id.content_layout, authFragment).commit();
    }

    @Override
    public void finish() {
        LogUtil.log("LoginAuthActivity", "finish activity");

        // The flag is cleared on every finish, including the one reached through back, so it is
        // reset however the page closes.
        AuthManager.getInstance().setAuthPageShowing(false);

        super.finish();
    }

    @Override
    public void onDestroy() {
        Activity activity = sActivity == null ? null : sActivity.get();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        LogUtil.log("LoginAuthActivity", "onBackPressed finish activity");

        AuthManager.getInstance().setAuthPageShowing(false);

        // The cancel is reported before super.onBackPressed. That call finishes the activity, so
        // finish clears the flag a second time.
        AuthManager.getInstance().onAuthCancel();

        super.onBackPressed();
    }
}
