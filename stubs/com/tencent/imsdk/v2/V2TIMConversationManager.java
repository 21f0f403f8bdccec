// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.tencent.imsdk.v2.V2TIMManager.done;
import static com.tencent.imsdk.v2.V2TIMManager.fail;
import static com.tencent.imsdk.v2.V2TIMManager.me;
import static com.tencent.imsdk.v2.V2TIMManager.ok;
import static com.tencent.imsdk.v2.V2TIMManager.post;

/** Each user's conversations with their unread counts and drafts. */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();
    private static final Map<String, Map<String, V2TIMConversation>> CONVERSATIONS = new HashMap<>();

    static void clear() {
        CONVERSATIONS.clear();
    }

    /** The logged-in user's conversations, the latest message first, all in one page. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        // The list comes whole from one call with no nextSeq or count, unlike Tencent IM, whose
        // getConversationList takes a nextSeq and a count and answers with a
        // V2TIMConversationResult.
        post(() -> {
            String me = me(callback);
            if (me == null) return;
            List<V2TIMConversation> list = new ArrayList<>(of(me).values());
            list.sort((a, b) -> Long.compare(b.lastMessage.seq, a.lastMessage.seq));
            done(callback, list);
        });
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        post(() -> {
            String me = me(callback);
            if (me == null) return;
            if (of(me).remove(conversationID) == null) fail(callback, 6017, "no such conversation");
            else ok(callback);
        });
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        post(() -> {
            V2TIMConversation c = find(conversationID, callback);
            if (c == null) return;
            c.draftText = draftText == null || draftText.isEmpty() ? null : draftText;
            ok(callback);
        });
    }

    void read(String conversationID, V2TIMCallback callback) {
        post(() -> {
            V2TIMConversation c = find(conversationID, callback);
            if (c == null) return;
            c.unreadCount = 0;
            ok(callback);
        });
    }

    /** A message sent in a chat the viewer sees; unread when someone else sent it. */
    static void update(String viewer, V2TIMMessage m, boolean unread) {
        boolean group = m.groupID != null;
        String id = group ? m.groupID : viewer.equals(m.sender) ? m.receiver : m.sender;
        String key = (group ? "group_" : "c2c_") + id;
        V2TIMConversation c = of(viewer).get(key);
        if (c == null) of(viewer).put(key, c = new V2TIMConversation(viewer, group ? 2 : 1, id));
        c.lastMessage = m;
        if (unread) {
            c.unreadCount++;
            if (viewer.equals(V2TIMManager.getInstance().getLoginUser())) V2TIMMessageManager.deliver(m);
        }
    }

    private static V2TIMConversation find(String conversationID, Object callback) {
        String me = me(callback);
        if (me == null) return null;
        V2TIMConversation c = of(me).get(conversationID);
        if (c == null) fail(callback, 6017, "no such conversation");
        return c;
    }

    private static Map<String, V2TIMConversation> of(String owner) {
        Map<String, V2TIMConversation> m = CONVERSATIONS.get(owner);
        if (m == null) CONVERSATIONS.put(owner, m = new HashMap<>());
        return m;
    }
}
