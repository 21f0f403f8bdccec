// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

/** One user's view of a chat: "c2c_<userID>" or "group_<groupID>". */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
    private final String owner;
    private final int type;
    private final String id;
    int unreadCount;
    V2TIMMessage lastMessage;
    String draftText;

    V2TIMConversation(String owner, int type, String id) {
        this.owner = owner;
        this.type = type;
        this.id = id;
    }

    public String getConversationID() {
        return (type == V2TIM_C2C ? "c2c_" : "group_") + id;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? id : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? id : null;
    }

    public String getGroupType() {
        V2TIMGroupInfo g = group();
        return g == null ? null : g.getGroupType();
    }

    /** The friend's remark or nickname, or the group's name. */
    public String getShowName() {
        if (type == V2TIM_C2C) {
            String remark = V2TIMFriendshipManager.remark(owner, id);
            return remark != null ? remark : V2TIMManager.user(id).getNickName();
        }
        V2TIMGroupInfo g = group();
        return g == null || g.getGroupName() == null ? id : g.getGroupName();
    }

    public String getFaceUrl() {
        V2TIMGroupInfo g = group();
        return type == V2TIM_C2C ? V2TIMManager.user(id).getFaceUrl() : g == null ? null : g.getFaceUrl();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public String getDraftText() {
        return draftText;
    }

    private V2TIMGroupInfo group() {
        return type == V2TIM_GROUP ? V2TIMGroupManager.GROUPS.get(id) : null;
    }
}
