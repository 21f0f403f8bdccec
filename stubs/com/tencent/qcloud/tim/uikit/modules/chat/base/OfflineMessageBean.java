// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

/** What an offline push carries: action 1 open a chat, 2 answer a call. */
public class OfflineMessageBean {
    public int action = 1;
    public int chatType = 1;
    public String sender;
    public String nickname;
}
