// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.forward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;

import java.util.ArrayList;

/** Picks the conversation to forward to; answers result 101 with it under "forward_select_conversation_key". */
public class ForwardSelectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConversationListLayout list = new ConversationListLayout(this);
        list.setAdapter(new ConversationListAdapter(true));
        list.setOnItemClickListener((view, position, info) -> {
            ArrayList<ConversationBean> chosen = new ArrayList<>();
            chosen.add(new ConversationBean(info.getId(), info.isGroup() ? 1 : 0));
            setResult(101, new Intent().putParcelableArrayListExtra("forward_select_conversation_key", chosen));
            finish();
        });
        list.loadConversation(0, null);
        setContentView(list);
    }
}
