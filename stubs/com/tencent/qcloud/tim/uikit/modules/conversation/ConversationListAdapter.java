// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** One row per conversation: title, unread count (not when picking a forward target) and last message. */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final boolean forwardPicker;
    private final List<ConversationInfo> data = new ArrayList<>();
    ConversationListLayout.OnItemClickListener listener;

    public ConversationListAdapter(boolean forwardPicker) {
        this.forwardPicker = forwardPicker;
    }

    public void setDataSource(List<ConversationInfo> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare padded TextView holding only text, unlike the TUIKit adapter, which
        // inflates an item layout with avatar, time and unread badge.
        TextView v = new TextView(parent.getContext());
        v.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConversationInfo c = data.get(position);
        MessageInfo last = c.getLastMessage();
        String text = c.getTitle() + (!forwardPicker && c.getUnRead() > 0 ? "  (" + c.getUnRead() + ")" : "");
        ((TextView) holder.itemView).setText(last == null ? text : text + "\n" + last.getExtra());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, holder.getBindingAdapterPosition(), c);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
