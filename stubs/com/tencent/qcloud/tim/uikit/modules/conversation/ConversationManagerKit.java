// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.ILoadConversationCallback;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** All of the logged-in user's conversations in one page, the latest first. */
    public void loadConversation(long nextSeq, ILoadConversationCallback callback) {
        // nextSeq is never passed on, so the whole list comes back at once with isFinished true
        // and next sequence 0, unlike TUIKit, which asks the SDK for one page starting at nextSeq.
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                List<ConversationInfo> list = new ArrayList<>();
                for (V2TIMConversation c : conversations) list.add(new ConversationInfo(c));
                callback.onSuccess(new ConversationProvider(list), true, 0);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("ConversationManagerKit", code, desc);
            }
        });
    }

    public void deleteConversation(String id, boolean isGroup) {
        V2TIMManager.getConversationManager().deleteConversation((isGroup ? "group_" : "c2c_") + id, TUIKit.callback("ConversationManagerKit", null));
    }
}
