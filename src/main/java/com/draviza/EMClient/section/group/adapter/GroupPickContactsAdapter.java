/*
 * Contact picker list. Each row binds one contact's name, avatar and check box. A tap toggles that
 * contact's uid in selectedMembers and reports the whole list to the OnSelectListener. In add
 * mode, setExistMember supplies the uids already in the group. Those rows are drawn checked and
 * disabled, get no tap handler, and their uids never enter selectedMembers.
 */
package com.draviza.EMClient.section.group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draviza.mall.R;
import com.draviza.mall.utils.SPUtils;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.SPEaseUser;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Contacts with a check box; the selection is kept as uids. When adding to an existing group
 * (not create mode), its current members show checked and cannot be changed.
 */
public class GroupPickContactsAdapter extends EaseBaseRecyclerViewAdapter<SPEaseUser> {
    private final boolean isCreateGroup;
    /**
     * Holds only uids picked by taps, in the order they were last picked, and never existing
     * members. getSelectedMembers and the listener get this same list object, so it keeps changing
     * as later taps come in.
     */
    private final List<String> selectedMembers = new ArrayList<>();
    private List<String> existMembers = new ArrayList<>();
    private OnSelectListener listener;

    public GroupPickContactsAdapter(boolean isCreateGroup) {
        this.isCreateGroup = isCreateGroup;
    }

    /**
     * Redraws every row so the locked state also applies to rows already on screen.
     */
    public void setExistMember(List<String> existMembers) {
        this.existMembers = existMembers;
        notifyDataSetChanged();
    }

    public List<String> getSelectedMembers() {
        return selectedMembers;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new PickViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.demo_item_group_pick_contact, parent, false));
    }

    private class PickViewHolder extends ViewHolder<SPEaseUser> {
        private CheckBox checkBox;
        private EaseImageView avatar;
        private TextView name;

        PickViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            checkBox = findViewById(R.id.checkbox);
            avatar = findViewById(R.id.avatar);
            name = findViewById(R.id.name);
        }

        @Override
        public void setData(SPEaseUser item, int position) {
            String uid = item.getUid();
            // In create mode the exist list is ignored, so every row can be toggled.
            boolean exists = !isCreateGroup && existMembers.contains(uid);
            name.setText(item.getReal_name());
            Glide.with(mContext).load(SPUtils.getImageUrl(item.getHead_pic())).into(avatar);
            checkBox.setEnabled(!exists);
            // Recycled rows are re-bound from the lists, so the check state follows this row's
            // contact and not the contact the view showed before.
            checkBox.setChecked(exists || selectedMembers.contains(uid));
            // Locked rows get a null listener so that a handler left from a recycled, selectable
            // contact does not fire.
            itemView.setOnClickListener(exists ? null : v -> {
                // remove returns false when the uid was absent, which makes the tap a pick. For
                // example, from [a], a tap on b gives [a, b], and a tap on a gives [].
                if (!selectedMembers.remove(uid)) {
                    selectedMembers.add(uid);
                }
                checkBox.setChecked(selectedMembers.contains(uid));
                if (listener != null) {
                    listener.onSelected(v, selectedMembers);
                }
            });
        }
    }

    public interface OnSelectListener {
        void onSelected(View view, List<String> memberList);
    }
}
