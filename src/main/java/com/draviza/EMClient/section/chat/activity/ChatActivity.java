/*
 * Starts a chat screen for one conversation. actionStart puts the conversation id and chat type
 * into the intent. initView hands those extras unchanged to a new EaseChatFragment placed in the
 * fl_fragment container.
 */
package com.draviza.EMClient.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;

/** Chat with one user or group through the chat SDK's own chat fragment. */
public class ChatActivity extends BaseInitActivity {

    /** chatType: EaseConstant.CHATTYPE_SINGLE (1) or CHATTYPE_GROUP (2). */
    public static void actionStart(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EaseConstant.EXTRA_CONVERSATION_ID, conversationId);
        intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, chatType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_chat;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs only on a fresh start. After recreation the fragment manager restores the earlier
        // fragment, and adding another would stack a second chat.
        if (savedInstanceState == null) {
            EaseChatFragment fragment = new EaseChatFragment();
            // The fragment reads the conversation id and chat type from these arguments, which are
            // the same extras actionStart put.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commit();
        }
    }
}
