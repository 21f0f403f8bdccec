/*
 * Recycler adapter for public group rows showing the group name and a nine-grid avatar of the
 * group's head pictures. Each bind builds a new grid adapter that loads each picture through
 * SPUtils.getImageUrl with Glide. The header is hidden once, when the holder is created.
 */
package com.draviza.EMClient.section.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draviza.mall.R;
import com.draviza.mall.utils.SPUtils;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.SPGroupUser;
import com.hyphenate.easeui.widget.nine.NineGridImageView;
import com.hyphenate.easeui.widget.nine.NineGridImageViewAdapter;

public class PublicGroupContactAdapter extends EaseBaseRecyclerViewAdapter<SPGroupUser> {

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.demo_widget_contact_item, parent, false));
    }

    private class GroupViewHolder extends ViewHolder<SPGroupUser> {
        private TextView mHeader;
        private NineGridImageView<String> mAvatar;
        private TextView mName;
        private TextView mSignature;
        private TextView mUnreadMsgNumber;

        public GroupViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            mHeader = findViewById(R.id.header);
            mAvatar = findViewById(R.id.avatar);
            mName = findViewById(R.id.name);
            mSignature = findViewById(R.id.signature);
            mUnreadMsgNumber = findViewById(R.id.unread_msg_number);
            // Hidden in initView rather than per bind because nothing in setData shows it again,
            // so recycled rows keep it hidden.
            mHeader.setVisibility(View.GONE);

        }

        @Override
        public void setData(SPGroupUser item, int position) {
            // Unlike GroupContactAdapter, the image list is set first and a new grid adapter is
            // created and attached on every bind.
            mAvatar.setImagesData(item.getHead_pics());

            mAvatar.setAdapter(new NineGridImageViewAdapter<String>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView, String s) {
                    // No size override is given here, so Glide sizes the load from the target
                    // ImageView.
                    Glide.with(mContext).load(SPUtils.getImageUrl(s)).into(imageView);
                }
            });
            mName.setText(item.getName());
        }
    }
}
