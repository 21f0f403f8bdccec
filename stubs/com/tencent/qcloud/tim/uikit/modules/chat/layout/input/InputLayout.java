// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/** A text box and a send button; typing "@" in a group asks for a member to mention. */
public class InputLayout extends LinearLayout {
    private final EditText input;
    private ChatInfo chatInfo;
    private MessageHandler messageHandler;
    private OnStartActivityListener startActivityListener;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a text box and a send button exist in this stub; TUIKit's input bar also has voice,
        // emoji and more-input panels.
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty() || messageHandler == null) return;
            // Any mention inserted by updateInputText is sent as plain text, with no list of
            // mentioned users; TUIKit sends such a group message as an @ message.
            messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            input.setText("");
        });
        addView(send);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && chatInfo != null
                        && chatInfo.getType() == V2TIMConversation.V2TIM_GROUP && startActivityListener != null) {
                    startActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        if (!TextUtils.isEmpty(info.getDraft())) input.setText(info.getDraft());
    }

    /** Keeps what is typed as the conversation's draft. */
    public void setDraft() {
        if (chatInfo == null) return;
        String id = (chatInfo.getType() == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + chatInfo.getId();
        V2TIMManager.getConversationManager().setConversationDraft(id, input.getText().toString(), null);
    }

    /** Completes a mention: the member's name card (or id) after the typed "@". */
    public void updateInputText(String nameCard, String userId) {
        input.append((TextUtils.isEmpty(nameCard) ? userId : nameCard) + " ");
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setStartActivityListener(OnStartActivityListener listener) {
        startActivityListener = listener;
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public interface OnStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }
}
