/*
 * Drives the chat features through real screens, acting as one user and then as another so a test
 * can check what the receiver sees. signIn picks the app's API token and the IM login is set apart
 * from it, so the two can differ, as in j4. Helpers set screens up and follow their started
 * intents. They type into the first EditText found and idle the main looper after clicks. send
 * posts messages other users write meanwhile, and conversations() returns what the currently
 * logged-in IM user sees, which is where tests read unread counts and last messages.
 */
package com.draviza.mall.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import com.draviza.mall.MallTest;
import com.draviza.mall.R;
import com.draviza.mall.tuikit.chat.ChatActivity;
import com.draviza.mall.ui.activity.chat.ChatFriendSearchActivity;
import com.draviza.mall.ui.activity.chat.GroupListActivity;
import com.draviza.mall.ui.activity.chat.StartGroupChatActivity;
import com.draviza.mall.ui.activity.chat.StartGroupMemberSelectActivity;
import com.draviza.mall.ui.activity.friend.SchoolFriendCircleListActivity;
import com.draviza.mall.ui.activity.order.OrderDetailActivity;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.ui.activity.share.ShareFriendActivity;
import com.draviza.mall.ui.activity.shop.CustomServiceMessageActivity;
import com.draviza.mall.ui.activity.store.StoreDetialActivity;
import com.draviza.mall.ui.fragment.friend.ConversationListFragment;
import com.draviza.mall.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.StoreImData;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.forward.ForwardSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J1-J7, J10, J11, H9: chats with friends and shops, the messages tab, groups, search and sharing. */
public class ChatJobsTest extends MallTest {
    /** The seeded 校友群 of school 1 (mallseed/chat.json): owner 小维, members 小维 and 小德. */
    private static final String SCHOOL_GROUP = "school_s1";

    /** The chat screen as ChatActivity.start opens it, shown once its partner is known. */
    private static Activity chat(Intent intent) {
        Activity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        waitFor(() -> findText(chat, "发送") != null);
        return chat;
    }

    private static Activity openChat(int type, String id, String name) {
        ChatInfo info = new ChatInfo();
        info.setType(type);
        info.setId(id);
        info.setChatName(name);
        // The ChatInfo goes in under the same chatInfo extra that nextChat reads back from started
        // intents.
        return chat(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info));
    }

    /** The chat the screen has just asked to open. */
    private static ChatInfo nextChat(Activity from) {
        // getNextStartedActivity consumes the intent, so two calls look at two different starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        return (ChatInfo) next.getSerializableExtra("chatInfo");
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Fails first if another screen was started, then sets up the expected screen from the
        // same intent.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static EditText input(View v) {
        // Depth-first search; the first EditText in child order is returned, and the tests treat
        // it as the chat's message box.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = input(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static void say(Activity chat, String text) {
        input(chat.getWindow().getDecorView()).append(text);
        tapText(chat, "发送");
        // The screen shows the user's own messages as "我: " plus the text, so this line appearing
        // confirms the send.
        waitFor(() -> findText(chat, "我: " + text) != null);
    }

    private static void tapIn(View root, String text) {
        View v = findText(root, text);
        // Unlike a plain findText, a missing text fails here with the text in the message.
        assertNotNull("no view shows \"" + text + "\"", v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Friend tab's messages page of whoever is logged in. */
    private static FragmentActivity messagesTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist when the host is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ConversationListFragment.Companion.newInstance()).commitNow();
        return host;
    }

    /** The logged-in user sends a text into a chat (what another user does meanwhile). */
    private static void send(String text, String user, String group) {
        // Exactly one of user and group is non-null in these tests: a user id sends one-to-one, a
        // group id sends into the group.
        Im.<V2TIMMessage>call(c -> V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), user, group, c));
    }

    private static List<V2TIMConversation> conversations() {
        // Asks the conversation manager for the list the current IM login sees.
        return Im.call(c -> V2TIMManager.getConversationManager().getConversationList(c));
    }

    /** From a friend's profile, "发消息"; two texts arrive unread in the friend's messages tab. */
    @Test
    public void j1_chatWithFriend() {
        signIn("token-user-1");
        Im.login("1");
        // USER_ID 2 opens user 2's profile, which offers 发消息 to start a chat.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalDataActivity.class).putExtra("ENTER_TYPE", 1).putExtra("USER_ID", "2");
        Activity profile = Robolectric.buildActivity(PersonalDataActivity.class, intent).setup().get();
        waitFor(() -> findText(profile, "发消息") != null);
        tapText(profile, "发消息");
        ChatInfo info = nextChat(profile);
        assertEquals("2", info.getId());
        // The ChatInfo taken from the profile's intent is replayed into a fresh chat screen.
        Activity chat = chat(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info));

        say(chat, "你好");
        say(chat, "在吗");

        signIn("token-user-2");
        Im.login("2");
        FragmentActivity tab = messagesTab();
        // User 2 sees the sender 小德 with the unread count 2 from the two texts, and the last text
        // as preview.
        waitFor(() -> findText(tab, "小德  (2)") != null);
        assertNotNull(findText(tab, "在吗"));
    }

    /** From an order, "contact the shop"; a goods card, then an order card, reach the shop's service account. */
    @Test
    public void j2_sendGoodsAndOrderCardsInShopChat() {
        signIn("token-user-1");
        Im.login("1");
        Activity order = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("ORDER_ID", "101")).setup().get();
        waitFor(() -> findText(order, "SN101") != null);
        // The order's service button opens a chat with the shop account store-1.
        tap(order, R.id.btn_service);
        ChatInfo info = nextChat(order);
        assertEquals("store-1", info.getId());
        Activity chat = chat(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info));

        tapText(chat, "商品");
        Dialog picker = ShadowDialog.getLatestDialog();
        // The goods picker is the latest dialog, and its list loads asynchronously, hence the
        // wait.
        waitFor(() -> findText(picker.getWindow().getDecorView(), "考研数学复习全书") != null);
        tapIn(picker.getWindow().getDecorView(), "考研数学复习全书");
        waitFor(() -> findText(chat, "考研数学复习全书") != null);
        tapText(chat, "订单");
        Dialog orders = ShadowDialog.getLatestDialog();
        waitFor(() -> findText(orders.getWindow().getDecorView(), "订单号：SN102") != null);
        // Order SN102 is listed at ¥35.00; picking it sends an order card whose goods title then
        // shows in the chat.
        assertNotNull(findText(orders.getWindow().getDecorView(), "¥35.00"));
        tapIn(orders.getWindow().getDecorView(), "订单号：SN102");
        waitFor(() -> findText(chat, "英语单词卡片") != null);
        tapText(chat, "英语单词卡片"); // the order card opens the order
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("102", opened.getStringExtra("ORDER_ID"));

        Im.login("store-1");
        V2TIMConversation seen = conversations().get(0);
        assertEquals("小德", seen.getShowName());
        // The shop sees 小德 with 2 unread: the goods card and then the order card.
        assertEquals(2, seen.getUnreadCount());
        // The last message's custom data is JSON text; the order card carries type "3" and the
        // order id 102.
        String card = new String(seen.getLastMessage().getCustomElem().getData());
        JsonObject orderCard = new Gson().fromJson(card, JsonObject.class);
        assertEquals("3", orderCard.get("type").getAsString());
        assertEquals("102", orderCard.get("id").getAsString());
    }

    @Test
    public void j3_forwardMessage() {
        signIn("token-user-1");
        Im.login("1");
        // A group message first, so the school group has a conversation the forward picker can
        // list.
        send("大家好", null, SCHOOL_GROUP);
        Activity chat = openChat(1, "2", "小维");
        say(chat, "明天图书馆见");

        findText(chat, "我: 明天图书馆见").performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 0 of the long-press menu is the action that leads to ForwardSelectActivity. Its
        // listener is called directly instead of tapping the popup.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(ForwardSelectActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(ForwardSelectActivity.class, asked.intent).setup().get();
        waitFor(() -> findText(picker, "北方大学校友群") != null);
        tapText(picker, "北方大学校友群");
        // The picker finishes itself after one pick. Its result is then handed back to the chat by
        // hand, and idling lets the forward run.
        assertTrue(picker.isFinishing());
        shadowOf(chat).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        Im.login("2");
        V2TIMConversation groupChat = conversations().get(0);
        // A group conversation's ID is "group_" followed by the group id.
        assertEquals("group_" + SCHOOL_GROUP, groupChat.getConversationID());
        assertEquals("明天图书馆见", groupChat.getLastMessage().getTextElem().getText());
    }

    @Test
    public void j4_messagesTabListsConversations() {
        signIn("token-user-2");
        Im.login("1");
        send("周末一起复习", "2", null);
        send("明早八点集合", null, SCHOOL_GROUP);
        Im.login("2");

        FragmentActivity tab = messagesTab();
        // Each conversation shows its unread count in brackets after its name.
        waitFor(() -> findText(tab, "北方大学校友群  (1)") != null);
        assertNotNull(findText(tab, "小德  (1)"));
        tapText(tab, "小德");
        ChatInfo info = nextChat(tab);
        assertEquals("1", info.getId());
        Activity chat = chat(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info));
        assertNotNull(findText(chat, "小德: 周末一起复习"));
        // After 小德's chat is opened, the one-to-one conversation reports 0 unread, while the group
        // one, which has no user id, still has 1.
        for (V2TIMConversation c : conversations()) assertEquals(c.getShowName(), c.getUserID() == null ? 1 : 0, c.getUnreadCount());
    }

    @Test
    public void j5_createGroupChat() {
        signIn("token-user-1");
        // The locally stored user becomes user 1's server row; the group name checked below starts
        // with this user's name, 小德.
        SPUtils.setUser(new Gson().fromJson(server.store.find("users", "token", "token-user-1"), com.draviza.mall.bean.UserInfoBean.class));
        Im.login("1");
        Activity screen = Robolectric.buildActivity(StartGroupChatActivity.class).setup().get();
        waitFor(() -> findText(screen, "小维") != null);
        assertNotNull(findText(screen, "完成")); // the button says what it does before anyone is ticked

        tapText(screen, "小维");
        // After one friend is ticked the button reads 完成(1).
        tapText(screen, "完成(1)");
        waitFor(screen::isFinishing);
        ChatInfo info = nextChat(screen);
        assertEquals(V2TIMConversation.V2TIM_GROUP, info.getType());
        assertEquals("小德、小维", info.getChatName()); // named after me and them, by name
        // The group holds the creator 1 and the picked friend 2.
        assertEquals(java.util.Arrays.asList("1", "2"), Im.members(info.getId()));
    }

    @Test
    public void j6_searchFriendsAndGroupsToChat() {
        signIn("token-user-1");
        Im.login("1");
        String group = Im.group("小维的复习群", "2");
        Activity search = Robolectric.buildActivity(ChatFriendSearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // 小维 matches both the friend and the group whose name contains it, so both the 群聊 and 联系人
        // sections show.
        type(search, R.id.cp_search_box, "小维");
        waitFor(() -> findText(search, "群聊") != null);
        assertNotNull(findText(search, "联系人"));
        tapText(search, "小维的复习群");
        ChatInfo info = nextChat(search);
        assertEquals(group, info.getId());
        assertEquals(V2TIMConversation.V2TIM_GROUP, info.getType());
    }

    @Test
    public void j7_myGroups() {
        signIn("token-user-1");
        Im.login("1");
        Activity screen = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        // User 1 is a member of the seeded school group, so it is listed.
        waitFor(() -> findText(screen, "北方大学校友群") != null);

        tapText(screen, "北方大学校友群");
        ChatInfo info = nextChat(screen);
        assertEquals(SCHOOL_GROUP, info.getId());
        assertEquals("北方大学校友群", info.getChatName());
    }

    /** 小维 opens her school's 校友群 from its circle and mentions a member there. */
    @Test
    public void j10_mentionMember() {
        signIn("token-user-2");
        Im.login("2");
        // School 1's circle offers a 校友群 button that leads to SCHOOL_GROUP.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolFriendCircleListActivity.class).putExtra("SCHOOL_ID", "1");
        Activity school = Robolectric.buildActivity(SchoolFriendCircleListActivity.class, intent).setup().get();
        waitFor(() -> findText(school, "图书馆今晚开到十点") != null);
        tapText(school, "校友群");
        ChatInfo info = nextChat(school);
        assertEquals(SCHOOL_GROUP, info.getId());
        Activity chat = chat(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info));

        EditText input = input(chat.getWindow().getDecorView());
        // Typing "@" makes the chat ask StartGroupMemberSelectActivity for a result.
        input.append("@");
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(StartGroupMemberSelectActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(StartGroupMemberSelectActivity.class, asked.intent).setup().get();
        waitFor(() -> findText(picker, "小德") != null);
        // The picker leaves out the user who is mentioning, so 小维 is not offered.
        assertEquals(null, findText(picker, "小维"));
        tapText(picker, "小德");
        // The result is handed back by hand. The chat then puts "@小德 " with a trailing space into
        // the box, and the text that follows is appended after it.
        shadowOf(chat).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("@小德 ", input.getText().toString());
        input.append("开会了");
        tapText(chat, "发送");
        waitFor(() -> findText(chat, "我: @小德 开会了") != null);
    }

    /** From a store's share sheet, "校友" picks a recent chat; the store card arrives there. */
    @Test
    public void j11_shareStoreToFriend() {
        signIn("token-user-1");
        Im.login("1");
        // An earlier chat with user 2, so 小维 shows among recent chats on the share screen.
        send("你好", "2", null);
        ShareFriendActivity share = openShare("小维");
        assertNotNull(findText(share, "搜索")); // the search row says what it is

        tapText(share, "小维");
        waitFor(share::isFinishing);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        signIn("token-user-2");
        Im.login("2");
        FragmentActivity tab = messagesTab();
        // 小维 sees 2 unread from 小德: the earlier 你好 and the shared store card, whose preview names
        // the store 德维书店.
        waitFor(() -> findText(tab, "小德  (2)") != null);
        assertNotNull(findText(tab, "德维书店"));
    }

    private ShareFriendActivity openShare(String to) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetialActivity.class).putExtra("STORE_ID", "1");
        Activity store = Robolectric.buildActivity(StoreDetialActivity.class, intent).setup().get();
        // The "人关注" follower text marks the store page as loaded.
        waitFor(() -> findText(store, "人关注") != null);
        tap(store, R.id.iv_share);
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "校友");
        ShareFriendActivity share = next(store, ShareFriendActivity.class);
        // Also waits for the view model's user notification to have a value, so the screen's user
        // data has loaded before any tap.
        waitFor(() -> findText(share, to) != null && share.getVm().getUserNotification().getValue() != null);
        return share;
    }

    @Test
    public void h9_messagesWithShops() {
        signIn("token-user-1");
        Im.login("store-1");
        // The shop account sends one text to user 1 before user 1 looks at the shop message list.
        send("您好，订单已发货", "1", null);
        Im.login("1");
        // The server's storeIms table goes into local storage. The TypeToken keeps the
        // List<StoreImData> element type for Gson.
        SPUtils.setStoreImDataList(new Gson().fromJson(server.store.table("storeIms"), new TypeToken<List<StoreImData>>() {
        }.getType()));
        Activity list = Robolectric.buildActivity(CustomServiceMessageActivity.class).setup().get();
        waitFor(() -> findText(list, "德维书店  (1)") != null);

        tapText(list, "德维书店");
        ChatInfo info = nextChat(list);
        // The shop chat carries store id 1, and the chat screen then offers 进店.
        assertEquals("1", info.getStoreId());
        Activity chat = chat(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info));
        assertNotNull(findText(chat, "德维书店: 您好，订单已发货"));
        assertNotNull(findText(chat, "进店"));
    }

    @Test
    public void rule_emptyMessageIsNotSent() {
        signIn("token-user-1");
        Im.login("1");
        Activity chat = openChat(1, "2", "小维");

        input(chat.getWindow().getDecorView()).append("   ");
        tapText(chat, "发送");
        shadowOf(Looper.getMainLooper()).idle();
        // Whitespace only: after the tap and idle no conversation exists, so nothing was sent.
        assertTrue(conversations().isEmpty());
    }

    /** Sharing to a chat needs real-name and education certification; user 2 has not passed real-name. */
    @Test
    public void rule_shareNeedsCertification() {
        signIn("token-user-2");
        Im.login("1");
        send("你好", "2", null);
        Im.login("2");
        ShareFriendActivity share = openShare("小德");
        assertNotNull(findText(share, "搜索")); // the search row says what it is

        tapText(share, "小德");
        // A dialog names the recipient and blocks the share.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "实名认证后才能分享到小德"));
        // The one-to-one history with user 1 still holds only the earlier 你好, so no store card was
        // sent.
        assertEquals(1, Im.<List<V2TIMMessage>>call(c -> V2TIMManager.getMessageManager().getC2CHistoryMessageList("1", 10, null, c)).size());
    }
}
