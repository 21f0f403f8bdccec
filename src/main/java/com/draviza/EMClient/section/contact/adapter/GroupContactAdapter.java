/*
 * Recycler adapter for group rows. Each row shows the group name, the group id in the signature
 * line and a nine-grid avatar built from the group's head pictures. Each holder builds one grid
 * adapter, which loads every picture with Glide at 100 by 100 pixels. The row's label view is
 * hidden on every bind. isOwner compares the signed-in Hyphenate user with a given owner id.
 */
package com.draviza.EMClient.section.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draviza.mall.R;
import com.draviza.mall.utils.SPUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.SPGroupUser;
import com.hyphenate.easeui.widget.nine.NineGridImageView;
import com.hyphenate.easeui.widget.nine.NineGridImageViewAdapter;

public class GroupContactAdapter extends EaseBaseRecyclerViewAdapter<SPGroupUser> {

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
        private TextView mLabel;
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
            mLabel = findViewById(R.id.label);
            mUnreadMsgNumber = findViewById(R.id.unread_msg_number);
        }

        @Override
        public void setData(SPGroupUser item, int position) {
            // The holder's own grid adapter is attached before the image list is passed in.
            mAvatar.setAdapter(mAdapter);
            mName.setText(item.getName());
            // Concatenating with an empty string makes a numeric id into text, so setText shows
            // the digits instead of taking the number as a string resource id.
            mSignature.setText(""+item.getId());
            // Hidden on every bind, so a recycled row never shows a label.
            mLabel.setVisibility(View.GONE);
            mAvatar.setImagesData(item.getHead_pics());
        }

        /**
         * Created once per holder as a field initializer and reused across binds; Glide starts
         * from mContext rather than the context passed in.
         */
        private NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                // Each path goes through SPUtils.getTotalUrl, and override(100, 100) asks Glide to
                // decode at 100 by 100 pixels whatever the source size.
                Glide.with(mContext).load(SPUtils.getTotalUrl(s))
                        .override(100,100)
                        .into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }
        };
    }

    private boolean isOwner(String currentOwner) {
        String currentUser = EMClient.getInstance().getCurrentUser();
        // TextUtils.equals also returns true when both values are null, so no signed-in user and a
        // null owner count as a match.
        return TextUtils.equals(currentUser, currentOwner);
    }
}
