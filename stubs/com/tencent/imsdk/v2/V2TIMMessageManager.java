// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.tencent.imsdk.v2.V2TIMManager.done;
import static com.tencent.imsdk.v2.V2TIMManager.fail;
import static com.tencent.imsdk.v2.V2TIMManager.me;
import static com.tencent.imsdk.v2.V2TIMManager.post;

/** Sends messages to a user or a group and keeps every chat's history. */
public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();
    private static final Map<String, List<V2TIMMessage>> HISTORY = new HashMap<>();
    private static final List<V2TIMAdvancedMsgListener> LISTENERS = new ArrayList<>();
    private static long seq;

    static void clear() {
        HISTORY.clear();
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data, description, extension));
    }

    /** A new message with the same content, to send elsewhere. */
    public V2TIMMessage createForwardMessage(V2TIMMessage message) {
        return new V2TIMMessage(message.textElem, message.customElem);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        LISTENERS.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        LISTENERS.remove(listener);
    }

    /** To the user receiver, or (groupID not null) to the group of which the sender is a member. */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        // Unlike the Tencent IM SDK, whose sendMessage also takes a priority, an online-only flag
        // and offline push info, returns the new message's id and reports progress through its
        // send callback, this stub returns nothing and gives no progress.
        post(() -> {
            String me = me(callback);
            if (me == null) return;
            Set<String> viewers = new LinkedHashSet<>();
            if (groupID != null) {
                V2TIMGroupInfo g = V2TIMGroupManager.member(groupID, callback);
                if (g == null) return;
                viewers.addAll(g.members);
            } else if (receiver == null || receiver.isEmpty()) {
                fail(callback, 6017, "no receiver");
                return;
            } else {
                viewers.add(me);
                viewers.add(receiver);
            }
            if (message.seq != 0) {
                fail(callback, 6017, "message was sent already");
                return;
            }
            message.sender = me;
            message.receiver = groupID == null ? receiver : null;
            message.groupID = groupID;
            message.seq = ++seq;
            history(message, me).add(message);
            for (String v : viewers) V2TIMConversationManager.update(v, message, !v.equals(me));
            done(callback, message);
        });
    }

    /** Delivers a message to the logged-in user's listeners (a message from someone else). */
    static void deliver(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener l : new ArrayList<>(LISTENERS)) l.onRecvNewMessage(message);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        post(() -> {
            String me = me(callback);
            if (me != null) done(callback, page(HISTORY.get(c2cKey(me, userID)), count, lastMsg));
        });
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        post(() -> {
            if (V2TIMGroupManager.member(groupID, callback) != null) done(callback, page(HISTORY.get("group_" + groupID), count, lastMsg));
        });
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMConversationManager.INSTANCE.read("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        V2TIMConversationManager.INSTANCE.read("group_" + groupID, callback);
    }

    /** Newest first: up to count messages older than lastMsg (or the newest, lastMsg null). */
    private static List<V2TIMMessage> page(List<V2TIMMessage> all, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> list = new ArrayList<>();
        if (all == null) return list;
        for (int i = all.size() - 1; i >= 0 && list.size() < count; i--) {
            if (lastMsg == null || all.get(i).seq < lastMsg.seq) list.add(all.get(i));
        }
        return list;
    }

    private static List<V2TIMMessage> history(V2TIMMessage m, String me) {
        String key = m.groupID != null ? "group_" + m.groupID : c2cKey(me, m.receiver);
        List<V2TIMMessage> list = HISTORY.get(key);
        if (list == null) HISTORY.put(key, list = new ArrayList<>());
        return list;
    }

    private static String c2cKey(String a, String b) {
        return a.compareTo(b) < 0 ? "c2c_" + a + "|" + b : "c2c_" + b + "|" + a;
    }
}
