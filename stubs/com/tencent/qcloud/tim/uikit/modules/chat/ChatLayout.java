// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Collections;

/**
 * A chat: title bar (a group's opens its settings), @-mention banner, a customer-service bar
 * in one-to-one chats (store, goods, order for a store's chat; report), messages, input.
 */
public class ChatLayout extends AbsChatLayout {
    private final TitleBarLayout titleBar;
    private final TextView atInfoLayout;
    private final LinearLayout serviceBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final ChatManagerKit chatManager;
    private CustomServiceInterface customService;
    private GroupInterface groupInterface;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        // This @-mention banner stays hidden whatever the chat's at list holds, because nothing in
        // this stub ever shows it; in TUIKit, opening a group chat in which the user was mentioned
        // shows the banner.
        atInfoLayout = new TextView(context);
        atInfoLayout.setVisibility(GONE);
        serviceBar = new LinearLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        chatManager = new ChatManagerKit(messageLayout);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(atInfoLayout);
        addView(serviceBar);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Typed text is sent; the message menu's forward asks the forward listener for targets. */
    public void initDefault() {
        // Only text sending and single-message forwarding in mode 0 are wired here. TUIKit's
        // initDefault also makes the title bar's back button close the screen and sets up the
        // voice, emoji and more-input panels.
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
        messageLayout.setPopActionClickListener((position, msg) -> {
            if (forwardListener != null) forwardListener.onStartForwardSelectActivity(0, Collections.singletonList(msg));
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        titleBar.getMiddleTitle().setText(chatInfo.getChatName());
        serviceBar.removeAllViews();
        String id = chatInfo.getId();
        if (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
            titleBar.getRightTitle().setText("...");
            titleBar.setOnRightClickListener(v -> {
                if (groupInterface != null) groupInterface.toGroup(id);
            });
        } else {
            String store = chatInfo.getStoreId();
            if (!TextUtils.isEmpty(store)) {
                button("进店", () -> customService.joinStore(store));
                button("商品", () -> customService.selectGoods(store));
                button("订单", () -> customService.selectOrder(store));
            }
            button("举报", () -> customService.report());
        }
        inputLayout.setChatInfo(chatInfo);
        chatManager.setCurrentChatInfo(chatInfo);
    }

    private void button(String text, Runnable action) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setOnClickListener(v -> {
            if (customService != null) action.run();
        });
        b.setMinWidth(0);
        b.setMinimumWidth(0);
        serviceBar.addView(b);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public TextView getAtInfoLayout() {
        return atInfoLayout;
    }

    public ChatManagerKit getChatManager() {
        return chatManager;
    }

    /** Sends into this chat; once sent it shows in the list. */
    public void sendMessage(MessageInfo msg, boolean retry) {
        chatManager.sendMessage(msg, retry, null);
    }

    public void exitChat() {
        chatManager.destroyChat();
    }

    public void setCustomServiceInterface(CustomServiceInterface customServiceInterface) {
        customService = customServiceInterface;
    }

    public void setGroupInterface(GroupInterface groupInterface) {
        this.groupInterface = groupInterface;
    }

    /** The customer-service bar's actions; the id is the store's. */
    public interface CustomServiceInterface {
        void joinStore(String id);

        void selectGoods(String id);

        void selectOrder(String id);

        void report();
    }

    public interface GroupInterface {
        void toGroup(String groupId);
    }
}
