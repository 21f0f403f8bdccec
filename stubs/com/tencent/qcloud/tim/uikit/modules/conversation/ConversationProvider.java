// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ConversationProvider {
    private final List<ConversationInfo> data;

    ConversationProvider(List<ConversationInfo> data) {
        this.data = data;
    }

    public List<ConversationInfo> getDataSource() {
        return data;
    }
}
