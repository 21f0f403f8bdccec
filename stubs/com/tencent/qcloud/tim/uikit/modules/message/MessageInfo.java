// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

/** A message as the chat shows it: its text, or for a custom message its data as text. */
public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    /** The app's card messages (custom data). */
    public static final int MSG_TYPE_CUSTOM = 130;
    private final V2TIMMessage timMessage;

    MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public int getMsgType() {
        return timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? MSG_TYPE_TEXT : MSG_TYPE_CUSTOM;
    }

    public Object getExtra() {
        return getMsgType() == MSG_TYPE_TEXT ? timMessage.getTextElem().getText() : new String(timMessage.getCustomElem().getData(), StandardCharsets.UTF_8);
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }
}
