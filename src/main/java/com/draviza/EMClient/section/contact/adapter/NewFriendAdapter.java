/*
 * Recycler adapter for friend-request log entries. Each SPLogEaseUser's info supplies the name,
 * school, year span and avatar. Its status chooses between an enabled action button (0) and a text
 * label (1 or 2). Taps on the button go with the row position to the listener, which
 * NewFriendActivity uses to open contact details.
 */
package com.draviza.EMClient.section.contact.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.draviza.mall.R;
import com.draviza.mall.utils.SPUtils;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.SPLogEaseUser;
import com.hyphenate.easeui.widget.EaseImageView;

public class NewFriendAdapter extends EaseBaseRecyclerViewAdapter<SPLogEaseUser> {

    /**
     * Stays null until setOnItemAddClickListener is called; button taps are ignored while it is
     * null.
     */
    private OnItemAddClickListener mListener;

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as AddContactAdapter, inflated without attaching to parent.
        return new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_search_list, parent, false));
    }

    public void setOnItemAddClickListener(OnItemAddClickListener listener) {
        this.mListener = listener;
    }

    private class MyViewHolder extends ViewHolder<SPLogEaseUser> {

        private EaseImageView mIvSearchUserIcon;
        private TextView mTvSearchName;
        private TextView mTvSearchUserId;
        private Button mBtnSearchAdd;
        private TextView mTvVeri;

        private TextView tvProfession;
        private TextView tvTime;


        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            mIvSearchUserIcon = (EaseImageView) itemView.findViewById(R.id.iv_search_user_icon);
            mTvSearchName = (TextView) itemView.findViewById(R.id.tv_search_name);
            mTvSearchUserId = (TextView) itemView.findViewById(R.id.tv_search_user_id);
            mBtnSearchAdd = (Button) itemView.findViewById(R.id.btn_search_add);
            mTvVeri = (TextView) itemView.findViewById(R.id.tv_verified);
            tvProfession = (TextView) itemView.findViewById(R.id.tv_profession);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void setData(SPLogEaseUser item, int position) {
            // Every text and the avatar read from item.getInfo(), so a log entry with null info
            // fails here.
            mTvSearchName.setText(item.getInfo().getReal_name());
            tvProfession.setText(item.getInfo().getSchool_name());
            // A start of 2018 and end of 2022 render as "2018-2022年".
            tvTime.setText(item.getInfo().getStart_time() + "-" + item.getInfo().getEnd_time() + "年");

            Glide.with(mContext)
                    .load(SPUtils.getImageUrl(item.getInfo().getHead_pic()))
                    .into(mIvSearchUserIcon);

            // Status 0 shows an enabled button, 1 shows the added label and 2 shows the expired
            // label. Any other value leaves the recycled view's previous button and label
            // untouched.
            switch (item.getStatus()) {
                case 0:
                    mBtnSearchAdd.setVisibility(View.VISIBLE);
                    mTvVeri.setVisibility(View.GONE);
                    // Enabled state and background are reset because a recycled view may come from
                    // a row where the button was hidden.
                    mBtnSearchAdd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.demo_add_contact_button_bg));
                    mBtnSearchAdd.setText(R.string.em_add_contact_item_button_text_test);
                    mBtnSearchAdd.setEnabled(true);
                    break;
                case 1:
                    mBtnSearchAdd.setVisibility(View.GONE);
                    mTvVeri.setVisibility(View.VISIBLE);
                    mTvVeri.setText(R.string.em_add_contact_item_button_text_added);
                    break;
                case 2:
                    mBtnSearchAdd.setVisibility(View.GONE);
                    mTvVeri.setVisibility(View.VISIBLE);
                    mTvVeri.setText(R.string.em_add_contact_item_button_text_expired);
                    break;
            }

            // Re-set on each bind so the captured position matches this row.
            mBtnSearchAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemAddClick(v, position);
                    }
                }
            });
        }
    }

    public interface OnItemAddClickListener {
        void onItemAddClick(View view, int position);
    }

}
