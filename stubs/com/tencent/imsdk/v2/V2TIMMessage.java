// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

/** A text or custom message; sender and receiver are set when it is sent. */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    final V2TIMTextElem textElem;
    final V2TIMCustomElem customElem;
    String sender;
    String receiver;
    String groupID;
    long seq;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.textElem = textElem;
        this.customElem = customElem;
    }

    public int getElemType() {
        return textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getSender() {
        return sender;
    }

    /** For a one-to-one message, the other side as seen by the logged-in user. */
    public String getUserID() {
        return groupID != null ? null : isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return sender == null || sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public String getNickName() {
        return sender == null ? null : V2TIMManager.user(sender).getNickName();
    }
}
