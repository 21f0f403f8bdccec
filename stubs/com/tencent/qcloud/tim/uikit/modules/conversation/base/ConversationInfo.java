// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/** A conversation in a list: the user or group id, its title, unread count and last message. */
public class ConversationInfo {
    private final V2TIMConversation conversation;

    public ConversationInfo(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public String getId() {
        return isGroup() ? conversation.getGroupID() : conversation.getUserID();
    }

    public boolean isGroup() {
        return conversation.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public String getGroupType() {
        return conversation.getGroupType();
    }

    public String getTitle() {
        return conversation.getShowName();
    }

    public int getUnRead() {
        return conversation.getUnreadCount();
    }

    public String getDraft() {
        return conversation.getDraftText();
    }

    public MessageInfo getLastMessage() {
        return MessageInfoUtil.TIMMessage2MessageInfo(conversation.getLastMessage());
    }

    public List<Object> getIconUrlList() {
        List<Object> list = new ArrayList<>();
        if (conversation.getFaceUrl() != null) list.add(conversation.getFaceUrl());
        return list;
    }
}
