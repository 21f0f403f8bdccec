/*
 * A list adapter for group members that shows each member's name and avatar. When group-message
 * mode is on, the last row becomes an add icon instead of a member.
 */
package com.draviza.EMClient.section.group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draviza.EMClient.DemoHelper;
import com.draviza.mall.R;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.widget.player.NiceUtil;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.SPGroupUser;
import com.hyphenate.easeui.widget.EaseImageView;

public class ChatGroupUserAdapter extends EaseBaseRecyclerViewAdapter<SPGroupUser.UserListBean> {
    /**
     * Off by default, so every row shows a member until setGroupMessage(true) is called.
     */
    private boolean isGroupMessag=false;

    public void setGroupMessage(boolean groupMessage) {
        isGroupMessag = groupMessage;
    }

    public boolean isGroupMessage() {
        return isGroupMessag;
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chat_group_user, parent, false));
    }

    /**
     * Keeps only the part before the first slash, so "alice/phone" gives "alice" and a name with
     * no slash is returned as it is.
     */
    private String getRealUsername(String username) {
        if (!username.contains("/")) {
            return username;
        }
        return username.split("/")[0];
    }


    @Override
    public int getEmptyLayoutId() {
        return R.layout.item_empty_view;
    }

    public class ContactViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<SPGroupUser.UserListBean> {
        private EaseImageView avatar;
        private TextView name;
        private ImageView iconAdd;
        private int padding = NiceUtil.dp2px(mContext,17);

        public ContactViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void initView(View itemView) {
            avatar = findViewById(R.id.avatar);
            name = findViewById(R.id.name);
            iconAdd = findViewById(R.id.icon_add);
            avatar.setShapeType(DemoHelper.getInstance().getEaseAvatarOptions().getAvatarShape());
        }

        @Override
        public void setData(SPGroupUser.UserListBean item, int position) {
            // In group-message mode, the last position always shows the add icon and ignores that
            // item's data, so callers must put a placeholder item at the end of the list.
            if(isGroupMessag && position==getItemCount()-1){
                iconAdd.setVisibility(View.VISIBLE);
                avatar.setVisibility(View.GONE);
                // Both branches set the visibility and the text of every view, because recycled
                // holders can still show what the other branch set.
                name.setText("");
            }else{
                avatar.setVisibility(View.VISIBLE);
                iconAdd.setVisibility(View.GONE);
                name.setText(item.getNameX());
                // The stored head path is turned into a full URL before Glide loads it into the
                // avatar.
                Glide.with(mContext).load(SPUtils.getTotalUrl(item.getHead_picX())).into(avatar);
            }
        }
    }
}
