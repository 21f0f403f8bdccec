// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "cloud": users, the login of this process and the groups' life cycle. Every call does its
 * work later on the main thread and answers there, so all state is touched by one thread only.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final Map<String, V2TIMUserFullInfo> USERS = new HashMap<>();
    private static final List<V2TIMSDKListener> LISTENERS = new ArrayList<>();
    private static volatile String loginUser;
    private static int groupSeq;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    static {
        seed();
    }

    /** Test hook: forgets every login, message and conversation and starts over from the seed (listeners stay). */
    public static void reset() {
        USERS.clear();
        loginUser = null;
        groupSeq = 0;
        V2TIMGroupManager.GROUPS.clear();
        V2TIMFriendshipManager.clear();
        V2TIMMessageManager.clear();
        V2TIMConversationManager.clear();
        seed();
    }

    /**
     * The cloud's accounts as the mall's seed data has them (mallseed/*.json, which the mall's stand-in
     * server reads too): users and the shops' service accounts (storeIms) with their names, friendships
     * (chat_relations of status 2, as their owner holds them), requests waiting (friend_requests of
     * status 0) and groups (chat_groups).
     */
    private static void seed() {
        JsonObject account = seedFile("account"), chat = seedFile("chat"), shop = seedFile("shop");
        for (JsonElement e : account.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            profile(u.get("user_id").getAsString(), u.get("nick_name").getAsString(), u.get("head_pic").getAsString());
        }
        for (JsonElement e : seedFile("start").getAsJsonArray("storeIms")) {
            for (JsonElement s : shop.getAsJsonArray("stores")) {
                JsonObject store = s.getAsJsonObject();
                if (!store.get("store_id").getAsString().equals(e.getAsJsonObject().get("store_id").getAsString())) continue;
                profile(e.getAsJsonObject().get("seller_im_id").getAsString(), store.get("store_name").getAsString(), store.get("store_logo").getAsString());
            }
        }
        for (JsonElement e : chat.getAsJsonArray("chat_relations")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("status").getAsInt() == 2) V2TIMFriendshipManager.seedFriend(r.get("owner").getAsString(), r.get("im_id").getAsString(), r.has("remark") ? r.get("remark").getAsString() : null);
        }
        for (JsonElement e : chat.getAsJsonArray("friend_requests")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("status").getAsInt() == 0) V2TIMFriendshipManager.seedRequest(r.get("user_id").getAsString(), r.get("to").getAsString());
        }
        for (JsonElement e : chat.getAsJsonArray("chat_groups")) {
            JsonObject r = e.getAsJsonObject();
            V2TIMGroupInfo g = new V2TIMGroupInfo();
            g.setGroupID(r.get("group_id").getAsString());
            g.setGroupType(r.get("type").getAsString());
            g.setGroupName(r.get("name").getAsString());
            g.setNotification(r.get("notice").getAsString());
            g.owner = r.get("owner").getAsString();
            for (JsonElement m : r.getAsJsonArray("members")) g.members.add(m.getAsString());
            V2TIMGroupManager.GROUPS.put(g.getGroupID(), g);
        }
    }

    private static JsonObject seedFile(String area) {
        try (Reader r = new InputStreamReader(V2TIMManager.class.getResourceAsStream("/mallseed/" + area + ".json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("mallseed/" + area + ".json", e);
        }
    }

    private static void profile(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo u = user(userID);
        u.setNickname(nickName);
        u.setFaceUrl(faceUrl);
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        post(() -> LISTENERS.add(listener));
    }

    /** Any user id with a non-empty signature logs in; a user the seed lacks is known from its first login. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        post(() -> {
            if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
                fail(callback, 70001, "userSig is empty");
                return;
            }
            user(userID);
            loginUser = userID;
            ok(callback);
        });
    }

    public void logout(V2TIMCallback callback) {
        post(() -> {
            loginUser = null;
            ok(callback);
        });
    }

    /** The cloud ends this session, as when the same user logs in on another device. */
    public void kickOffline() {
        end(false);
    }

    /** The cloud ends this session because its signature has expired. */
    public void expireUserSig() {
        end(true);
    }

    private void end(boolean sigExpired) {
        post(() -> {
            if (loginUser == null) return;
            loginUser = null;
            for (V2TIMSDKListener l : new ArrayList<>(LISTENERS)) {
                if (sigExpired) l.onUserSigExpired();
                else l.onKickedOffline();
            }
        });
    }

    /** Sets the nickname and face URL (those given non-null) of the logged-in user. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        post(() -> {
            String me = me(callback);
            if (me == null) return;
            V2TIMUserFullInfo u = user(me);
            if (info.getNickName() != null) u.setNickname(info.getNickName());
            if (info.getFaceUrl() != null) u.setFaceUrl(info.getFaceUrl());
            ok(callback);
        });
    }

    /** The logged-in user creates a group and owns it; a null groupID gets a new one. */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        post(() -> {
            String me = me(callback);
            if (me == null) return;
            String id = TextUtils.isEmpty(groupID) ? "@TGS#" + (++groupSeq) : groupID;
            if (V2TIMGroupManager.GROUPS.containsKey(id)) {
                fail(callback, 10025, "group id is used");
                return;
            }
            V2TIMGroupInfo g = new V2TIMGroupInfo();
            g.setGroupID(id);
            g.setGroupType(groupType);
            g.setGroupName(groupName);
            g.owner = me;
            g.members.add(me);
            V2TIMGroupManager.GROUPS.put(id, g);
            done(callback, id);
        });
    }

    /** A member leaves; an owner who leaves passes the group to the next member. */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        post(() -> {
            V2TIMGroupInfo g = V2TIMGroupManager.member(groupID, callback);
            if (g == null) return;
            g.members.remove(loginUser);
            if (g.members.isEmpty()) V2TIMGroupManager.GROUPS.remove(groupID);
            else if (loginUser.equals(g.owner)) g.owner = g.members.iterator().next();
            ok(callback);
        });
    }

    /** Only the owner dismisses a group. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        post(() -> {
            V2TIMGroupInfo g = V2TIMGroupManager.member(groupID, callback);
            if (g == null) return;
            if (!loginUser.equals(g.owner)) {
                fail(callback, 10007, "only the owner can dismiss the group");
                return;
            }
            V2TIMGroupManager.GROUPS.remove(groupID);
            ok(callback);
        });
    }

    static V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo u = USERS.get(userID);
        if (u == null) {
            u = new V2TIMUserFullInfo(userID);
            USERS.put(userID, u);
        }
        return u;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The logged-in user, or null after failing the callback. */
    static String me(Object callback) {
        String me = loginUser;
        if (me == null) fail(callback, 6014, "not logged in");
        return me;
    }

    static void ok(V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    static <T> void done(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) callback.onSuccess(value);
    }

    static void fail(Object callback, int code, String desc) {
        if (callback instanceof V2TIMCallback) ((V2TIMCallback) callback).onError(code, desc);
        else if (callback instanceof V2TIMValueCallback) ((V2TIMValueCallback<?>) callback).onError(code, desc);
    }
}
