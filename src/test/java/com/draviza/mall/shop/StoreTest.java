/*
 * Covers a store's screens for guests and signed-in users: home, all goods, categories, following,
 * profile, in-store search, its live room or replay, and sharing. The helper store opens a store
 * by id and waits for its follower count, so later lookups see a loaded page. The helper next
 * builds whichever screen the last tap started, after asserting its class. The helper pause
 * advances the main looper between taps. Server tables such as follows show what each tap changed.
 */
package com.draviza.mall.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.VideoActivity;
import com.draviza.mall.ui.activity.live.LiveWatchActivity;
import com.draviza.mall.ui.activity.store.StoreDetialActivity;
import com.draviza.mall.ui.activity.store.StoreInfoActivity;
import com.draviza.mall.ui.activity.store.StoreSearchActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** D6-D11: a store's home, all goods, categories, follow, profile, search in the store, its live room or replay, sharing it. */
public class StoreTest extends MallTest {

    /**
     * The wait matches any follower count text, such as 3人关注, so it works for every store id.
     */
    private static Activity store(String storeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetialActivity.class).putExtra("STORE_ID", storeId);
        Activity a = Robolectric.buildActivity(StoreDetialActivity.class, intent).setup().get();
        waitFor(() -> findText(a, "人关注") != null);
        return a;
    }

    /** A user's pause: taps closer than half a second apart are dropped as double taps. */
    private static void pause() {
        // Idling for a second also runs any delayed main-thread tasks that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Takes the oldest started intent and fails on a different screen. If no screen was started,
     * next is null and the call throws.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void aStoreShowsItsHomeGoodsAndCategories() {
        Activity a = store("1");
        assertNotNull(findText(a, "德维书店"));
        waitFor(() -> findText(a, "考研数学复习全书") != null);
        tap(a, R.id.tv_all_goods);
        waitFor(() -> findText(a, "英语单词卡片") != null);
        tapText(a, "分类");
        waitFor(() -> findText(a, "考研资料") != null);
        tapText(a, "考研资料");
        // A category tap starts the in-store search screen, where only goods of 考研资料 should show.
        Activity s = next(a, StoreSearchActivity.class);
        waitFor(() -> findText(s, "考研英语真题") != null);
        assertNull(findText(s, "中性笔套装"));
    }

    @Test
    public void followingAStoreCountsAndShows() {
        signIn("token-user-1");
        Activity a = store("1");
        assertNotNull(findText(a, "3人关注"));
        pause();
        tapText(a, "关注");
        // Following raises the count from 3 to 4 and changes the button to 已关注.
        waitFor(() -> findText(a, "4人关注") != null);
        assertNotNull(findText(a, "已关注"));
        JsonObject f = server.store.table("follows").get(0).getAsJsonObject();
        assertEquals("1", f.get("id").getAsString());
        pause();
        // Unfollowing goes through the follow layout rather than by text, because the label now
        // reads 已关注.
        tap(a, R.id.ll_follow);
        waitFor(() -> server.store.table("follows").size() == 0);
    }

    @Test
    public void theProfileShowsScoresAndFollows() {
        signIn("token-user-2");
        Activity a = store("2");
        tap(a, R.id.tv_store_name);
        Activity info = next(a, StoreInfoActivity.class);
        waitFor(() -> findText(info, "启明教育科技") != null);
        pause();
        tap(info, R.id.btn_store_follow);
        waitFor(() -> findText(info, "已关注") != null);
        // The follow row carries the id of the user signed in above, so the follow is tied to that
        // account.
        assertEquals("2", server.store.table("follows").get(0).getAsJsonObject().get("user_id").getAsString());
    }

    @Test
    public void searchWithinTheStore() {
        Activity a = store("1");
        tapText(a, "搜索");
        Activity s = next(a, StoreSearchActivity.class);
        type(s, R.id.search_et, "数学");
        // The keyboard's search key: the action the box asks the keyboard for.
        android.widget.EditText box = s.findViewById(R.id.search_et);
        // Masking the box's options with IME_MASK_ACTION passes the same action id that the
        // keyboard's search key would send.
        box.onEditorAction(box.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        waitFor(() -> findText(s, "考研数学复习全书") != null);
        assertNull(findText(s, "考研英语真题"));
    }

    @Test
    public void theLiveRoomOrItsReplayOpens() {
        signIn("token-user-1");
        Activity a = store("1");
        waitFor(() -> findText(a, "资产直播") != null);
        pause();
        tapText(a, "资产直播");
        Activity room = next(a, LiveWatchActivity.class);
        waitFor(() -> findText(room, "资产直播") != null);
        // A second store is opened in the same test; store 2 shows a replay instead of a live
        // room, and its tap starts VideoActivity.
        Activity b = store("2");
        waitFor(() -> findText(b, "四级冲刺回放") != null);
        pause();
        tapText(b, "四级冲刺回放");
        assertEquals(VideoActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void d11_shareTheStoreLink() {
        Activity a = store("1");
        tap(a, R.id.iv_share);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(sheet, "微信好友"));
        View copy = findText(sheet, "复制链接");
        while (!copy.isClickable()) copy = (View) copy.getParent();
        copy.performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read back from the system clipboard, and it carries the store id 1.
        assertEquals("https://m.shop.example/store/1", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
