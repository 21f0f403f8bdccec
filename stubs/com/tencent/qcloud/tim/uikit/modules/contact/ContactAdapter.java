// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Row 0 is the search entry (with the new-friend count); then one row per contact. */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final ArrayList<ContactItemBean> data = new ArrayList<>();
    ContactListView.OnItemClickListener itemClickListener;
    ContactListView.OnSelectChangedListener selectListener;
    private int newFriendNum;

    public void setNewFriendNum(int num) {
        newFriendNum = num;
        notifyItemChanged(0);
    }

    public void setDataSource(List<ContactItemBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 || selectListener == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row here is a bare TextView, or a CheckBox in select mode, padded 24 px on every
        // side. TUIKit's own adapter instead inflates a row layout that also shows the contact's
        // avatar.
        TextView v = viewType == 1 ? new CheckBox(parent.getContext()) : new TextView(parent.getContext());
        v.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(v) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView v = (TextView) holder.itemView;
        ContactItemBean bean = position == 0 ? null : data.get(position - 1);
        v.setText(bean == null ? "搜索" + (newFriendNum > 0 ? "  新的朋友 " + newFriendNum : "") : bean.showName());
        if (v instanceof CheckBox) ((CheckBox) v).setChecked(bean.isSelected());
        v.setOnClickListener(view -> {
            if (bean != null && selectListener != null) {
                bean.setSelected(!bean.isSelected());
                ((CheckBox) v).setChecked(bean.isSelected());
                selectListener.onSelectChanged(bean, bean.isSelected());
            }
            if (itemClickListener != null) itemClickListener.onItemClick(holder.getBindingAdapterPosition(), bean);
        });
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }
}
