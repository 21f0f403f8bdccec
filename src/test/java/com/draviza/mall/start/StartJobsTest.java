/*
 * Runs the app's start-up journeys through MainActivity: agreement, interests, splash ad,
 * login-gated tabs, update dialog, push links, offline dialogs, guides and prompts, the home feed
 * and city choice. Each test sets preferences in SPUtils and rows in the server store, then starts
 * the screen through start. It drives dialogs with inDialog and tapDialog, and the page with the
 * shared text helpers. Every screen started this way is kept in the static started list, so the
 * @After method can destroy it before the next test.
 */
package com.draviza.mall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.bean.UserInfoBean;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.push.MyJPushReceiver;
import com.draviza.mall.service.DownloadService;
import com.draviza.mall.ui.activity.AccountActivity;
import com.draviza.mall.ui.activity.CouponCenterActivity;
import com.draviza.mall.ui.activity.MainActivity;
import com.draviza.mall.ui.activity.QuickLoginActivity;
import com.draviza.mall.ui.activity.WebCommentActivity;
import com.draviza.mall.ui.activity.UserInterestActivity;
import com.draviza.mall.ui.activity.course.CourseCatalogueActivity;
import com.draviza.mall.ui.activity.live.LiveWatchActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.ui.fragment.HomeFragment;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.SPUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.jpush.android.api.NotificationMessage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start of the app (jobs A1-A11, C1-C2), each from MainActivity as a user starts it. */
public class StartJobsTest extends MallTest {

    /**
     * The list is static so that the static helpers can add to it; it is emptied after each test.
     */
    private static final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /** Started screens stay subscribed to the app's events until destroyed. */
    @After
    public void destroy() {
        // Pause, stop and destroy, in that order, take each screen through its normal lifecycle to
        // the end.
        for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
        started.clear();
    }

    private static MainActivity start(Intent intent) {
        // setup() runs create, start and resume. The idle that follows drains work posted to the
        // main thread, such as the first dialog.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        started.add(c);
        MainActivity main = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A returning user: agreement accepted and interests chosen, so the splash leads to the tabs. */
    private static MainActivity returning(String token) {
        // With a token, the server's users row for it is converted to UserInfoBean and stored, so
        // the app starts with that user's profile as well as the token.
        SPUtils.setAgreementAgree(true);
        SPUtils.setFirstSelectLabel(true);
        if (token != null) {
            signIn(token);
            JsonObject u = server.store.find("users", "token", token);
            SPUtils.setUser(GsonUtil.fromJson(u.toString(), UserInfoBean.class));
        }
        MainActivity main = start(new Intent());
        // A home-feed goods name on screen means the splash is over and the first page has loaded.
        waitFor(() -> findText(main, "考研数学复习全书") != null);
        return main;
    }

    /** The shown dialog view (topmost first) whose text is the given text, or null. */
    private static TextView inDialog(String text) {
        // The loop runs from the end, so the newest dialog is checked first, and closed dialogs
        // are skipped; an older dialog with the same label is not returned.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (!d.isShowing()) continue;
            // An exact text match wins over findText's result within the same dialog. For example,
            // a tap on 同意 goes to the view whose whole text is 同意 even while 不同意 is shown.
            TextView v = exact(d.getWindow().getDecorView(), text);
            if (v == null) v = findText(d.getWindow().getDecorView(), text);
            if (v != null) return v;
        }
        return null;
    }

    private static TextView exact(View view, String text) {
        // Hidden views and their children are skipped, so a label in a part of the dialog that is
        // not shown is never returned.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = exact(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static void tapDialog(String text) {
        TextView v = inDialog(text);
        assertNotNull("no dialog shows \"" + text + "\"", v);
        // The idle runs the work that the click posted, such as showing the next dialog, before
        // the caller asserts.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(MainActivity main) {
        // Each call takes the next intent off the started queue, so repeated calls read screens in
        // the order they were started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void a1AgreeOpensTheAppDisagreeAsksToExit() {
        MainActivity main = start(new Intent());
        tapDialog("不同意");
        assertNotNull(inDialog("不同意协议将无法使用，确定退出吗？"));
        tapDialog("再看看");
        // 再看看 goes back to the agreement without saving it, so the flag stays false.
        assertFalse(SPUtils.getAgreementAgree());
        tapDialog("同意");
        assertTrue(SPUtils.getAgreementAgree());
        // After 同意 the interest screen follows, and its start button reads 开启首页.
        waitFor(() -> findText(main, "开启首页") != null);
    }

    @Test
    public void a2ThreeInterestsOrSkipLeadToHome() {
        SPUtils.setAgreementAgree(true);
        MainActivity main = start(new Intent());
        waitFor(() -> findText(main, "专升本") != null);
        tapText(main, "专升本");
        tapText(main, "会计");
        // With two of the three interests picked, the tap does not leave the interest screen, as
        // the next assertion checks.
        tapText(main, "开启首页");
        assertNotNull(findText(main, "专升本"));
        tapText(main, "编程");
        // The third pick changes the label to the count form 已选3/3个, and that is the button tapped
        // here.
        tapText(main, "开启首页（已选3/3个）");
        waitFor(() -> findText(main, "考研数学复习全书") != null);
        assertEquals(3, SPUtils.getInterestsList().size());
        assertTrue(SPUtils.getFirstSelectLabel());

        // Clearing the first-select flag brings the interest screen back on the next start, this
        // time with 跳过 on offer.
        SPUtils.setFirstSelectLabel(false);
        MainActivity again = start(new Intent());
        waitFor(() -> findText(again, "跳过") != null && findText(again, "专升本") != null);
        tapText(again, "跳过");
        waitFor(() -> findText(again, "考研数学复习全书") != null);
    }

    /** A launch keeps the server's start ad; the next launch shows it, and a tap opens the goods it links to. */
    @Test
    public void a3TappingTheSplashAdOpensItsPage() {
        returning(null);
        // The second start must come after the config is stored, because its ad is read from
        // there.
        waitFor(() -> SPUtils.getStartConfig() != null);
        MainActivity main = start(new Intent());
        // One second into the countdown, the skip button reads 跳过 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(findText(main, "跳过 2"));
        tap(main, R.id.layout_splash);
        Intent opened = next(main);
        assertEquals(ProductDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The expected id is looked up by name in the server's goods, so the test does not depend
        // on the id's value.
        assertEquals(server.store.find("goods", "goods_name", "考研数学复习全书").get("goods_id").getAsString(), opened.getStringExtra("GOODS_ID"));
    }

    @Test
    public void a4TabsCourseAndFriendNeedLogin() {
        MainActivity main = returning(null);
        tapText(main, "课程表");
        assertEquals(AccountActivity.class.getName(), next(main).getComponent().getClassName());
        tapText(main, "校友圈");
        assertEquals(AccountActivity.class.getName(), next(main).getComponent().getClassName());
        tapText(main, "购物车");
        // The selected tab is disabled, so the disabled state shows which tab is in front. Both
        // 购物车 and 我的 open without a login.
        assertFalse(main.getVb().tvCart.isEnabled());
        tapText(main, "我的");
        assertFalse(main.getVb().tvMine.isEnabled());
        assertTrue(main.getVb().tvHome.isEnabled());
        // The tab in front reads in the app's blue, the others in grey.
        assertEquals(main.getColor(R.color.color_blue_3465FE), main.getVb().tvMine.getCurrentTextColor());
        assertEquals(0xFF666666, main.getVb().tvHome.getCurrentTextColor());
    }

    @Test
    public void a4LoggedInCourseTabShowsMyCourses() {
        MainActivity main = returning("token-user-1");
        tapText(main, "课程表");
        // Once signed in, 课程表 opens in place instead of starting AccountActivity.
        assertFalse(main.getVb().tvCourse.isEnabled());
        waitFor(() -> findText(main, "课程类型") != null);
    }

    @Test
    public void a5UpdateDialogForcedCannotBeDismissed() throws Exception {
        // The test keeps this appVersion object and changes it below, relying on the server
        // serving that same object on the next start.
        JsonObject v = server.store.value("appVersion").getAsJsonObject();
        MainActivity main = returning(null);
        assertNotNull(inDialog("以后再说"));
        // When the update is not forced, the dialog offers 以后再说, which closes it.
        tapDialog("以后再说");
        assertNull(inDialog("立即更新"));

        v.addProperty("isForcedUpdate", "1");
        start(new Intent());
        waitFor(() -> inDialog("立即更新") != null);
        assertNull(inDialog("以后再说"));
        // Back is sent straight to the dialog, as the device's back key would be.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertNotNull(inDialog("立即更新"));

        // The package downloads from the address the server names.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The service is created by hand because Robolectric does not run started services from
        // intents. Destroying it in finally keeps it out of later tests.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        try {
            tapDialog("立即更新");
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存到 "));
            // The toast reads "已保存到 " followed by the file path. substring(5) drops those five
            // characters, and the file's bytes are compared with the expected content.
            assertEquals("package 1.1.0", new String(Files.readAllBytes(Paths.get(ShadowToast.getTextOfLatestToast().substring(5)))));
        } finally {
            service.destroy();
        }
    }

    @Test
    public void a6PushWithLinkOpensItsPage() {
        SPUtils.setAgreementAgree(true);
        SPUtils.setFirstSelectLabel(true);
        // The JMessageExtra JSON nests n_extras as an escaped string; its contType goods and value
        // 103 should open goods 103.
        Intent push = new Intent().putExtra("JMessageExtra",
                "{\"msg_id\":\"7\",\"rom_type\":1,\"n_title\":\"新课上架\",\"n_extras\":\"{\\\"contType\\\":\\\"goods\\\",\\\"value\\\":\\\"103\\\"}\"}");
        MainActivity main = start(push);
        waitFor(() -> findText(main, "考研数学复习全书") != null);
        Intent opened = next(main);
        assertEquals(ProductDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("103", opened.getStringExtra("GOODS_ID"));

        // A notification opened while the app is away: the push receiver opens the page in a new task.
        NotificationMessage web = new NotificationMessage();
        web.notificationTitle = "报名须知";
        web.notificationExtras = "{\"contType\":\"web\",\"value\":\"https://m.shop.example/notice.html\"}";
        // The receiver is called directly with the notification, as the push library would call it
        // when the notification is tapped.
        new MyJPushReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), web);
        opened = next(main);
        assertEquals(WebCommentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.shop.example/notice.html", opened.getStringExtra("url"));
        assertEquals("报名须知", opened.getStringExtra("title"));
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not from an activity.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void a7ExpiredTokenShowsOfflineDialog() {
        SPUtils.setAgreementAgree(true);
        SPUtils.setFirstSelectLabel(true);
        signIn("token-expired");
        MainActivity main = start(new Intent());
        waitFor(() -> findText(main, "重新登录") != null);
        assertFalse(SPUtils.isLogin());
        tapText(main, "重新登录");
        Intent opened;
        // Other screens may be started first, so intents are skipped until QuickLoginActivity. The
        // loop stops at null, which then fails the assertion.
        do opened = next(main); while (opened != null && !QuickLoginActivity.class.getName().equals(opened.getComponent().getClassName()));
        assertNotNull(opened);
    }

    /** A7: the same account logs in on another phone: the IM puts this one offline, and its offline dialog leads to a new login. */
    @Test
    public void a7LoginElsewhereShowsOfflineDialog() {
        MainActivity main = returning("token-user-1");
        // The kick needs an IM login to act on, so the test waits for the logged-in status first.
        waitFor(() -> com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginStatus() == com.tencent.imsdk.v2.V2TIMManager.V2TIM_STATUS_LOGINED);
        // Synchronizing on the store keeps this change from interleaving with any other code that
        // locks the same store.
        synchronized (server.store) {
            server.store.loginElsewhere("token-user-1");
        }
        com.tencent.imsdk.v2.V2TIMManager.getInstance().kickOffline();
        waitFor(() -> findText(main, "重新登录") != null);
        assertFalse(SPUtils.isLogin());
        // Screens of earlier tests stay heard by the IM stand-in and show dialogs of their own: this screen's is the newest.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The decor view's last child is its most recently added layer, which is where this
        // screen's dialog sits.
        findText(decor.getChildAt(decor.getChildCount() - 1), "重新登录").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened;
        do opened = next(main); while (opened != null && !QuickLoginActivity.class.getName().equals(opened.getComponent().getClassName()));
        assertNotNull(opened);
    }

    @Test
    public void a8FriendGuideOnlyOnFirstVisit() {
        MainActivity main = returning("token-user-1");
        tapText(main, "校友圈");
        // The guide has five 下一步 steps before its closing 我知道了.
        for (int i = 0; i < 5; i++) tapText(main, "下一步");
        tapText(main, "我知道了");
        assertNull(findText(main, "下一步"));
        tapText(main, "首页");
        tapText(main, "校友圈");
        // A second visit to 校友圈 shows no steps, so the guide's seen state is kept.
        assertNull(findText(main, "下一步"));
    }

    @Test
    public void a9ContinueLearningPromptCanBeMuted() {
        returning("token-user-1");
        waitFor(() -> inDialog("上次学到：法律体系") != null);
        // The server records 不再提醒 as a no_tip field on the user's course_learn row.
        tapDialog("不再提醒");
        waitFor(() -> server.store.find("course_learn", "user_id", "1").has("no_tip"));
    }

    /** A9: after a live class is watched, the next start's prompt goes on with it in its room. */
    @Test
    public void a9ContinueLearningALiveClassOpensItsRoom() {
        signIn("token-user-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseCatalogueActivity.class).putExtra("GOODS_ID", "501");
        ActivityController<CourseCatalogueActivity> catalogue = Robolectric.buildActivity(CourseCatalogueActivity.class, intent).setup();
        waitFor(() -> findText(catalogue.get(), "看直播") != null);
        tapText(catalogue.get(), "看直播");
        // Watching adds a learn record, which brings course_learn to two rows.
        waitFor(() -> server.store.table("course_learn").size() == 2);
        // The catalogue is destroyed first, so only MainActivity is on screen when the prompt
        // appears.
        catalogue.pause().stop().destroy();
        MainActivity main = returning("token-user-1");
        waitFor(() -> inDialog("上次学到：资产直播") != null);
        tapDialog("继续学习");
        Intent opened;
        do opened = next(main); while (opened != null && !LiveWatchActivity.class.getName().equals(opened.getComponent().getClassName()));
        assertNotNull(opened);
        // The room is opened with the group and anchor ids of the live class watched above.
        assertEquals("9002", opened.getStringExtra("group_id"));
        assertEquals("anchor-1", opened.getStringExtra("anchor_id"));
    }

    /** The home page locates (the stand-in's one fix, in Beijing); a login there offers the alumni nearby who are not yet friends, and asks them. */
    @Test
    public void a10NearbyAlumniCanBeAdded() {
        MainActivity main = returning(null);
        assertNotNull(findText(main, "北京市"));
        // The login screen is built on its own. Its phone and password fields are inner edit texts
        // of two compound input views, and both are found by the same inner id.
        Activity login = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account_phone_edit).findViewById(R.id.et_inputedit_content)).setText("13800000001");
        ((EditText) login.findViewById(R.id.account_pass_edit).findViewById(R.id.et_inputedit_content)).setText("123456");
        ((CheckBox) login.findViewById(R.id.regist_checkbox)).setChecked(true);
        tap(login, R.id.pass_sure_btn);
        waitFor(() -> inDialog("小安") != null);
        assertNull(inDialog("小维"));
        tapDialog("加好友");
        // After 加好友, the user's row gains a not_remind field, and a friend_requests row from user
        // 1 to user 3 is stored.
        waitFor(() -> server.store.find("users", "user_id", "1").has("not_remind"));
        waitFor(() -> server.store.rows("friend_requests").stream().anyMatch(r -> r.get("user_id").getAsString().equals("1") && r.get("to").getAsString().equals("3")));
    }

    @Test
    public void a11GiftBagAsksForInterestsFirst() {
        MainActivity main = returning("token-user-1");
        // Posting WEB_NEW_BAG on the event bus, with a URL and a title, starts the gift-bag flow.
        EventBusHelper.post(new EventMessage(EventCode.WEB_NEW_BAG, "https://mall.test/bag", 0, 0, "新人礼包"));
        waitFor(() -> {
            // peek leaves the intent in the queue; the wait ends once the next started screen is
            // the interest screen.
            Intent i = shadowOf(main).peekNextStartedActivity();
            return i != null && UserInterestActivity.class.getName().equals(i.getComponent().getClassName());
        });
        // The absence of bag_received means the bag was not given before interests were chosen.
        assertFalse(server.store.find("users", "user_id", "1").has("bag_received"));
    }

    @Test
    public void c1HomeFeedLoadsPageByPage() {
        // Three goods with the ids 20, 21 and 22 are added, so that the feed needs a second page.
        for (int i = 0; i < 3; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("goods_id", "2" + i);
            g.addProperty("goods_name", "加页商品" + i);
            g.addProperty("shop_price", "1.00");
            server.store.table("goods").add(g);
        }
        MainActivity main = returning(null);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        // The first page holds ten goods, so at least one of the added goods is left for
        // load-more.
        assertEquals(10, home.getAdapter().getData().size());
        tapText(main, "中性笔套装");
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(server.store.find("goods", "goods_name", "中性笔套装").get("goods_id").getAsString(), goods.getStringExtra("GOODS_ID"));
        tapText(main, "领券中心");
        assertEquals(CouponCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // autoLoadMore triggers the same load-more path that the user's pull would.
        main.<SmartRefreshLayout>findViewById(R.id.refresh_layout).autoLoadMore();
        int all = server.store.table("goods").size();
        waitFor(() -> home.getAdapter().getData().size() == all);
        // The last added goods, 加页商品2, ends the list, so the next page is appended in order.
        assertEquals("加页商品2", home.getAdapter().getData().get(all - 1).getGoodsData().getGoods_name());
    }

    /** C1: past the last goods the feed's load-more brings no goods again. */
    @Test
    public void c1HomeFeedEndsAtItsLastGoods() {
        MainActivity main = returning(null);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        int all = server.store.table("goods").size();
        // Without added goods, the first page already holds every goods.
        assertEquals(all, home.getAdapter().getData().size());
        main.<SmartRefreshLayout>findViewById(R.id.refresh_layout).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
        // The view model's page must read 1 after the load, and the list size then stays the same.
        waitFor(() -> home.getViewModel().getPage() == 1);
        assertEquals(all, home.getAdapter().getData().size());
    }

    @Test
    public void c2ChooseCity() {
        MainActivity main = returning(null);
        // Tapping the city name on the home page opens a dialog of cities.
        tapText(main, "北京市");
        waitFor(() -> inDialog("上海市") != null);
        tapDialog("上海市");
        assertEquals("上海市", SPUtils.getLocationCity().getName());
        assertNotNull(findText(main, "上海市"));
        // The picked city keeps the located place.
        assertEquals(116.404, SPUtils.getLocationCity().getLng(), 0.001);
    }
}
