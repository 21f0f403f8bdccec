// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.tencent.imsdk.v2.V2TIMManager.done;
import static com.tencent.imsdk.v2.V2TIMManager.fail;
import static com.tencent.imsdk.v2.V2TIMManager.me;
import static com.tencent.imsdk.v2.V2TIMManager.ok;
import static com.tencent.imsdk.v2.V2TIMManager.post;

/**
 * Friends need the other side's consent: a request waits in the receiver's application list
 * until the receiver accepts (both become friends) or refuses it. A request to someone who has
 * already asked us makes us friends at once. Each request, refusal and new friendship is reported
 * to the app's server, as the cloud's friendship callbacks do (see report); a remark is not (the
 * app sets it on its server itself).
 */
public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();
    /** owner -> friend -> remark */
    private static final Map<String, Map<String, String>> FRIENDS = new HashMap<>();
    /** receiver -> sender -> request */
    private static final Map<String, Map<String, V2TIMFriendApplication>> APPLICATIONS = new HashMap<>();
    /** The callbacks on their way to the app's server, one after another, off the main thread. */
    private static final ExecutorService REPORTS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-callbacks");
        t.setDaemon(true);
        return t;
    });
    private V2TIMFriendshipListener listener;

    /** Forgets all friends and requests, once the reports still on their way have arrived. */
    static void clear() {
        try {
            REPORTS.submit(() -> { }).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        FRIENDS.clear();
        APPLICATIONS.clear();
    }

    /** A friendship of the seed, as its owner holds it. */
    static void seedFriend(String owner, String friend, String remark) {
        friends(owner).put(friend, remark);
    }

    /** A request of the seed, waiting for the receiver. */
    static void seedRequest(String from, String to) {
        V2TIMUserFullInfo u = V2TIMManager.user(from);
        applications(to).put(from, new V2TIMFriendApplication(from, u.getNickName(), u.getFaceUrl()));
    }

    public void setFriendListener(V2TIMFriendshipListener listener) {
        this.listener = listener;
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        post(() -> {
            String me = me(callback);
            if (me == null) return;
            String to = application.getUserID();
            if (to == null || to.isEmpty() || to.equals(me)) {
                fail(callback, 6017, "invalid userID");
            } else if (friends(me).containsKey(to)) {
                done(callback, new V2TIMFriendOperationResult(to, 30001, "Err_SNS_FriendAdd_Friend_Exist"));
            } else if (applications(me).remove(to) != null) {
                befriend(me, to);
                done(callback, new V2TIMFriendOperationResult(to, 0, ""));
            } else {
                V2TIMUserFullInfo u = V2TIMManager.user(me);
                applications(to).put(me, new V2TIMFriendApplication(me, u.getNickName(), u.getFaceUrl()));
                report("Sns.CallbackPrevFriendAdd", me, to, null);
                done(callback, new V2TIMFriendOperationResult(to, 30539, "Err_SNS_FriendAdd_Friend_Need_Confirm"));
            }
        });
    }

    /** Both become friends, whatever the response type. */
    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        post(() -> {
            String me = me(callback);
            if (me == null) return;
            String from = application.getUserID();
            if (applications(me).remove(from) == null) {
                fail(callback, 6017, "no such friend application");
                return;
            }
            befriend(me, from);
            done(callback, new V2TIMFriendOperationResult(from, 0, ""));
        });
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        post(() -> {
            String me = me(callback);
            if (me == null) return;
            String from = application.getUserID();
            if (applications(me).remove(from) == null) {
                fail(callback, 6017, "no such friend application");
                return;
            }
            report("Sns.CallbackPrevFriendResponse", me, from, "Response_Action_Reject");
            done(callback, new V2TIMFriendOperationResult(from, 0, ""));
        });
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        post(() -> {
            String me = me(callback);
            if (me != null) done(callback, new V2TIMFriendApplicationResult(new ArrayList<>(applications(me).values())));
        });
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        post(() -> {
            String me = me(callback);
            if (me == null) return;
            List<V2TIMFriendInfo> list = new ArrayList<>();
            for (String id : friends(me).keySet()) list.add(info(me, id));
            done(callback, list);
        });
    }

    /** Sets the remark of a friend. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        post(() -> {
            String me = me(callback);
            if (me == null) return;
            if (!friends(me).containsKey(info.getUserID())) {
                fail(callback, 6017, "not a friend");
                return;
            }
            if (info.getFriendRemark() != null) friends(me).put(info.getUserID(), info.getFriendRemark());
            ok(callback);
        });
    }

    private void befriend(String me, String other) {
        friends(me).putIfAbsent(other, null);
        friends(other).putIfAbsent(me, null);
        applications(other).remove(me);
        report("Sns.CallbackFriendAdd", me, other, null);
        if (listener != null) listener.onFriendListAdded(Collections.singletonList(info(me, other)));
    }

    /** The app's server ends a friendship on both sides (the cloud's server API, not the SDK's); its own change is not reported back. */
    public static void deleteBoth(String userID, String friendID) {
        post(() -> {
            friends(userID).remove(friendID);
            friends(friendID).remove(userID);
        });
    }

    /**
     * Tells the app's server (the app's base URL, system property mall.baseUrl, route im/callback) of a
     * change, as the cloud's friendship callbacks do: CallbackCommand Sns.CallbackPrevFriendAdd (from asked
     * to), Sns.CallbackPrevFriendResponse (from answered to's request; ResponseAction Response_Action_Reject)
     * or Sns.CallbackFriendAdd (from and to are friends). A server that can't be reached misses it.
     */
    private static void report(String command, String from, String to, String action) {
        JsonObject body = new JsonObject();
        body.addProperty("CallbackCommand", command);
        body.addProperty("From_Account", from);
        body.addProperty("To_Account", to);
        if (action != null) body.addProperty("ResponseAction", action);
        String base = System.getProperty("mall.baseUrl", "http://127.0.0.1:8808/");
        REPORTS.execute(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + "im/callback").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                c.getResponseCode();
                c.disconnect();
            } catch (IOException e) {
                System.out.println("IM callback " + command + " not delivered: " + e);
            }
        });
    }

    private static V2TIMFriendInfo info(String owner, String friend) {
        V2TIMFriendInfo f = new V2TIMFriendInfo();
        f.setUserID(friend);
        f.setFriendRemark(friends(owner).get(friend));
        f.profile = V2TIMManager.user(friend);
        return f;
    }

    /** The remark the owner gave a friend, or null. */
    static String remark(String owner, String friend) {
        return friends(owner).get(friend);
    }

    private static Map<String, String> friends(String owner) {
        Map<String, String> m = FRIENDS.get(owner);
        if (m == null) FRIENDS.put(owner, m = new LinkedHashMap<>());
        return m;
    }

    private static Map<String, V2TIMFriendApplication> applications(String receiver) {
        Map<String, V2TIMFriendApplication> m = APPLICATIONS.get(receiver);
        if (m == null) APPLICATIONS.put(receiver, m = new LinkedHashMap<>());
        return m;
    }
}
