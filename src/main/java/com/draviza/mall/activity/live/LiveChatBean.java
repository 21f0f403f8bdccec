/*
 * Wraps one chat message from the class SDK together with a row type, CHAT_LEFT or CHAT_RIGHT,
 * which the multi-type chat adapter reads through getItemType to choose the row layout.
 */
package com.draviza.mall.activity.live;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelvador.classsdk.service.ChatServer;

public class LiveChatBean implements MultiItemEntity {
    public static final int CHAT_LEFT = 1;
    public static final int CHAT_RIGHT = 2;

    private int itemType;
    private ChatServer.ChatInfo chatInfo;

    public ChatServer.ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatServer.ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /**
     * The type is stored as given; nothing limits it to the two constants.
     */
    public LiveChatBean(int type, ChatServer.ChatInfo info) {
        itemType = type;
        this.chatInfo=info;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
