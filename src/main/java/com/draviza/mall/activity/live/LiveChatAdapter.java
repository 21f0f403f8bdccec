/*
 * Binds chat messages to list rows: each LiveChatBean's item type picks one of the two row layouts
 * registered in the constructor, and convert fills the sender name and message text from the
 * bean's chat info.
 */
package com.draviza.mall.activity.live;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.pelvador.classsdk.service.ChatServer;

import java.util.List;

public class LiveChatAdapter extends BaseMultiItemQuickAdapter<LiveChatBean, BaseViewHolder> {

    public LiveChatAdapter(List<LiveChatBean> data) {
        super(data);
        addItemType(LiveChatBean.CHAT_LEFT, R.layout.item_chat_left);
        addItemType(LiveChatBean.CHAT_RIGHT, R.layout.item_chat_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChatBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ChatServer.ChatInfo chatInfo = item.getChatInfo();
        tvName.setText(chatInfo.user_name);
        helper.setText(R.id.tv_chat_content, chatInfo.msgData.text);
        // The status view is hidden only when the sender's role is 1; every other role leaves it
        // visible.
        helper.setGone(R.id.tv_status, chatInfo.role == 1);
        helper.getItemViewType();
    }
}
