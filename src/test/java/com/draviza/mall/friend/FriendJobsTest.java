/*
 * Runs Robolectric tests of the friend tab's topics, the alumni circle, adding friends and the
 * school address book, against the shared MallServer stub and the IM SDK's V2TIMManager. Screens
 * are chained by next, which checks that the started intent targets the expected class and then
 * builds it. Some tests log into the IM as a user and read friend lists or applications through
 * callbacks. imFriends turns one such callback into a blocking wait. signedIn extends signIn by
 * also storing the user's row in SPUtils, and PeopleTest reuses it.
 */
package com.draviza.mall.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.activity.friend.AddFriendActivity;
import com.draviza.mall.ui.activity.friend.AddFriendSearchActivity;
import com.draviza.mall.ui.activity.friend.SchoolAddressBookActivity;
import com.draviza.mall.ui.activity.friend.SchoolAddressBookDetailsActivity;
import com.draviza.mall.ui.activity.friend.SchoolAddressBookSearchActivity;
import com.draviza.mall.ui.activity.friend.SchoolFriendCircleListActivity;
import com.draviza.mall.ui.activity.friend.TopicActivity;
import com.draviza.mall.ui.activity.friend.TopicDetailsActivity;
import com.draviza.mall.ui.activity.friend.TopicSearchActivity;
import com.draviza.mall.ui.fragment.friend.FriendCircleFragment;
import com.draviza.mall.bean.UserInfoBean;
import com.draviza.mall.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Friend tab jobs: topics, the alumni circle, adding a friend, the school address book. */
public class FriendJobsTest extends MallTest {

    /**
     * Scans the whole follows table. Both fields are compared through getAsString, so an id stored
     * as a number matches its text too; for example follows("1", "t1") is true for a row with
     * user_id 1 and id t1.
     */
    private static boolean follows(String user, String id) {
        for (JsonElement e : server.store.table("follows"))
            if (e.getAsJsonObject().get("user_id").getAsString().equals(user) && e.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        return false;
    }

    /** Logged in as the login screens leave it: the token and the user's own data stored. */
    static void signedIn(String token) {
        signIn(token);
        // The user row with this token is mapped by Gson into a UserInfoBean and stored, so
        // screens that read the stored user see the same data as the server.
        SPUtils.setUser(new Gson().fromJson(server.store.find("users", "token", token), UserInfoBean.class));
    }

    private static Activity next(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one launch.
        // If nothing was started, the null intent fails the test at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class name is checked before building, so a wrong target fails as a clear mismatch.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void i8_openATopicAndFollowIt() {
        signIn("token-user-1");
        Activity hub = Robolectric.buildActivity(TopicActivity.class).setup().get();
        waitFor(() -> findText(hub, "#校友聚会#") != null);
        tapText(hub, "搜索话题");
        // Only the launch of the search screen is checked. Consuming it here leaves the topic's
        // own launch as the next intent.
        next(hub, TopicSearchActivity.class);
        tapText(hub, "#校友聚会#");
        Activity topic = next(hub, TopicDetailsActivity.class);
        waitFor(() -> findText(topic, "毕业十年聚会") != null);
        tap(topic, R.id.btn_attention);
        // Following writes a follows row for user 1 and topic t1.
        waitFor(() -> follows("1", "t1"));
    }

    @Test
    public void i8_createATopic() {
        signIn("token-user-1");
        Activity hub = Robolectric.buildActivity(TopicActivity.class).setup().get();
        tap(hub, R.id.tv_create);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_theme)).setText("考研经验");
        dialog.findViewById(R.id.tv_sure).performClick();
        // the server's answer opens the new topic
        waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        assertNotNull(server.store.find("topics", "theme", "考研经验"));
        Activity topic = next(hub, TopicDetailsActivity.class);
        waitFor(() -> findText(topic, "考研经验") != null);
    }

    @Test
    public void i2_circleTabListsTheAlumniPosts() {
        signIn("token-user-2");
        Activity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FriendCircleFragment.Companion.newInstance()).commitNow();
        // Both the circle's post and the school card must be loaded before the card is tapped.
        waitFor(() -> findText(host, "图书馆今晚开到十点") != null && findText(host, "北方大学") != null);
        tapText(host, "北方大学"); // the school's card opens its circle
        assertEquals(SchoolFriendCircleListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The IM friends of the logged-in user. */
    private static List<String> imFriends() {
        // A one-element array acts as a flag the anonymous callback can set. The returned list
        // keeps the order the SDK gives, and callers compare it to an ordered list.
        List<String> ids = new java.util.ArrayList<>();
        boolean[] done = new boolean[1];
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            public void onSuccess(List<V2TIMFriendInfo> list) { for (V2TIMFriendInfo f : list) ids.add(f.getUserID()); done[0] = true; }
            // An error never sets the flag, so the wait ends only through onSuccess.
            public void onError(int code, String desc) { }
        });
        waitFor(() -> done[0]);
        return ids;
    }

    /** 小安 has asked 小维 to be friends (the seed): her own request makes them friends at once. */
    @Test
    public void i12_searchAUserAndAddThem() {
        signedIn("token-user-2");
        // IM login as user 2 makes imFriends read user 2's friend list.
        V2TIMManager.getInstance().login("2", "sig-2", null);
        Activity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        tapText(add, "搜索手机号");
        Activity search = next(add, AddFriendSearchActivity.class);
        // The number searched is user 3's, the same one PeopleTest's PhoneBook lists.
        type(search, R.id.search_et, "13800000003");
        tap(search, R.id.screen_btn);
        waitFor(() -> findText(search, "小安") != null);
        tapText(search, "加好友");
        waitFor(() -> findText(search, "已申请") != null);
        // User 3 had already asked user 2, so the new request makes them friends at once. User 3
        // joins user 1 in the IM list.
        assertEquals(java.util.Arrays.asList("1", "3"), imFriends());
    }

    @Test
    public void i11_addSomeoneTheListsSuggest() {
        signedIn("token-user-2");
        V2TIMManager.getInstance().login("2", "sig-2", null);
        Activity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        waitFor(() -> findText(add, "小安") != null);
        // 小德, her friend, is offered a chat, not a request.
        assertEquals("发消息", ((android.widget.TextView) CertificationTest.inRow(add.findViewById(R.id.recycler_view), "小德", R.id.button)).getText().toString());
        CertificationTest.inRow(add.findViewById(R.id.recycler_view), "小安", R.id.button).performClick();
        waitFor(() -> findText(add, "已申请") != null);
        assertEquals(java.util.Arrays.asList("1", "3"), imFriends());
    }

    @Test
    public void rule_addingAFriendNeedsRealName() {
        // real is set to 0 before signedIn, so the user data stored by signedIn already carries
        // it.
        server.store.find("users", "user_id", "2").addProperty("real", 0);
        signedIn("token-user-2");
        V2TIMManager.getInstance().login("2", "sig-2", null);
        Activity search = Robolectric.buildActivity(AddFriendSearchActivity.class).setup().get();
        type(search, R.id.search_et, "13800000003");
        tap(search, R.id.screen_btn);
        waitFor(() -> findText(search, "小安") != null);
        tapText(search, "加好友");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(findText(ask.getWindow().getDecorView(), "认证后才能添加好友"));
        // The refused tap leaves the button unchanged.
        assertNotNull(findText(search, "加好友"));
        // The IM is switched to user 3 to read the applications user 3 has received. Zero shows no
        // request was sent.
        V2TIMManager.getInstance().login("3", "sig-3", null);
        List<V2TIMFriendApplication>[] seen = new List[1];
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            public void onSuccess(V2TIMFriendApplicationResult r) { seen[0] = r.getFriendApplicationList(); }
            public void onError(int code, String desc) { }
        });
        waitFor(() -> seen[0] != null);
        assertEquals(0, seen[0].size());
    }

    @Test
    public void i14_searchTheSchoolAddressBook() {
        signIn("token-user-2");
        Activity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        tapText(add, "校友通讯录");
        Activity book = next(add, SchoolAddressBookActivity.class);
        tapText(book, "搜索");
        // Only the search launch is checked here. The search screen is then built directly with
        // school id 1 in its extras.
        next(book, SchoolAddressBookSearchActivity.class);
        Intent intent = new Intent().setClassName("com.draviza.mall", SchoolAddressBookSearchActivity.class.getName()).putExtra("schoolId", "1");
        Activity search = Robolectric.buildActivity(SchoolAddressBookSearchActivity.class, intent).setup().get();
        type(search, R.id.search_et, "小德");
        tap(search, R.id.screen_btn);
        waitFor(() -> findText(search.findViewById(R.id.recycler_view), "小德") != null);

        // The school's circle opens its whole address book: its members listed.
        Intent circle = new Intent().setClassName("com.draviza.mall", SchoolFriendCircleListActivity.class.getName()).putExtra("SCHOOL_ID", "1");
        Activity school = Robolectric.buildActivity(SchoolFriendCircleListActivity.class, circle).setup().get();
        waitFor(() -> findText(school, "图书馆今晚开到十点") != null);
        tapText(school, "校友通讯录");
        Activity members = next(school, SchoolAddressBookDetailsActivity.class);
        waitFor(() -> findText(members.findViewById(R.id.recycler_view), "小德") != null);
        // User 1 is already user 2's friend, so the member row offers a chat, not a request.
        assertEquals("发消息", ((android.widget.TextView) CertificationTest.inRow(members.findViewById(R.id.recycler_view), "小德", R.id.button)).getText().toString());
    }

    @Test
    public void i15_aSearchOfTheAddressBookPagesOnBelowItsFirstPage() {
        signIn("token-user-2");
        synchronized (server.store) {
            // Adds 21 users with ids 900 to 9020 ("90" plus i) and mobiles 13900001000 to
            // 13900001020. Each also gets a copy of circle row 1 under its own user_id, so all 21
            // are members of school 1.
            for (int i = 0; i < 21; i++) {
                JsonObject user = new JsonObject();
                user.addProperty("user_id", "90" + i);
                user.addProperty("mobile", "1390000" + (1000 + i));
                user.addProperty("nick_name", "同窗" + i);
                user.addProperty("head_pic", "");
                server.store.table("users").add(user);
                JsonObject member = server.store.find("circles", "id", "1").deepCopy();
                member.addProperty("user_id", "90" + i);
                server.store.table("circles").add(member);
            }
        }
        Intent intent = new Intent().setClassName("com.draviza.mall", SchoolAddressBookSearchActivity.class.getName()).putExtra("schoolId", "1");
        Activity search = Robolectric.buildActivity(SchoolAddressBookSearchActivity.class, intent).setup().get();
        type(search, R.id.search_et, "同窗");
        tap(search, R.id.screen_btn);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // The first page stops at 20 of the 21 matches. The 21st can only arrive from the next
        // page.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) search.findViewById(R.id.refresh_layout)).autoLoadMore(); // scrolled to the end
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        assertNotNull(findText(list, "同窗0"));
    }
}
