/*
 * Hosts the settings screens in one navigation container and keeps the shared title bar in step
 * with whichever fragment is showing. A caller starts it through start with a showType extra;
 * initData reads that extra, picks the graph's start page, then registers a destination listener
 * that rewrites the title. Fragments call navigateTo to move between pages and shareLogin to
 * authorize with a social platform, whose returned uid is stored in openId and handed to the view
 * model. initData must run before shareLogin, because it stores the share API that shareLogin
 * reads.
 */
package com.draviza.mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseMultiActivity;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.databinding.ActivitySettingBinding;
import com.draviza.mall.ui.viewmodel.persional.SettingViewModel;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingActivity extends BaseMultiActivity<SettingViewModel, ActivitySettingBinding> {
    /**
     * Page shown first; 2 opens the verification code page.
     */
    private int showType = 0;

    /**
     * Set in initData; getUmShareAPI throws if it is read before that.
     */
    public UMShareAPI umShareAPI;

    public final
    @Nullable
    String getOpenId() {
        return this.openId;
    }

    /**
     * Chooses the page by the right-hand title text: text equal to the setting string opens the
     * settings page, text equal to the bind-account string opens the binding page, and any other
     * text does nothing.
     */
    private static final void onRightTitleClick(SettingActivity settingActivity, View view) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        if (Intrinsics.areEqual(settingActivity.getBaseBinding().titleBar.getRightTitleStr(), settingActivity.getMContext().getString(R.string.setting)))
            settingActivity.navigateTo(R.id.settingFragment, null);
        else if (Intrinsics.areEqual(settingActivity.getBaseBinding().titleBar.getRightTitleStr(), settingActivity.getMContext().getString(R.string.bind_account)))
            settingActivity.navigateTo(R.id.bindAccountFragment, null);

    }


    public final void navigateTo(int i, @Nullable Bundle bundle) {
        // Pops the back stack up to and including any existing entry for the target and launches
        // single-top, so opening a page already in the stack replaces it instead of stacking a
        // duplicate.
        NavOptions.Builder defaultNavOptions = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(i, true);
        Intrinsics.checkNotNullExpressionValue(defaultNavOptions, "Builder()\n            .s…  .setPopUpTo(resId,true)");
        NavOptions build = defaultNavOptions.build();
        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
        // Uses the controller of the setting_container host, the same one initData configures.
        Navigation.findNavController(getMContext(), R.id.setting_container).navigate(i, bundle, build);
        return;

    }


    public void handleEvent(@NotNull EventMessage msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleEvent(msg);
        // The code is read, but no event is handled here.
        msg.getCode();
        EventCode verificationError = EventCode.THIRD_LOGIN_VERFICATION_ERROR;
    }

    /**
     * Starts empty; shareLogin overwrites it with the authorized user's uid, or with null when the
     * platform returns no data.
     */
    private @Nullable String openId = "";

    public final void setOpenId(@Nullable String str) {
        this.openId = str;
    }


    public void initView() {
    }

    public void initViewModel() {
    }


    /**
     * Sets the title for each destination, and only the bind-account, message-notification and
     * settings pages change showType (to 1, 1 and 0). For example, reaching the bind-account page
     * sets showType to 1 and the title to the bind_account string. The verification page keeps the
     * settings title, and any other destination hides the right-hand text instead.
     */
    private static final void onDestinationChanged(SettingActivity settingActivity, NavController navController, NavDestination navDestination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        int id = navDestination.getId();
        if (id == R.id.bindAccountFragment) {
            settingActivity.showType = 1;
            settingActivity.getBaseBinding().titleBar.setTitleContent(settingActivity.getMContext().getString(R.string.bind_account));
            return;
        } else if (id == R.id.messageNotifyFragment) {
            settingActivity.showType = 1;
            // This page's title is a literal string rather than a resource.
            settingActivity.getBaseBinding().titleBar.setTitleContent("消息与短信通知");
            return;
        } else if (id == R.id.settingFragment) {
            settingActivity.showType = 0;
            settingActivity.getBaseBinding().titleBar.setTitleContent(settingActivity.getMContext().getString(R.string.setting));
            return;
        }
        switch (id) {
            case R.id.verficationCodeFragment:
                settingActivity.getBaseBinding().titleBar.setTitleContent(settingActivity.getMContext().getString(R.string.setting));
                return;
            default:
                // 8 is View.GONE, so the right-hand text is removed from the layout.
                settingActivity.getBaseBinding().titleBar.setTextRightVisibility(8);
                return;
        }
    }


    public void initClick() {
        getBaseBinding().titleBar.setTextRightOnClick(view -> onRightTitleClick(this, view));
    }


    public void initData() {
        // Stored first, since shareLogin reads it through getUmShareAPI.
        UMShareAPI uMShareAPI = UMShareAPI.get(this);
        Intrinsics.checkNotNullExpressionValue(uMShareAPI, "get(this)");
        setUmShareAPI(uMShareAPI);
        // A missing extra gives 0, which opens the settings page.
        this.showType = getIntent().getIntExtra("showType", 0);
        NavController findNavController = ActivityKt.findNavController(this, R.id.setting_container);
        NavGraph inflate = findNavController.getNavInflater().inflate(R.navigation.setting_navigation);
        // Only showType 2 starts on the verification code page; every other value, including 1,
        // starts on the settings page.
        switch (this.showType) {
            case 2:
                inflate.setStartDestination(R.id.verficationCodeFragment);

                break;
            default:

                inflate.setStartDestination(R.id.settingFragment);

                break;
        }

        Unit unit = Unit.INSTANCE;
        Bundle bundle = new Bundle();
        // The verification page receives type 1 as its start argument; the settings page gets an
        // empty bundle.
        if (this.showType == 2) {
            bundle.putInt("type", 1);
        }

        findNavController.setGraph(inflate, bundle);
        // Added after the graph is set; the controller reports its current destination to a new
        // listener at once, so the title is applied to the start page too.
        findNavController.addOnDestinationChangedListener((controller, destination, bundle1) -> onDestinationChanged(this, controller, destination, bundle1));
    }


    public final @NotNull UMShareAPI getUmShareAPI() {
        UMShareAPI uMShareAPI = this.umShareAPI;
        if (uMShareAPI != null) {
            return uMShareAPI;
        }
        Intrinsics.throwUninitializedPropertyAccessException("umShareAPI");
        return null;
    }

    public final void setUmShareAPI(@NotNull UMShareAPI uMShareAPI) {
        Intrinsics.checkNotNullParameter(uMShareAPI, "<set-?>");
        this.umShareAPI = uMShareAPI;
    }

    public void onActivityResult(int i, int i2, @Nullable Intent intent) {

        super.onActivityResult(i, i2, intent);
        // Passes the result on so the authorization that shareLogin started can reach its
        // listener.
        UMShareAPI.get(this).onActivityResult(i, i2, intent);
    }

    /**
     * Authorizes with the given platform and binds the returned uid; i is captured by the callback
     * and passed unchanged to bindOpenId. When the platform app is not installed, WEIXIN, SINA and
     * QQ show a prompt toast and any other platform returns with no message.
     */
    public final void shareLogin(@NotNull SHARE_MEDIA share_media, int i) {
        Intrinsics.checkNotNullParameter(share_media, "sharemedia");
        UMShareConfig uMShareConfig = new UMShareConfig();
        // Requests authorization together with fetching the user info.
        uMShareConfig.isNeedAuthOnGetUserInfo(true);
        getUmShareAPI().setShareConfig(uMShareConfig);
        if (!getUmShareAPI().isInstall(this, share_media)) {
            switch (share_media) {
                case WEIXIN:
                    ToastUtil.INSTANCE.showToast("请先下载微信");
                    return;
                case SINA:
                    ToastUtil.INSTANCE.showToast("请先下载微博");
                    return;
                case QQ:
                    ToastUtil.INSTANCE.showToast("请先下载QQ");
                    return;
                default:
                    break;
            }
        } else {
            getUmShareAPI().getPlatformInfo(this, share_media, new UMAuthListener() {
                public void onCancel(@Nullable SHARE_MEDIA share_media, int i2) {
                    ToastUtil.INSTANCE.showToast("授权取消");
                }

                public void onComplete(@Nullable SHARE_MEDIA share_media, int i2, @Nullable Map<String, String> map) {
                    LogUtils.e("1111", "data:" + (map == null ? null : map.keySet()));
                    if (share_media != null) {
                        share_media.ordinal();
                    }
                    // Reads the uid entry; a null map leaves openId null, and that null is still
                    // sent to bindOpenId.
                    SettingActivity.this.setOpenId(map != null ? map.get("uid") : null);
                    SettingActivity.this.getVm().bindOpenId(i, SettingActivity.this.getOpenId());
                }

                public void onError(@Nullable SHARE_MEDIA share_media, int i2, @Nullable Throwable th) {
                    // stringPlus appends the throwable's text, or the word null when there is
                    // none.
                    ToastUtil.INSTANCE.showToast(Intrinsics.stringPlus("授权失败", th));
                }

                public void onStart(@Nullable SHARE_MEDIA share_media) {
                }
            });
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        public final void start(@NotNull Context context, int showType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent putExtra = new Intent(context, SettingActivity.class).putExtra("showType", showType);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, SettingA\u2026xtra(\"showType\",showType)");
            context.startActivity(putExtra);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    @JvmStatic
    public static final void start(@NotNull Context context, int i) {
        Companion.start(context, i);
    }
}
