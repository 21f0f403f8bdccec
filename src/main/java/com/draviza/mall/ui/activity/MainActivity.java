/*
 * Hosts the app's main screen: a splash fragment first, then either a user-interest fragment or
 * five bottom tabs (home, course, friend circle, cart, mine), chosen by event codes that arrive in
 * handleEvent. JOIN_MAIN_PAGE runs loadMainData, which loads user and app data once the agreement
 * is accepted, builds the tab list and selects tab 0. Deep-link values from the Umeng link
 * listener and push payloads from the launching intent are turned into jumps through
 * EventBusHelper or PushJumpHelper. A version-update dialog, a forced-offline dialog driven by IM
 * events, and a badge on the friend tab are wired to view-model and red-point LiveData. The static
 * launcher reopens this activity and posts MAIN_SWITCH_MODULE so the running instance switches
 * tab.
 */
package com.draviza.mall.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.push.PushJumpHelper;
import com.draviza.mall.widget.dialog.DialogHelper;

import cn.jpush.android.api.JPushInterface;

import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.bean.PushBean;
import com.draviza.mall.bean.UpdateVersionBean;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.databinding.ActivityMainBinding;
import com.draviza.mall.service.DownloadService;
import com.draviza.mall.ui.dialog.UpdateDialog;
import com.draviza.mall.ui.fragment.CartFragment;
import com.draviza.mall.ui.fragment.CourseFragment;
import com.draviza.mall.ui.fragment.FriendFragment;
import com.draviza.mall.ui.fragment.HomeFragment;
import com.draviza.mall.ui.fragment.MineFragment;
import com.draviza.mall.ui.fragment.SplashFragment;
import com.draviza.mall.ui.fragment.UserInterestFragment;
import com.draviza.mall.ui.viewmodel.MainViewModel;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.ToastUtil;
import com.draviza.mall.utils.UmengUtils;
import com.draviza.mall.utils.redpoint.RedPointManager;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

import q.rorbin.badgeview.QBadgeView;

/**
 * Runtime-permission annotations here and on downloadApk and onStoragePermissionDenied are routed
 * through MainActivityPermissionsDispatcher, which is called from the update dialog and from
 * onRequestPermissionsResult.
 */
@RuntimePermissions
public final class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding>
        implements View.OnClickListener {
    /**
     * Single shared launcher; its constructor is private, so static callers go through this
     * instance or launchWithFriend.
     */
    public static final Launcher launcher = new Launcher();
    /**
     * 退出时间
     */
    private long firstPressedTime;
    /**
     * Stays null until loadMainData builds it, so switchFragment and the MAIN_SWITCH_MODULE event
     * need loadMainData to have run first; indexes 0 to 4 map to home, course, friend, cart and
     * mine.
     */
    private List<Fragment> fragments;
    /**
     * Index of the shown tab, written by switchFragment and read by updateBottomTabs.
     */
    private int selectPosition;
    /**
     * Only changed through setSplashFinish; while false, a deep link is stored and not opened, and
     * one back press exits.
     */
    private boolean splashFinish;


    private UMLinkListener umLinkAdapter;
    /**
     * Set by onLink from the link's "contType" and "value" keys and read by openChatFromLink; they
     * are not cleared after a jump.
     */
    private String linkContType;
    private String linkValue;
    private CustomDialog offLineDialog;
    private IMEventListener imEventListener;

    /**
     * Built lazily because the binding and context it needs do not exist while the constructor
     * runs; the first getMessageBadgeView call creates and attaches it to the friend tab.
     */
    private final Lazy<QBadgeView> messageBadgeView;
    private final ServiceConnection downloadConnection;


    public MainActivity() {
        setNeedDesignBar(true);
        // 接收消息红点
        messageBadgeView = LazyKt.lazy(() -> {
            QBadgeView badgeView = new QBadgeView(getMContext());
            badgeView.bindTarget(getVb().tvFriend)
                    .setBadgeBackgroundColor(Color.parseColor("#FD481F"))
                    .setBadgeTextSize(11.0F, true)
                    .setShowShadow(false)
                    .setBadgePadding(3.0F, true)
                    .setGravityOffset(12.0F, -1.0F, true);
            return badgeView;
        });
        // Callbacks are empty: the binding is used only to keep DownloadService bound from
        // initData until onDestroy unbinds it.
        downloadConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
    }

    /**
     * Must run before onCreate or onNewIntent can pass links on, since both skip the link while
     * umLinkAdapter is null; initView calls it.
     */
    private void initUmLinkListener() {
        umLinkAdapter = new UMLinkListener() {

            @Override
            public void onLink(@NotNull String data, @NotNull HashMap<String, String> map) {
                LogUtils.e("onLink======================" + data + "================" + map);
                if (!TextUtils.isEmpty(data)) {
                }
                // A value missing from the map is stored as null, and openChatFromLink then does
                // nothing, so a map that has only "contType" causes no jump.
                if (!map.isEmpty()) {
                    linkContType = map.get("contType");
                    linkValue = map.get("value");
                    // Before the splash has finished the values are kept, and loadMainData opens
                    // them later through openChatFromLink.
                    if (splashFinish) {
                        openChatFromLink();
                    }
                }
            }

            @Override
            public void onInstall(HashMap<String, String> map, Uri uri) {
                LogUtils.e("onInstall======================" + uri + "================" + map);
            }

            @Override
            public void onError(String s) {
                LogUtils.e("onError======================" + s);
            }
        };
    }

    /**
     * Removal of the splash and addition of the interest fragment share one transaction, so both
     * happen in a single commit on main_rootView; commitAllowingStateLoss lets it commit even
     * after state was saved, at the cost of losing it on restore.
     */
    private void showUserInterestFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SplashFragment splashFragment = (SplashFragment) getSupportFragmentManager()
                .findFragmentByTag(SplashFragment.class.getSimpleName());
        if (splashFragment != null) {
            transaction.remove(splashFragment);
        }
        transaction.add(R.id.main_rootView,
                UserInterestFragment.Companion.newInstance(),
                UserInterestFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * A new dialog is built only when none exists or the last one is no longer showing, so
     * repeated TOKEN_INVALID or IM offline events do not stack dialogs or log out twice while it
     * is open.
     */
    private void showOfflineDialog() {

        if (offLineDialog == null || !offLineDialog.isShow()) {
            SPUtils.INSTANCE.logout();
            offLineDialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_offline) {
                @Override
                public void onBind(@NotNull final CustomDialog dialog, @NotNull View v) {
                    View agreeTv = v.findViewById(R.id.agree_tv);
                    // Both buttons relaunch this activity on tab 0; only this one also sends the
                    // user to login.
                    agreeTv.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        launcher.launch(getMContext(), 0);
                        EventBusHelper.Companion.toLogin(getMContext());
                    });
                    View unAgreeTv = v.findViewById(R.id.un_agree_tv);
                    unAgreeTv.setOnClickListener(v1 -> {
                        dialog.dismiss();
                        launcher.launch(getMContext(), 0);
                    });
                }
            });
        }
        // Mask color and non-cancelable mode are applied on every call, including when an already
        // showing dialog was reused.
        if (offLineDialog != null) {
            CustomDialog maskedDialog = offLineDialog.setMaskColor(ContextCompat.getColor(getMContext(), R.color.black30));
            if (maskedDialog != null) {
                maskedDialog.setCancelable(false);
            }
        }
    }

    /**
     * Three cases: an added splash is shown again, a splash found by tag but not added is replaced
     * with a new one, and with none found a new one is added.
     */
    private void showSplashFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SplashFragment splashFragment = (SplashFragment) getSupportFragmentManager()
                .findFragmentByTag(SplashFragment.class.getSimpleName());
        if (splashFragment != null) {
            if (splashFragment.isAdded()) {
                transaction.show(splashFragment).commitAllowingStateLoss();
            } else {
                transaction.remove(splashFragment);
                transaction.add(R.id.main_rootView, SplashFragment.Companion.newInstance(),
                        SplashFragment.class.getSimpleName()).commitAllowingStateLoss();
            }
        } else {
            transaction.add(R.id.main_rootView, SplashFragment.Companion.newInstance(), SplashFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * isForcedUpdate "0" shows nothing, "1" makes a forced dialog, and any other value, such as
     * "2" or null, shows an optional dialog.
     */
    private void showUpdateDialog(FragmentActivity activity, UpdateVersionBean updateVersion) {
        if (TextUtils.equals("0", updateVersion.isForcedUpdate())) {
            return;
        }
        // A Ref holder lets the download lambda below read the flag after it is set.
        Ref.BooleanRef isForce = new Ref.BooleanRef();
        if (TextUtils.equals("1", updateVersion.isForcedUpdate())) {
            isForce.element = true;
        }
        UpdateDialog.UpdateDialogBuilder builder = new UpdateDialog.UpdateDialogBuilder(activity);
        builder.setMessage(updateVersion.getContent())
                .setForce(isForce.element);
        final UpdateDialog dialog = builder.build();
        builder.setCancelListener(view -> dialog.dismiss());
        // In forced mode the dialog stays open while downloading, so the user cannot dismiss it;
        // the permission check calls downloadApk only when storage access is granted.
        builder.setDownloadListener(view -> {
            if (!isForce.element) {
                dialog.dismiss();

            }
            MainActivityPermissionsDispatcher.downloadApkWithPermissionCheck(MainActivity.this);
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /** The fragment the fragment manager restored under its class name, else the one made. */
    private <T extends Fragment> T restored(Class<T> type, T made) {
        // The lookup uses the full class name, the same tag switchFragment gives on add, so tabs
        // restored after recreation are reused and not added a second time.
        Fragment found = getSupportFragmentManager().findFragmentByTag(type.getName());
        return found != null ? type.cast(found) : made;
    }

    /**
     * Only the chosen fragment is shown or added; every other fragment that is already added is
     * hidden, and ones never added stay out. Example: first call with 2 adds FriendFragment under
     * its class name and hides HomeFragment if added.
     */
    private void switchFragment(int position) {
        selectPosition = position;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // size holds the last index, so the loop covers every entry including the last.
        int size = fragments.size() - 1;
        for (int i = 0; i <= size; i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.main_container, fragment, fragment.getClass().getName());
                }
            } else {
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commitAllowingStateLoss();
        updateBottomTabs();
    }

    /**
     * The selected tab is disabled, which marks it as current and stops a second tap on it from
     * reaching onClick.
     */
    private void updateBottomTabs() {
        getVb().tvHome.setEnabled(selectPosition != 0);
        getVb().tvCourse.setEnabled(selectPosition != 1);
        getVb().tvFriend.setEnabled(selectPosition != 2);
        getVb().tvCart.setEnabled(selectPosition != 3);
        getVb().tvMine.setEnabled(selectPosition != 4);
        // On tab 0 the home text is swapped for the back-to-top icon when HomeFragment reports
        // showTop; on any other tab a visible icon is swapped back.
        if (selectPosition == 0) {
            if (HomeFragment.Companion.getShowTop()) {
                getVb().ivHome.setVisibility(View.VISIBLE);
                getVb().tvHome.setVisibility(View.GONE);
            }
        } else {
            if (getVb().ivHome.getVisibility() == View.VISIBLE) {
                getVb().ivHome.setVisibility(View.GONE);
                getVb().tvHome.setVisibility(View.VISIBLE);
            }
        }
        // First visit to the friend tab shows the first guide overlay and records it, so the guide
        // appears once; red-point data reloads on every visit.
        if (selectPosition == 2) {
            if (!SPUtils.getFirstSchoolGuide()) {
                SPUtils.setFirstSchoolGuide(true);
                getVb().guideParent1.getRoot().setVisibility(View.VISIBLE);
            }
            RedPointManager.Companion.getInstance().loadData();
        }
    }

    private void openChatFromLink() {
        // Both values must be present; loadMainData calls this even when no link arrived, and then
        // nothing happens.
        if (linkContType != null && linkValue != null) {
            EventBusHelper.Companion.jumpByType(linkContType, linkValue, getMContext());
        }
    }

    /**
     * 处理推送内容
     */
    private void handlePushIntent() {
        String content = null;
        // The intent data URI is tried first; only when it is empty is the "JMessageExtra" extra
        // read.
        if (getIntent().getData() != null) {
            content = String.valueOf(getIntent().getData());
        }

        if (TextUtils.isEmpty(content) && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            assert bundle != null;
            content = bundle.getString("JMessageExtra");
        }

        if (TextUtils.isEmpty(content)) return;

        LogUtils.e(MainActivity.class.getSimpleName(), "msg content is " + content);
        try {
            JSONObject jsonObject = new JSONObject(content);
            String id = jsonObject.optString("msg_id");
            int type = jsonObject.optInt("rom_type");
            String n_title = jsonObject.optString("n_title");
            String n_content = jsonObject.optString("n_content");
            String n_extras = jsonObject.optString("n_extras");
            // Errors while parsing or jumping on n_extras are caught here so the opened report
            // below still goes out.
            try {
                if (!TextUtils.isEmpty(n_extras)) {
                    PushBean bean = GsonUtil.fromJson(n_extras, PushBean.class);
                    PushJumpHelper.jump(getMContext(), bean.getContType(), bean.getValue(), n_title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // rom_type is narrowed to a byte for the report; an invalid JSON payload skips the
            // report and only logs.
            JPushInterface.reportNotificationOpened(MainActivity.this, id, (byte) type);
        } catch (JSONException e) {
            LogUtils.e(MainActivity.class.getSimpleName(), "parse notification error");
        }
    }


    @Override
    public void initClick() {
        getVb().tvHome.setOnClickListener(this);
        getVb().tvCourse.setOnClickListener(this);
        getVb().tvFriend.setOnClickListener(this);
        getVb().tvCart.setOnClickListener(this);
        getVb().tvMine.setOnClickListener(this);
        getVb().ivHome.setOnClickListener(this);

        // Taps on a guide overlay go to onClick, which matches none of its branches, so the
        // overlay swallows touches meant for the screen below.
        getVb().guideParent1.getRoot().setOnClickListener(this);
        getVb().guideParent2.getRoot().setOnClickListener(this);
        getVb().guideParent3.getRoot().setOnClickListener(this);
        getVb().guideParent4.getRoot().setOnClickListener(this);
        getVb().guideParent5.getRoot().setOnClickListener(this);
        getVb().guideParent6.getRoot().setOnClickListener(this);


        // Each done button hides its overlay and shows the next, giving the fixed order 1 to 6;
        // the sixth only hides itself.
        getVb().guideParent1.btnDone.setOnClickListener(v -> {
            getVb().guideParent1.getRoot().setVisibility(View.GONE);
            getVb().guideParent2.getRoot().setVisibility(View.VISIBLE);
        });
        getVb().guideParent2.btnDone.setOnClickListener(v -> {
            getVb().guideParent2.getRoot().setVisibility(View.GONE);
            getVb().guideParent3.getRoot().setVisibility(View.VISIBLE);
        });
        getVb().guideParent3.btnDone.setOnClickListener(v -> {
            getVb().guideParent3.getRoot().setVisibility(View.GONE);
            getVb().guideParent4.getRoot().setVisibility(View.VISIBLE);
        });
        getVb().guideParent4.btnDone.setOnClickListener(v -> {
            getVb().guideParent4.getRoot().setVisibility(View.GONE);
            getVb().guideParent5.getRoot().setVisibility(View.VISIBLE);
        });
        getVb().guideParent5.btnDone.setOnClickListener(v -> {
            getVb().guideParent5.getRoot().setVisibility(View.GONE);
            getVb().guideParent6.getRoot().setVisibility(View.VISIBLE);
        });
        getVb().guideParent6.btnDone.setOnClickListener(v -> {
            getVb().guideParent6.getRoot().setVisibility(View.GONE);
        });
    }

    @Override
    public void initData() {
        bindService(new Intent(this, DownloadService.class), downloadConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(true)
                .init();
        // The splash is shown before the link listener is made; tabs are only built later when
        // JOIN_MAIN_PAGE arrives.
        showSplashFragment();
        initUmLinkListener();
    }

    @Override
    public void initViewModel() {
        // Every new update value posted by the view model opens showUpdateDialog, which itself
        // drops values marked "0".
        getVm().getUpdateData().observe(this, updateVersionBean -> {
            showUpdateDialog(getMContext(), updateVersionBean);
        });
        RedPointManager.Companion.getInstance().getCircleRed().observe(this, integer -> {
            // A count of 0 hides the badge first; setBadgeNumber then runs for every value,
            // including 0.
            if (integer != null && integer == 0) {
                getMessageBadgeView().setBadgeNumber(0);
                getMessageBadgeView().hide(false);
            }
            getMessageBadgeView().setBadgeNumber(integer);
        });
    }

    @Override
    public void handleEvent(@NotNull EventMessage eventMessage) {
        super.handleEvent(eventMessage);
        // The base handler runs first, then each code here maps to one action; codes not listed
        // are ignored.
        switch (eventMessage.getCode()) {
            case JOIN_MAIN_PAGE:
                loadMainData();
                break;
            case JOIN_SELECT_LABEL_PAGE:
                showUserInterestFragment();
                break;
            case LOGIN_SUCCESS:
                // After login the interest config is saved and IM login runs before loadLoginData,
                // whose login check now passes.
                getVm().saveInterestConfig();
                getVm().loginIm();
                loadLoginData();
                break;
            case LOGIN_OUT:
                getVm().logoutIm();
                break;
            case MAIN_SWITCH_MODULE:
                int index = eventMessage.getArg1();
                switchFragment(index);
                // Selecting tab 1 through this event also posts UPDATE_COURSE, while a tap on the
                // course tab does not.
                if (index == 1)
                    EventBusHelper.Companion.post(new EventMessage(EventCode.UPDATE_COURSE, null, 0, 0, null));
                break;
            case UPDATE_DYNAMIC:
                getVm().updateDynamicShareNum(eventMessage.getMsg());
                break;
            case HOME_PAGE_ADD_FRIEND:
                getVm().addFriend2(eventMessage.getMsg(), true, null);
                break;
            case TOKEN_INVALID:
                // Only a logged-in user sees the offline dialog, and the dialog logs them out, so
                // a second TOKEN_INVALID after that shows nothing.
                if (SPUtils.isLogin()) {
                    showOfflineDialog();
                }
                break;
            case REFRESH_USER:
                getVm().loadUserInfo();
                break;
            case WEB_NEW_BAG:
                getVm().receiveBag(eventMessage.getMsg(), String.valueOf(eventMessage.getObj()));
                break;
            case HOME_LIST_TO_TOP:
                LogUtils.e("HOME_LIST_TO_TOP");
                // Shown only when the home text is visible, so repeated events do not toggle the
                // flag again.
                if (getVb().tvHome.getVisibility() == View.VISIBLE) {
                    HomeFragment.Companion.setShowTop(true);
                    getVb().ivHome.setVisibility(View.VISIBLE);
                    getVb().tvHome.setVisibility(View.GONE);
                }
                break;
            case HOME_LIST_TO_TOP_HIDE:
                LogUtils.e("HOME_LIST_TO_TOP_HIDE");
                if (getVb().ivHome.getVisibility() == View.VISIBLE) {
                    HomeFragment.Companion.setShowTop(false);
                    getVb().ivHome.setVisibility(View.GONE);
                    getVb().tvHome.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    private void loadLoginData() {
        // Every request below needs a logged-in user, so nothing loads for a guest.
        if (!SPUtils.isLogin()) return;
        getVm().getAllStoreIm();
        getVm().updateLocation();
        getVm().loadLearnRecord();
    }

    private void loadMainData() {
        // Every data, IM, push and link step waits for agreement acceptance; the tab list is built
        // either way.
        if (SPUtils.getAgreementAgree()) {
            getVm().loadUserInfo();
            getVm().getAppStartConfig();
            getVm().loginIm();
            getVm().checkVersion();
            getVm().loadPersonCenterMenuList();
            loadLoginData();
            openChatFromLink();
            // Called again on each JOIN_MAIN_PAGE; registerImListener drops the previous listener
            // so only one stays registered.
            registerImListener();
            RedPointManager.Companion.getInstance().loadData();
            handlePushIntent();
        }
        // This list is the only place that fixes the tab order used by switchFragment and
        // updateBottomTabs. Tabs restored by the fragment manager are found by tag and reused.
        fragments = CollectionsKt.mutableListOf(new Fragment[]{
                restored(HomeFragment.class, HomeFragment.Companion.newInstance()),
                restored(CourseFragment.class, CourseFragment.Companion.newInstance()),
                restored(FriendFragment.class, FriendFragment.Companion.newInstance()),
                restored(CartFragment.class, CartFragment.Companion.newInstance()),
                restored(MineFragment.class, MineFragment.Companion.create())});
        // Always starts on home, whatever tab was selected before the list was rebuilt.
        switchFragment(0);
    }

    @NeedsPermission(value = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    })
    public void downloadApk() {
        // Reads the last update value, which showUpdateDialog was given, to get the download URL;
        // the context goes in the event's object slot.
        UpdateVersionBean value = getVm().getUpdateData().getValue();
        assert value != null;
        EventMessage message = new EventMessage(EventCode.DOWNLOAD_APK, value.getUrl(), 0, 0, getMContext());
        EventBusHelper.Companion.post(message);
    }

    @OnNeverAskAgain(value = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    })
    public void onStoragePermissionDenied() {
        // Runs only after the user chose not to be asked again; it shows a hint in place of asking
        // again.
        DialogHelper.INSTANCE.showHintDialog(getMContext(), R.string.permissions_storage_hint);
    }

    @Override
    public void onBackPressed() {
        if (splashFinish) {
            // Example: a press at 10,000 ms stores the time and toasts; a press at 11,500 ms is
            // 1,500 ms later and exits; one at 12,500 ms would toast again and restart the window.
            if (System.currentTimeMillis() - firstPressedTime < 2000) {
                super.onBackPressed();
                // The FINISH event is fed through handleEvent after the system back handling has
                // run.
                handleEvent(new EventMessage(EventCode.FINISH, null, 0, 0, null));
            } else {
                ToastUtil.INSTANCE.showToast("再按一次退出");
                firstPressedTime = System.currentTimeMillis();
            }
        } else {
            super.onBackPressed();
            handleEvent(new EventMessage(EventCode.FINISH, null, 0, 0, null));
        }

    }

    @Override
    public void onClick(@NotNull View v) {
        if (v.equals(getVb().tvHome)) {
            switchFragment(0);
            UmengUtils.Companion.getInstance().indexBottom("首页");
        } else if (v.equals(getVb().ivHome)) {
            EventBusHelper.Companion.post(new EventMessage(EventCode.HOME_TO_TOP, null, 0, 0, null));
        } else if (v.equals(getVb().tvCourse)) {
            UmengUtils.Companion.getInstance().indexBottom("课程表");
            if (!SPUtils.isLogin()) {
                AccountActivity.Companion.start(getMContext());
                return;
            }
            switchFragment(1);
        } else if (v.equals(getVb().tvFriend)) {
            UmengUtils.Companion.getInstance().indexBottom("校友圈");
            if (!SPUtils.isLogin()) {
                AccountActivity.Companion.start(getMContext());
                return;
            }
            switchFragment(2);
        } else if (v.equals(getVb().tvCart)) {
            UmengUtils.Companion.getInstance().indexBottom("购物车");

            // Cart and mine switch with no login check.
            switchFragment(3);
        } else if (v.equals(getVb().tvMine)) {
            switchFragment(4);
            UmengUtils.Companion.getInstance().indexBottom("我的");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies when the base class builds the
        // views.
        setTheme(R.style.Theme_DravizaShop);
        super.onCreate(savedInstanceState);
        // A launch link in the intent data is passed to Umeng only after agreement acceptance and
        // once the listener exists; the result arrives in onLink.
        if (SPUtils.getAgreementAgree() && umLinkAdapter != null)
            MobclickLink.handleUMLinkURI(this, getIntent().getData(), umLinkAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in initData.
        unbindService(downloadConnection);
        // Removing the listener stops IM offline callbacks from reaching a destroyed activity.
        if (imEventListener != null) {
            TUIKit.removeIMEventListener(imEventListener);
            imEventListener = null;
        }
    }

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // A new intent arriving at the running activity, as with the launcher's CLEAR_TOP starts,
        // has its own link handled the same way as in onCreate.
        if (SPUtils.getAgreementAgree() && umLinkAdapter != null)
            MobclickLink.handleUMLinkURI(this, intent == null ? null : intent.getData(), umLinkAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the generated dispatcher call downloadApk or onStoragePermissionDenied once the
        // user answers.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void registerImListener() {
        // Removing the old listener first keeps a single registration when loadMainData runs more
        // than once.
        if (imEventListener != null) {
            TUIKit.removeIMEventListener(imEventListener);
        }
        imEventListener = new IMEventListener() {
            @Override
            public void onForceOffline() {
                //被挤下线
                LogUtils.e("===========onForceOffline");
                // Being pushed offline by another login and an expired signature both end in the
                // same logout dialog.
                showOfflineDialog();
            }

            @Override
            public void onUserSigExpired() {
                //签名过期
                LogUtils.e("===========onUserSigExpired");
                showOfflineDialog();
            }
        };
        TUIKit.addIMEventListener(imEventListener);
    }

    @NotNull
    public QBadgeView getMessageBadgeView() {
        return messageBadgeView.getValue();
    }

    @Nullable
    public String getLinkContType() {
        return linkContType;
    }

    public void setLinkContType(@Nullable String linkContType) {
        this.linkContType = linkContType;
    }

    @Nullable
    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(@Nullable String linkValue) {
        this.linkValue = linkValue;
    }

    public boolean isSplashFinish() {
        return splashFinish;
    }

    public void setSplashFinish(boolean splashFinish) {
        this.splashFinish = splashFinish;
    }

    @Nullable
    public CustomDialog getOffLineDialog() {
        return offLineDialog;
    }

    public void setOffLineDialog(@Nullable CustomDialog offLineDialog) {
        this.offLineDialog = offLineDialog;
    }

    @Nullable
    public UMLinkListener getUmLinkAdapter() {
        return umLinkAdapter;
    }

    public void setUmLinkAdapter(@Nullable UMLinkListener umLinkAdapter) {
        this.umLinkAdapter = umLinkAdapter;
    }

    /**
     * Static entry that forwards to the shared launcher instance.
     */
    @kotlin.jvm.JvmStatic
    @kotlin.jvm.JvmOverloads
    public static void launchWithFriend(@NotNull Context context, int selectPosition, int friendPosition) {
        launcher.launchWithFriend(context, selectPosition, friendPosition);
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * CLEAR_TOP brings an existing MainActivity forward and closes activities above it; the
         * posted MAIN_SWITCH_MODULE then makes handleEvent switch to selectPosition.
         */
        public void launch(@NotNull Context context, int selectPosition) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            EventBusHelper.Companion.post(new EventMessage(EventCode.MAIN_SWITCH_MODULE, null, selectPosition, 0, null));
        }

        @kotlin.jvm.JvmStatic
        @kotlin.jvm.JvmOverloads
        public void launchWithFriend(@NotNull Context context, int selectPosition, int friendPosition) {
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK also lets a non-activity context start it, with CLEAR_TOP reusing an
            // existing instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            EventBusHelper.Companion.post(new EventMessage(EventCode.MAIN_SWITCH_MODULE, null, selectPosition, 0, null));
            // Only the friend tab gets a second event, carrying friendPosition in arg1 for the
            // friend screen's own switch.
            if (selectPosition == 2) {
                EventBusHelper.Companion.post(new EventMessage(EventCode.FRIEND_SWITCH_MODULE, null, friendPosition, 0, null));
            }

        }
    }
}
