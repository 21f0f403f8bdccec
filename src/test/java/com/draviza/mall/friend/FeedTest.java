/*
 * Runs Robolectric UI tests of the friend feed against the shared in-process MallServer stub,
 * covering the square list, likes, hiding, forwarding, posting, comments and notices. Each test
 * signs in with a token and then either builds an activity or hosts a fragment in a bare
 * FragmentActivity with commitNow. Each navigation is followed by taking the intent the click
 * started from the shadow and building the next screen from it. Results are checked by polling
 * both the views and server.store tables. The one test that swaps a server route puts it back in a
 * finally block, because the server outlives each test.
 */
package com.draviza.mall.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.LikeCommentListActivity;
import com.draviza.mall.ui.activity.friend.DynamicSendActivity;
import com.draviza.mall.ui.activity.friend.LikeListActivity;
import com.draviza.mall.ui.activity.friend.TopicContentDetailsActivity;
import com.draviza.mall.ui.fragment.friend.ConversationListFragment;
import com.draviza.mall.ui.fragment.friend.FriendSquareFragment;
import com.draviza.mall.stub.server.MallServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/** Posts: opening one, commenting, liking, deleting; the like and comment notices. */
public class FeedTest extends MallTest {

    /**
     * Finds the view showing the text inside the dialog's window, then climbs to the nearest
     * clickable ancestor, because the label is usually a child of the clickable row. A missing
     * label gives null and fails at isClickable.
     */
    private static void tapIn(Dialog dialog, String text) {
        View view = findText(dialog.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void i1_likeAPostThenHideAPostAndAUser() {
        signIn("token-user-1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before the first wait
        // starts polling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FriendSquareFragment.Companion.createInstance()).commitNow();
        waitFor(() -> findText(host, "食堂新开了面馆") != null);
        tapText(host, "好友"); // only my friends' posts: user 2's, not mine
        // Under the friends filter, user 2's post must appear and user 1's own post must be gone.
        // Both halves are checked in one condition, so a stale list cannot pass.
        waitFor(() -> findText(host, "校园里的樱花开了") != null && findText(host, "毕业十年聚会") == null);
        tapText(host, "全部");
        waitFor(() -> findText(host, "毕业十年聚会") != null);
        androidx.recyclerview.widget.RecyclerView list = host.findViewById(R.id.recycler_view);
        // A RecyclerView only creates views for rows it binds, so scrolling to position 2 is what
        // lets the later text lookups reach that card.
        list.scrollToPosition(2);
        waitFor(() -> findText(host, "校园里的樱花开了") != null);
        // A card names its post's likers (none for a post nobody liked); the names open who liked it,
        // each with how I stand to them.
        assertTrue(!CertificationTest.inRow(list, "毕业十年聚会", R.id.tv_like_name).isShown());
        View likers = CertificationTest.inRow(list, "校园里的樱花开了", R.id.tv_like_name);
        assertEquals("小维", ((android.widget.TextView) likers).getText().toString());
        while (!likers.isClickable()) likers = (View) likers.getParent();
        likers.performClick();
        // The likers' names started LikeListActivity, so the screen is built from exactly that
        // intent and its extras.
        Activity likes = Robolectric.buildActivity(LikeListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(likes, "小维") != null);
        assertTrue(findText(likes, "发消息") != null); // 小维 is my friend

        CertificationTest.inRow(list, "校园里的樱花开了", R.id.iv_like).performClick();
        // The like is stored in post 101's likes array as the string "1". JsonPrimitive equality
        // tells a string from a number, so a numeric 1 would not match.
        waitFor(() -> server.store.find("dynamics", "id", "101").getAsJsonArray("likes").contains(new JsonPrimitive("1")));

        list.scrollToPosition(0);
        waitFor(() -> findText(host, "食堂新开了面馆") != null);
        CertificationTest.inRow(list, "食堂新开了面馆", R.id.iv_share).performClick();
        tapIn(ShadowDialog.getLatestDialog(), "不看此条");
        waitFor(() -> server.store.find("feed_filters", "hide", "d104") != null);
        waitFor(() -> findText(host, "食堂新开了面馆") == null);

        list.scrollToPosition(1);
        waitFor(() -> findText(host, "校园里的樱花开了") != null);
        CertificationTest.inRow(list, "校园里的樱花开了", R.id.iv_share).performClick();
        tapIn(ShadowDialog.getLatestDialog(), "屏蔽此人");
        waitFor(() -> server.store.find("feed_filters", "hide", "u2") != null);
        // Once user 2 is hidden, their post leaves the list. User 1's own post stays, which shows
        // that only that author was filtered out.
        waitFor(() -> findText(host, "校园里的樱花开了") == null);
        assertTrue(findText(host, "毕业十年聚会") != null);
    }

    @Test
    public void i2_aLaterPageThatFailsLeavesTheSquarePagingOn() throws Exception {
        signIn("token-user-1");
        // The copies are added while holding the store's monitor, so the read-copy-add sequence
        // runs as one block against any code that locks the same store.
        synchronized (server.store) {
            for (int i = 0; i < 20; i++) {
                // deepCopy keeps each new row separate from post 101. With i from 0 to 19, the
                // copies get ids 200 to 219 and texts numbered 0 to 19.
                JsonObject post = server.store.find("dynamics", "id", "101").deepCopy();
                post.addProperty("id", 200 + i);
                post.addProperty("dynamic_text", "操场上的第" + i + "场雨");
                server.store.table("dynamics").add(post);
            }
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FriendSquareFragment.Companion.createInstance()).commitNow();
        waitFor(() -> findText(host, "操场上的第19场雨") != null);
        // The current getDynamicList handler is read from the private routes map by reflection, so
        // the finally block can restore it.
        Field routes = MallServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        MallServer.Handler list = ((Map<String, MallServer.Handler>) routes.get(server)).get("getDynamicList");
        server.route("getDynamicList", c -> {
            throw new MallServer.Fail(500, "网络开小差了");
        });
        try {
            SmartRefreshLayout refresh = host.findViewById(R.id.refresh_layout);
            // autoLoadMore returns true only when it actually starts a load. Every page request
            // now fails with a 500 and a message.
            assertTrue(refresh.autoLoadMore()); // scrolled to the end
            waitFor(() -> "网络开小差了".equals(ShadowToast.getTextOfLatestToast()));
            // A second true after the failure shows that the failed page did not end paging. The
            // same page can be requested again.
            assertTrue(refresh.autoLoadMore()); // scrolled again: the page is asked for again
        } finally {
            // The server is shared by later tests, so the real list handler goes back even when an
            // assertion above fails.
            server.route("getDynamicList", list);
        }
    }

    @Test
    public void i4_forwardAPostAndShareGoodsAsDynamics() {
        signIn("token-user-1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FriendSquareFragment.Companion.createInstance()).commitNow();
        waitFor(() -> findText(host, "食堂新开了面馆") != null);
        CertificationTest.inRow(host.findViewById(R.id.recycler_view), "食堂新开了面馆", R.id.iv_share).performClick();
        // The share button opens a dialog sheet. Its decor view is the root for finding the
        // channel list.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((androidx.recyclerview.widget.RecyclerView) sheet.findViewById(R.id.list_view)).scrollToPosition(2); // swiped along the channels
        waitFor(() -> findText(sheet, "校友圈") != null);
        View channel = findText(sheet, "校友圈");
        while (!channel.isClickable()) channel = (View) channel.getParent();
        channel.performClick();
        // Choosing the channel starts DynamicSendActivity, which is built from the started intent
        // so the forwarded post's data arrives as extras.
        Activity forward = Robolectric.buildActivity(DynamicSendActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(findText(forward, "同步到广场") != null); // the square switch says what it does
        type(forward, R.id.et_content, "转给大家看看");
        tap(forward, R.id.btn_send);
        waitFor(() -> server.store.find("dynamics", "dynamic_text", "转给大家看看") != null && forward.isFinishing());
        JsonObject row = server.store.find("dynamics", "dynamic_text", "转给大家看看");
        // A forward is stored with dynamic_type 21, and its content names the source post, here
        // 104.
        assertEquals(21, row.get("dynamic_type").getAsInt());
        assertEquals(104, row.getAsJsonObject("dynamic_content").get("dynamic_id").getAsInt());

        // Goods shared to the circle, as a goods page's share sheet opens it (ShareDialog, channel 7).
        DynamicSendActivity.Companion.startGoods(host, "1", "", "考研英语真题", 3);
        Activity goods = Robolectric.buildActivity(DynamicSendActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The goods screen sends with no typed text and still finishes, unlike the plain post
        // refused in rule_anEmptyPostIsRefused.
        tap(goods, R.id.btn_send);
        waitFor(goods::isFinishing);
        JsonObject shared = server.store.find("dynamics", "dynamic_type", "3");
        assertEquals("考研英语真题", shared.getAsJsonObject("dynamic_content").get("goods_name").getAsString());
    }

    @Test
    public void i5_commentLikeACommentAndDeleteMyPost() {
        signIn("token-user-1");
        Activity mine = Robolectric.buildActivity(com.draviza.mall.ui.activity.friend.UserDynamicListActivity.class, new Intent().putExtra("enterType", 0).putExtra("userId", "1")).setup().get();
        waitFor(() -> findText(mine, "毕业十年聚会") != null);
        // The post id is passed as an int extra (102), and the detail screen then loads that post
        // and its comments.
        Intent intent = new Intent().putExtra("dynamicId", 102);
        Activity post = Robolectric.buildActivity(TopicContentDetailsActivity.class, intent).setup().get();
        waitFor(() -> findText(post, "好怀念") != null);

        tapText(post, "回复 小德"); // the bar under the post
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_replay_name)).setText("十年后再聚");
        input.findViewById(R.id.tv_send).performClick();
        waitFor(() -> findText(post.findViewById(R.id.recycler_view), "十年后再聚") != null);
        // The new comment row is stored under the signed-in user, user 1.
        assertEquals("1", server.store.find("comments", "content", "十年后再聚").get("user_id").getAsString());

        CertificationTest.inRow(post.findViewById(R.id.recycler_view), "好怀念", R.id.iv_like).performClick();
        // The comment tapped is row 202, and its likes array grows from empty to one entry.
        waitFor(() -> server.store.find("comments", "id", "202").getAsJsonArray("likes").size() == 1);

        CertificationTest.inRow(post.findViewById(R.id.recycler_view), "毕业十年聚会", R.id.tv_delete).performClick();
        // Delete opens a confirmation dialog, and tv_clear confirms it. Only after that does the
        // server row go and the detail screen finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear).performClick();
        waitFor(() -> server.store.find("dynamics", "id", "102") == null);
        waitFor(post::isFinishing);
        waitFor(() -> findText(mine, "毕业十年聚会") == null); // my posts drop it too
    }

    @Test
    public void i7_noticesAreReadThenCleared() {
        signIn("token-user-1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ConversationListFragment.Companion.newInstance()).commitNow();
        tapText(host, "点赞和评论"); // the messages tab's entry
        Activity notices = Robolectric.buildActivity(LikeCommentListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(notices, "好怀念") != null);
        assertTrue(findText(notices, "小维") != null);
        // Merely opening the notice list marks notice 301 as read on the server (read == 1).
        waitFor(() -> server.store.find("notices", "id", "301").get("read").getAsInt() == 1);

        tap(notices, R.id.tv_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear).performClick();
        // Clearing removes every row of the notices table, not just the one shown.
        waitFor(() -> server.store.table("notices").size() == 0);
        waitFor(() -> findText(notices, "好怀念") == null);
    }

    /** The post screen as the Friend tab's camera opens it. */
    private static Activity sendScreen() {
        // A bare activity launches the send screen through Companion.launch, so the screen under
        // test gets the same extras that launcher sets.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DynamicSendActivity.Companion.launch(host, 1, null, null, 1);
        return Robolectric.buildActivity(DynamicSendActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void i3_postADynamicWithAPhoto() throws Exception {
        signIn("token-user-1");
        // Both permissions are granted up front, so tapping the image goes straight to picking a
        // photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity send = sendScreen();
        type(send, R.id.et_content, "春天的操场");
        tap(send, R.id.iv_img);
        CertificationTest.pickPhoto(send);
        tap(send, R.id.btn_send);
        waitFor(() -> server.store.find("dynamics", "dynamic_text", "春天的操场") != null && send.isFinishing());
        JsonObject row = server.store.find("dynamics", "dynamic_text", "春天的操场");
        // A camera post is stored with sync set to 1.
        assertEquals(1, row.get("sync").getAsInt());
        String url = row.getAsJsonArray("dynamic_content").get(0).getAsString();
        assertTrue(server.hasFile(url.replaceAll("^https?://[^/]+", "").replaceAll("\\?.*", "")));
    }

    /** A post sent again after its upload failed goes out once. */
    @Test
    public void i3_aPostSentAgainAfterAFailedUploadGoesOutOnce() throws Exception {
        signIn("token-user-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity send = sendScreen();
        type(send, R.id.et_content, "再发一次");
        tap(send, R.id.iv_img);
        File photo = CertificationTest.pickPhoto(send);
        assertTrue(photo.renameTo(new File(photo.getPath() + ".away")));
        tap(send, R.id.btn_send);
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(photo.getPath() + ".away").renameTo(photo));
        tap(send, R.id.btn_send);
        waitFor(() -> server.store.find("dynamics", "dynamic_text", "再发一次") != null);
        // Keeps draining the main looper for 1.5 seconds of wall time, in 10 ms steps. Any late
        // send left over from the failed attempt then has time to land before rows are counted.
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(10)) shadowOf(Looper.getMainLooper()).idle();
        int posts = 0;
        // Counts every dynamics row carrying this text. A second row from the failed attempt would
        // make the count 2.
        for (JsonElement d : server.store.table("dynamics")) if (d.getAsJsonObject().get("dynamic_text").getAsString().equals("再发一次")) posts++;
        assertEquals(1, posts);
    }

    @Test
    public void rule_anEmptyPostIsRefused() {
        signIn("token-user-1");
        Activity send = sendScreen();
        int before = server.store.table("dynamics").size();
        tap(send, R.id.btn_send);
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.table("dynamics").size());
        // A refused post keeps the screen open so the text can still be typed.
        assertTrue(!send.isFinishing());
    }
}
