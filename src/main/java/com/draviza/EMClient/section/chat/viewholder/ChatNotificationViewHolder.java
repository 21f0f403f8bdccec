/*
 * Row view holder for notification messages in the chat list. It adds nothing of its own and only
 * passes the row view and click listener to EaseChatRowViewHolder.
 */
package com.draviza.EMClient.section.chat.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class ChatNotificationViewHolder extends EaseChatRowViewHolder {

    public ChatNotificationViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

}
