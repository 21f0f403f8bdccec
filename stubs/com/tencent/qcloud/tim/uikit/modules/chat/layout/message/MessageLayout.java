// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** The chat's messages, one text row each ("sender: text"); positions given to listeners count from 1. */
public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> data = new ArrayList<>();
    private OnItemLongClickListener listener;
    private OnPopActionClickListener popListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView v = new TextView(parent.getContext());
                v.setPadding(24, 12, 24, 12);
                return new ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Rows are plain text with no avatar, so onUserIconClick is never called here,
                // while TUIKit calls it when a sender's avatar is tapped. Each row shows only a
                // message's extra text, whatever kind of message it is.
                MessageInfo m = data.get(position);
                ((TextView) holder.itemView).setText((m.isSelf() ? "我" : m.getTimMessage().getNickName()) + ": " + m.getExtra());
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) listener.onMessageClick(v, holder.getBindingAdapterPosition() + 1, m);
                });
                holder.itemView.setOnLongClickListener(v -> {
                    if (listener != null) listener.onMessageLongClick(v, holder.getBindingAdapterPosition() + 1, m);
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
    }

    public void setMessages(List<MessageInfo> messages) {
        data.clear();
        data.addAll(messages);
        getAdapter().notifyDataSetChanged();
        scrollToPosition(data.size() - 1);
    }

    public void addMessage(MessageInfo message) {
        data.add(message);
        getAdapter().notifyItemInserted(data.size() - 1);
        scrollToPosition(data.size() - 1);
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        popListener = listener;
    }

    /** The menu of message index (0-based): forward it. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        // The menu has only a forward entry; TUIKit's message menu also offers actions such as
        // copy, delete and revoke.
        menu.getMenu().add("转发");
        menu.setOnMenuItemClickListener(item -> {
            if (popListener != null) popListener.onForwardMessageClick(index, messageInfo);
            return true;
        });
        menu.show();
    }

    public interface OnItemLongClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onMessageClick(View view, int position, MessageInfo messageInfo);
    }

    public interface OnPopActionClickListener {
        void onForwardMessageClick(int position, MessageInfo msg);
    }
}
