/*
 * Row view holder for recalled messages in the chat list. The static factory builds a
 * ChatRowRecall view from the parent's context for the sender or receiver side, then wraps it
 * together with the item click listener.
 */
package com.draviza.EMClient.section.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.draviza.EMClient.section.chat.views.ChatRowRecall;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class ChatRecallViewHolder extends EaseChatRowViewHolder {

    public ChatRecallViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    public static ChatRecallViewHolder create(ViewGroup parent, boolean isSender,
            MessageListItemClickListener itemClickListener) {
        return new ChatRecallViewHolder(new ChatRowRecall(parent.getContext(), isSender), itemClickListener);
    }
}
