/*
 * Runs Robolectric tests of the people screens: contact counts, friend requests, profiles and
 * their post lists, editing one's own profile, and matching the phone's contacts. Each test
 * combines a sign-in with server.store checks and, where friendship is involved, IM logins through
 * V2TIMManager. PhoneBook stands in for the contacts provider and always answers with two fixed
 * numbers, one of them user 3's. Several tests use FriendJobsTest.signedIn, so the user's own data
 * is stored before screens open.
 */
package com.draviza.mall.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;


import androidx.fragment.app.FragmentActivity;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.ui.fragment.FriendFragment;
import com.draviza.mall.ui.activity.chat.NewFriendActivity;
import com.draviza.mall.ui.activity.friend.AddFriendActivity;
import com.draviza.mall.ui.activity.friend.ContactKindListActivity;
import com.draviza.mall.ui.activity.friend.MobilePhoneActivity;
import com.draviza.mall.ui.activity.friend.UserDynamicListActivity;
import com.draviza.mall.ui.activity.persion.EditOtherDataActivity;
import com.draviza.mall.ui.activity.persion.EditUserInfoActivity;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.ui.fragment.FriendFragment;
import com.draviza.mall.ui.fragment.MineFragment;
import com.draviza.mall.ui.fragment.friend.ContactList2Fragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** People: contacts and their counts, friend requests, a friend's profile, a user's posts, editing my profile. */
public class PeopleTest extends MallTest {

    @Test
    public void i9_contactsWithTheirCounts() {
        signIn("token-user-1");
        V2TIMManager.getInstance().login("1", "sig-1", null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ContactList2Fragment.Companion.newInstance()).commitNow();
        // User 1 is seeded with one schoolmate and one friend in all, and no colleagues.
        waitFor(() -> "1".equals(((TextView) host.findViewById(R.id.tv_schoolmate_num)).getText().toString()));
        waitFor(() -> "1".equals(((TextView) host.findViewById(R.id.tv_all)).getText().toString()));
        assertEquals("0", ((TextView) host.findViewById(R.id.tv_colleague_num)).getText().toString());

        assertTrue(findText(host, "新的朋友") != null && findText(host, "全部好友") != null);
        tapText(host, "同学");
        // Tapping the schoolmate entry starts the kind list, built from that started intent.
        Intent next = shadowOf(host).getNextStartedActivity();
        Activity kind = Robolectric.buildActivity(ContactKindListActivity.class, next).setup().get();
        waitFor(() -> findText(kind, "小维") != null);
    }

    @Test
    public void i21_aUsersPostsFromTheirProfile() {
        signIn("token-user-1");
        // ENTER_TYPE 1 with USER_ID 2 opens user 2's profile as seen by user 1.
        Intent intent = new Intent().putExtra("ENTER_TYPE", 1).putExtra("USER_ID", "2");
        PersonalDataActivity profile = Robolectric.buildActivity(PersonalDataActivity.class, intent).setup().get();
        waitFor(() -> findText(profile, "小维") != null);
        waitFor(() -> findText(profile, "TA的动态") != null); // the profile's card of their newest post
        tapText(profile, "查看更多");
        Activity posts = Robolectric.buildActivity(UserDynamicListActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(posts, "食堂新开了面馆") != null);
        androidx.recyclerview.widget.RecyclerView list = posts.findViewById(R.id.recycler_view);
        // Scrolling to the last row binds it, so its text becomes findable.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> findText(posts, "校园里的樱花开了") != null);
        // User 1's own post must not show in user 2's list.
        assertNull(findText(posts, "毕业十年聚会"));
    }

    /** Another's profile without posts offers no 发布动态: only the owner adds posts there. */
    @Test
    public void i21_anotherUsersProfileOffersNoNewPost() {
        signIn("token-user-1");
        Intent intent = new Intent().putExtra("ENTER_TYPE", 1).putExtra("USER_ID", "3");
        PersonalDataActivity profile = Robolectric.buildActivity(PersonalDataActivity.class, intent).setup().get();
        waitFor(() -> findText(profile, "小安") != null);
        // assertNotEquals on VISIBLE accepts both GONE and INVISIBLE.
        assertNotEquals(View.VISIBLE, profile.findViewById(R.id.ll_add_dynamic).getVisibility());
    }

    @Test
    public void i21_aUserWithoutPostsHasAnEmptyList() {
        signIn("token-user-1");
        // The post list reads its user under the extra key userId, unlike the profile's USER_ID.
        // User 3 has no posts, so the empty-state text shows.
        Activity posts = Robolectric.buildActivity(UserDynamicListActivity.class, new Intent().putExtra("userId", "3")).setup().get();
        waitFor(() -> findText(posts, "暂无数据") != null);
    }

    /**
     * Same climb to the nearest clickable ancestor as FeedTest's tapIn, but from any root view. A
     * missing text fails at isClickable.
     */
    private static void pickRow(View root, String text) {
        View row = findText(root, text);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
    }

    /** My profile's 编辑资料: nick name, gender, e-mail, birthday and hometown are saved; profile and Mine show them. */
    @Test
    public void i16_editMyProfile() {
        FriendJobsTest.signedIn("token-user-1");
        FragmentActivity mine = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        mine.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        // Without ENTER_TYPE and with USER_ID 1, the profile is user 1's own, which offers
        // editing.
        Activity profile = Robolectric.buildActivity(PersonalDataActivity.class, new Intent().putExtra("USER_ID", "1")).setup().get();
        waitFor(() -> findText(profile, "编辑资料") != null);
        tapText(profile, "编辑资料");
        Activity page = Robolectric.buildActivity(EditUserInfoActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        // Edits start only after the stored gender has loaded into its radio button, so the tap on
        // the other option cannot be overwritten by a late load.
        waitFor(() -> ((android.widget.RadioButton) findText(page, "男")).isChecked());

        type(page, R.id.tv_nickname, "德德");
        tapText(page, "女");
        type(page, R.id.tv_email, "de@example.com");
        tapText(page, "生日");
        // The date dialog is confirmed as opened, and whatever date it shows is read back and
        // compared with the server row.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv).performClick();
        String birthday = ((TextView) page.findViewById(R.id.tv_birth)).getText().toString();
        assertTrue(!birthday.isEmpty());

        tapText(page, "家乡");
        Dialog address = ShadowDialog.getLatestDialog();
        View picker = address.getWindow().getDecorView();
        waitFor(() -> findText(picker, "上海市") != null);
        pickRow(picker, "上海市");
        waitFor(() -> findText(picker, "北京市") == null); // the cities of the province replace the provinces
        // The province, a city with the same name and then a district are picked in turn. The
        // stored hometown is the three joined: 上海市 + 上海市 + 徐汇区 gives 上海市上海市徐汇区.
        pickRow(picker, "上海市");
        waitFor(() -> findText(picker, "徐汇区") != null);
        pickRow(picker, "徐汇区");
        address.findViewById(R.id.tvSure).performClick();
        tapText(page, "完成");
        waitFor(page::isFinishing);
        com.google.gson.JsonObject me = server.store.find("users", "user_id", "1");
        assertEquals("德德", me.get("nick_name").getAsString());
        // The second gender option is stored as sex 2.
        assertEquals(2, me.get("sex").getAsInt());
        assertEquals("de@example.com", me.get("email").getAsString());
        assertEquals(birthday, me.get("birthday").getAsString());
        assertEquals("上海市上海市徐汇区", me.get("hometown").getAsString());

        waitFor(() -> findText(mine, "德德") != null);
        // A fresh profile reloads from the server, so it shows both the new nick and hometown.
        Activity again = Robolectric.buildActivity(PersonalDataActivity.class, new Intent().putExtra("USER_ID", "1")).setup().get();
        waitFor(() -> findText(again, "德德") != null && findText(again, "上海市上海市徐汇区") != null);
    }

    /** The other-data page (the add-friend page's 老乡 编辑) saves my birthday. */
    @Test
    public void i16_otherDataPageSavesMyBirthday() {
        FriendJobsTest.signedIn("token-user-1");
        // Built with no intent, the page edits the signed-in user, user 1.
        Activity edit = Robolectric.buildActivity(EditOtherDataActivity.class).setup().get();
        tapText(edit, "生日");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_tv).performClick();
        String birthday = ((TextView) edit.findViewById(R.id.tv_birth)).getText().toString();
        // Saving finishes the page, and the same birthday text then appears in user 1's row.
        tap(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        assertEquals(birthday, server.store.find("users", "user_id", "1").get("birthday").getAsString());
    }

    private static String buttonText(Activity a) {
        return ((TextView) a.findViewById(R.id.btn_add_friend)).getText().toString();
    }

    @Test
    public void i10_acceptAFriendRequest() {
        // 小安's request waits for 小维 (the seed): the Friend tab's contacts tab counts it.
        FriendJobsTest.signedIn("token-user-2");
        V2TIMManager.getInstance().login("2", "sig-2", null);
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FriendFragment()).commitNow();
        // The badge belongs to the third tab (index 2). It is shown with a count of 1 for the one
        // pending request.
        MsgView badge = ((CommonTabLayout) tab.findViewById(R.id.tab_layout)).getMsgView(2);
        waitFor(() -> badge.isShown() && "1".equals(badge.getText().toString()));
        tapText(tab, "新的朋友");

        Activity requests = Robolectric.buildActivity(NewFriendActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(requests, "小安") != null);
        tapText(requests, "小安");
        Activity profile = Robolectric.buildActivity(PersonalDataActivity.class, shadowOf(requests).getNextStartedActivity()).setup().get();
        // The profile's button reads 同意 only once the pending request has loaded.
        waitFor(() -> "同意".equals(buttonText(profile)));
        tap(profile, R.id.btn_add_friend);
        waitFor(() -> "发消息".equals(buttonText(profile)));
        boolean[] friends = new boolean[1];
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<java.util.List<V2TIMFriendInfo>>() {
            // The flag is OR-ed over the whole list, so it turns true if user 3 appears anywhere.
            public void onSuccess(java.util.List<V2TIMFriendInfo> list) { for (V2TIMFriendInfo f : list) friends[0] |= f.getUserID().equals("3"); }
            public void onError(int code, String desc) { }
        });
        waitFor(() -> friends[0]);

        // The server heard of it from the IM: 新的朋友 opened again shows the request agreed, and the 我的 tab counts two friends (小德 and 小安).
        waitFor(() -> server.store.rows("friend_requests").stream().anyMatch(r -> r.get("user_id").getAsString().equals("3") && r.get("status").getAsInt() == 2));
        Activity again = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        waitFor(() -> findText(again, "已同意") != null);
        assertNull(findText(again, "去验证"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // Adding the fragment hidden and then showing it drives onHiddenChanged(false), as a show
        // after hide does. The friend count then reads 2.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).hide(mine).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(mine).commitNow();
        waitFor(() -> "2".equals(((TextView) host.findViewById(R.id.tv_good_friend)).getText().toString()));
    }

    @Test
    public void i15_remarkAFriendThenDeleteThem() {
        FriendJobsTest.signedIn("token-user-1");
        Intent intent = new Intent().putExtra("ENTER_TYPE", 1).putExtra("USER_ID", "2");
        Activity profile = Robolectric.buildActivity(PersonalDataActivity.class, intent).setup().get();
        waitFor(() -> "发消息".equals(buttonText(profile)));
        assertNull(findText(profile, "编辑资料")); // only my own profile is mine to edit

        tap(profile, R.id.iv_more);
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        findText(more.getContentView(), "设置备注").performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_theme)).setText("老同学");
        name.findViewById(R.id.tv_sure).performClick();
        // The remark lands on user 1's chat_relations row.
        waitFor(() -> server.store.find("chat_relations", "owner", "1").has("remark"));
        assertEquals("老同学", server.store.find("chat_relations", "owner", "1").get("remark").getAsString());

        tap(profile, R.id.iv_more);
        findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除好友").performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.store.find("chat_relations", "owner", "1") == null && profile.isFinishing());
        // The whole chat_relations table is empty, not just user 1's row.
        assertTrue(server.store.table("chat_relations").size() == 0);
        // The IM no longer holds her either: the contacts' 全部好友 counts none.
        V2TIMManager.getInstance().login("1", "sig-1", null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ContactList2Fragment.Companion.newInstance()).commitNow();
        waitFor(() -> "0".equals(((TextView) host.findViewById(R.id.tv_all)).getText().toString()));
    }

    /** The phone's contacts: one of them is user 3's number. */
    public static class PhoneBook extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
            c.addRow(new Object[]{"13800000003", "安姐"});
            c.addRow(new Object[]{"13900000000", "快递"});
            return c;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void i13_phoneContactsOnTheApp() {
        // The provider is registered under the contacts authority before any screen queries
        // contacts.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        FriendJobsTest.signedIn("token-user-2");
        Activity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        tapText(add, "手机通讯录");
        Activity phones = Robolectric.buildActivity(MobilePhoneActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        // The matching number shows under both the phone's name and the app's nick name. The
        // number with no account is left out.
        waitFor(() -> findText(phones, "安姐") != null);
        assertTrue(findText(phones, "小安") != null);
        assertTrue(findText(phones, "搜索") != null);
        assertNull(findText(phones, "快递"));
        CertificationTest.inRow(phones.findViewById(R.id.recycler_view), "安姐", R.id.button).performClick();
        // Tapping the matched contact's button starts that user's profile.
        assertEquals(PersonalDataActivity.class.getName(), shadowOf(phones).getNextStartedActivity().getComponent().getClassName());
    }
}
