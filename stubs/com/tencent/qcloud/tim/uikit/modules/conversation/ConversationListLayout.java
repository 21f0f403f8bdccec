// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.ILoadConversationCallback;

/** The logged-in user's conversations with their unread counts. */
public class ConversationListLayout extends RecyclerView {
    private ConversationListAdapter adapter = new ConversationListAdapter(false);

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        super.setAdapter(adapter);
    }

    public void setAdapter(ConversationListAdapter adapter) {
        adapter.listener = this.adapter.listener;
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public void loadConversation(long nextSeq, OnLoadCallBack callBack) {
        ConversationManagerKit.getInstance().loadConversation(nextSeq, new ILoadConversationCallback() {
            @Override
            public void onSuccess(ConversationProvider provider, boolean isFinished, long next) {
                adapter.setDataSource(provider.getDataSource());
                if (callBack != null) callBack.success();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callBack != null) callBack.error();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnLoadCallBack {
        void success();

        void error();
    }
}
