// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.tencent.imsdk.v2.V2TIMManager.done;
import static com.tencent.imsdk.v2.V2TIMManager.fail;
import static com.tencent.imsdk.v2.V2TIMManager.me;
import static com.tencent.imsdk.v2.V2TIMManager.ok;
import static com.tencent.imsdk.v2.V2TIMManager.post;

/** Groups the logged-in user is a member of; only the owner removes members. */
public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();
    static final Map<String, V2TIMGroupInfo> GROUPS = new LinkedHashMap<>();

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        post(() -> {
            String me = me(callback);
            if (me == null) return;
            List<V2TIMGroupInfo> list = new ArrayList<>();
            for (V2TIMGroupInfo g : GROUPS.values()) if (g.members.contains(me)) list.add(g);
            done(callback, list);
        });
    }

    /** All members in one page (the filter and nextSeq are not needed for groups this small). */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        post(() -> {
            V2TIMGroupInfo g = member(groupID, callback);
            if (g == null) return;
            List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
            for (String id : g.members) list.add(new V2TIMGroupMemberFullInfo(V2TIMManager.user(id)));
            done(callback, new V2TIMGroupMemberInfoResult(list));
        });
    }

    /** Result 1 for each member removed, 0 for an id that is not a member or is the owner. */
    public void kickGroupMember(String groupID, List<String> memberList, String reason, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        post(() -> {
            V2TIMGroupInfo g = member(groupID, callback);
            if (g == null) return;
            if (!g.owner.equals(V2TIMManager.getInstance().getLoginUser())) {
                fail(callback, 10007, "only the owner can remove members");
                return;
            }
            List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
            for (String id : memberList) {
                boolean removed = !id.equals(g.owner) && g.members.remove(id);
                results.add(new V2TIMGroupMemberOperationResult(id, removed ? 1 : 0));
            }
            done(callback, results);
        });
    }

    /** Result 1 for each user added, 2 for one who is a member already. */
    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        post(() -> {
            V2TIMGroupInfo g = member(groupID, callback);
            if (g == null) return;
            List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
            for (String id : userList) results.add(new V2TIMGroupMemberOperationResult(id, g.members.add(id) ? 1 : 2));
            done(callback, results);
        });
    }

    /** Sets the name, notice and face URL given non-null. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        post(() -> {
            V2TIMGroupInfo g = member(info.getGroupID(), callback);
            if (g == null) return;
            if (info.getGroupName() != null) g.setGroupName(info.getGroupName());
            if (info.getNotification() != null) g.setNotification(info.getNotification());
            if (info.getFaceUrl() != null) g.setFaceUrl(info.getFaceUrl());
            ok(callback);
        });
    }

    /** The group, if the logged-in user is one of its members; otherwise null after failing the callback. */
    static V2TIMGroupInfo member(String groupID, Object callback) {
        String me = me(callback);
        if (me == null) return null;
        V2TIMGroupInfo g = groupID == null ? null : GROUPS.get(groupID);
        if (g == null) fail(callback, 10010, "group not found");
        else if (!g.members.contains(me)) fail(callback, 10007, "not a member of the group");
        else return g;
        return null;
    }
}
