// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/** The open chat: loads its history into the message list, sends, forwards, marks it read. */
public class ChatManagerKit extends V2TIMAdvancedMsgListener {
    private final MessageLayout messageLayout;
    private ChatInfo info;
    private boolean shown;

    public ChatManagerKit(MessageLayout messageLayout) {
        this.messageLayout = messageLayout;
    }

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        info = chatInfo;
        V2TIMMessageManager mm = V2TIMManager.getMessageManager();
        mm.addAdvancedMsgListener(this);
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                List<MessageInfo> infos = new ArrayList<>();
                for (int i = list.size() - 1; i >= 0; i--) infos.add(MessageInfoUtil.TIMMessage2MessageInfo(list.get(i)));
                messageLayout.setMessages(infos);
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        // One batch of up to 100 messages is loaded and no more is ever fetched; TUIKit loads
        // history a page at a time as the list is scrolled back.
        if (isGroup()) mm.getGroupHistoryMessageList(info.getId(), 100, null, cb);
        else mm.getC2CHistoryMessageList(info.getId(), 100, null, cb);
        markRead();
    }

    private boolean isGroup() {
        return info.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        // The retry flag is ignored, and the message reaches the list only after the send
        // succeeds. TUIKit shows an outgoing message at once as sending, marks it failed on error,
        // and resends the failed one on retry.
        send(message.getTimMessage(), isGroup(), info.getId(), true, callBack);
    }

    /** Sends copies of the messages to another chat: one by one (mode 0) or merged into one text (mode 1). */
    public void forwardMessage(List<MessageInfo> messages, boolean isGroup, String id, String title, int forwardMode,
                               boolean selfConversation, boolean retry, IUIKitCallBack callBack) {
        V2TIMMessageManager mm = V2TIMManager.getMessageManager();
        if (forwardMode == 1) {
            StringBuilder text = new StringBuilder(title);
            for (MessageInfo m : messages) text.append('\n').append(m.getExtra());
            send(mm.createTextMessage(text.toString()), isGroup, id, selfConversation, callBack);
        } else {
            for (MessageInfo m : messages) send(mm.createForwardMessage(m.getTimMessage()), isGroup, id, selfConversation, callBack);
        }
    }

    private void send(V2TIMMessage message, boolean group, String id, boolean show, IUIKitCallBack callBack) {
        // No offline push info goes with the message here; TUIKit attaches push info built from an
        // OfflineMessageBean so that a push can open the chat.
        V2TIMManager.getMessageManager().sendMessage(message, group ? null : id, group ? id : null, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                MessageInfo m = MessageInfoUtil.TIMMessage2MessageInfo(sent);
                if (show) messageLayout.addMessage(m);
                if (callBack != null) callBack.onSuccess(m);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError("ChatManagerKit", code, desc);
            }
        });
    }

    /** While the chat is on screen, what arrives is read at once. */
    public void setChatFragmentShow(boolean show) {
        shown = show;
        if (show) markRead();
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        String chat = isGroup() ? msg.getGroupID() : msg.getGroupID() == null ? msg.getUserID() : null;
        if (!info.getId().equals(chat)) return;
        messageLayout.addMessage(MessageInfoUtil.TIMMessage2MessageInfo(msg));
        if (shown) markRead();
    }

    private void markRead() {
        if (isGroup()) V2TIMManager.getMessageManager().markGroupMessageAsRead(info.getId(), null);
        else V2TIMManager.getMessageManager().markC2CMessageAsRead(info.getId(), null);
    }

    public void destroyChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
    }
}
