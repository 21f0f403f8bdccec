package com.draviza.mall.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.bean.UserInfoBean;
import com.draviza.mall.ui.activity.MainActivity;
import com.draviza.mall.ui.activity.course.CourseCatalogueActivity;
import com.draviza.mall.ui.activity.friend.TopicContentDetailsActivity;
import com.draviza.mall.ui.activity.live.LiveWatchActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** G1 course tab, G4 a course catalogue, D11 the share sheet. */
public class CourseCatalogueTest extends MallTest {
    private ActivityController<MainActivity> main;

    /** MainActivity stays subscribed to the app's events until destroyed. */
    @After
    public void destroy() {
        if (main != null) main.pause().stop().destroy();
        main = null;
    }

    private static CourseCatalogueActivity catalogue(String token, String goodsId) {
        signIn(token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseCatalogueActivity.class).putExtra("GOODS_ID", goodsId);
        CourseCatalogueActivity a = Robolectric.buildActivity(CourseCatalogueActivity.class, intent).setup().get();
        waitFor(() -> a.getVm().getCatalogue() != null);
        return a;
    }

    private static boolean hasRow(String table, String userId, String sectionId) {
        for (JsonElement e : server.store.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals(userId) && o.get("section_id").getAsString().equals(sectionId)) return true;
        }
        return false;
    }

    /** Taps the row of the shown share sheet that says the text. */
    private static void tapSheet(String text) {
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView channels = sheet.findViewById(R.id.list_view);
        // The channels scroll sideways: a user swipes until the wanted one shows.
        for (int i = 0; findText(sheet, text) == null && i < channels.getAdapter().getItemCount(); i++) {
            channels.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View view = findText(sheet, text);
        assertNotNull(view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** G1: the course tab lists my courses; a kind or a class picked in the side tabs filters them; a course opens its catalogue where I left off. */
    @Test
    public void g1_courseTabFiltersMyCoursesByClassAndOpensOne() {
        SPUtils.setAgreementAgree(true);
        SPUtils.setFirstSelectLabel(true);
        signIn("token-user-1");
        SPUtils.setUser(GsonUtil.fromJson(server.store.find("users", "token", "token-user-1").toString(), UserInfoBean.class));
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity m = main.get();
        waitFor(() -> findText(m, "考研数学复习全书") != null);
        tapText(m, "课程表");
        waitFor(() -> findText(m, "经济法基础") != null && findText(m, "职业资格") != null);
        // My course mixes live and recorded classes.
        tapText(m, "直播课");
        waitFor(() -> findText(m, "经济法基础") == null);
        tapText(m, "混合课");
        waitFor(() -> findText(m, "经济法基础") != null);
        tapText(m, "职业资格");
        waitFor(() -> findText(m, "税务") != null);
        tapText(m, "税务");
        waitFor(() -> findText(m, "经济法基础") == null);
        tapText(m, "会计");
        waitFor(() -> findText(m, "经济法基础") != null);
        tapText(m, "经济法基础");
        Intent opened = shadowOf(m).getNextStartedActivity();
        assertEquals(CourseCatalogueActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("502", opened.getStringExtra("GOODS_ID"));
        // It goes on with the section learned last, and marks no other learned.
        waitFor(() -> server.store.table("course_learn").size() == 2);
        assertEquals("202", server.store.table("course_learn").get(1).getAsJsonObject().get("section_id").getAsString());
        assertTrue(!hasRow("course_learn", "1", "201"));
        // The tab's schedule icon shows and opens the timetable (G2), its search box the search of my courses (G3).
        assertTrue(m.findViewById(R.id.iv_schedule).getWidth() > 0);
        tap(m, R.id.iv_schedule);
        assertEquals(com.draviza.mall.ui.activity.course.CourseActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        tapText(m, "搜索我的课程");
        assertEquals(com.draviza.mall.ui.activity.course.CourseSearchListActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    /** G4: a catalogue shows its chapters and sections; a free live class is booked; watching a free trial records the learning; share and customer service open. */
    @Test
    public void g4_catalogueBookLiveAndRecordLearning() {
        CourseCatalogueActivity a = catalogue("token-user-1", "501");
        waitFor(() -> findText(a, "会计基础直播") != null);
        assertNotNull(findText(a, "会计概述"));
        assertNotNull(findText(a, "每周二晚直播答疑"));
        tapText(a, "预约直播");
        waitFor(() -> findText(a, "取消预约") != null);
        assertTrue(hasRow("course_appointments", "1", "101"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapText(a, "看直播");
        assertEquals(LiveWatchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> hasRow("course_learn", "1", "103"));
        tapText(a, "分享");
        tapSheet("复制链接");
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.shop.example/course/501", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The title bar's service icon opens the chat with the store's customer service.
        tap(a, R.id.iv_right);
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals("com.draviza.mall.tuikit.chat.ChatActivity", chat.getComponent().getClassName());
        com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo service = (com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("store-1", service.getId());
        assertEquals("德维书店", service.getChatName());
    }

    /** A section of a course not bought and not a free trial offers only the way to buy it. */
    @Test
    public void rule_notBoughtSectionOnlyLeadsToBuying() {
        CourseCatalogueActivity a = catalogue("token-user-2", "502");
        waitFor(() -> findText(a, "法律基础直播") != null);
        assertNull(findText(a, "预约直播"));
        assertNull(findText(a, "看录播"));
        tapText(a, "去购买");
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("502", opened.getStringExtra("GOODS_ID"));
        a.getVm().recordLearning("502", "202");
        waitFor(() -> "请购买后学习".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!hasRow("course_learn", "2", "202"));
    }

    /** D11: a post shared to WeChat reports success; "copy link" puts the post's link on the clipboard. */
    @Test
    public void d11_sharePostToWeChatAndCopyLink() {
        signIn("token-user-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicContentDetailsActivity.class).putExtra("dynamicId", 101);
        Activity a = Robolectric.buildActivity(TopicContentDetailsActivity.class, intent).setup().get();
        waitFor(() -> findText(a, "校园里的樱花开了") != null);
        tap(a, R.id.iv_share);
        tapSheet("微信好友");
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(a, R.id.iv_share);
        tapSheet("复制链接");
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.shop.example/dynamic/101", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
