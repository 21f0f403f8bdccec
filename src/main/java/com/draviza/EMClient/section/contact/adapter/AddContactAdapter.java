/*
 * Recycler adapter for user search results. Each row shows the real name, school name, a
 * start-to-end year span and an avatar. The row also shows an add button or a status label, chosen
 * by has_add. Taps on the add button go with the row position to the listener set through
 * setOnItemAddClickListener. updateData lets the owner swap a single row and redraw only that row.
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
import com.hyphenate.easeui.domain.SPEaseUser;
import com.hyphenate.easeui.widget.EaseImageView;

public class AddContactAdapter extends EaseBaseRecyclerViewAdapter<SPEaseUser> {

    /**
     * Stays null until setOnItemAddClickListener is called; taps are ignored while it is null.
     */
    private OnItemAddClickListener mListener;

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because the RecyclerView attaches the row itself;
        // parent only supplies layout params.
        return new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_search_list, parent, false));
    }

    public void setOnItemAddClickListener(OnItemAddClickListener listener) {
        this.mListener = listener;
    }

    private class MyViewHolder extends ViewHolder<SPEaseUser> {

        private EaseImageView mIvSearchUserIcon;
        private TextView mTvSearchName;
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
            mBtnSearchAdd = (Button) itemView.findViewById(R.id.btn_search_add);
            mTvVeri = (TextView) itemView.findViewById(R.id.tv_verified);
            tvProfession = (TextView) itemView.findViewById(R.id.tv_profession);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void setData(SPEaseUser item, int position) {
            // The row is read from mData at position rather than from the item argument.
            SPEaseUser u = mData.get(position);
            mTvSearchName.setText(u.getReal_name());
            tvProfession.setText(u.getSchool_name());
            // Start 2015 and end 2019 render as "2015-2019年".
            tvTime.setText(u.getStart_time() + "-" + u.getEnd_time() + "年");

            Glide.with(mContext)
                    .load(SPUtils.getImageUrl(u.getHead_pic()))
                    .into(mIvSearchUserIcon);

            // has_add 0 gives an enabled add button, 1 hides the button and shows the applied
            // label, and 2 shows a disabled button on the unenabled background. Any other value
            // changes nothing, so a recycled view keeps the previous row's button and label state.
            switch (u.getHas_add()) {
                case 0:
                    mBtnSearchAdd.setVisibility(View.VISIBLE);
                    mTvVeri.setVisibility(View.GONE);
                    // Background, text and enabled state are all reset here because a recycled
                    // holder may still carry case 2's disabled look.
                    mBtnSearchAdd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.demo_add_contact_button_bg));
                    mBtnSearchAdd.setText(R.string.em_add_contact_item_button_text);
                    mBtnSearchAdd.setEnabled(true);
                    break;
                case 1:
                    mBtnSearchAdd.setVisibility(View.GONE);
                    mTvVeri.setVisibility(View.VISIBLE);
                    mTvVeri.setText(R.string.em_add_contact_item_button_text_apply);
                    break;
                case 2:
                    mBtnSearchAdd.setVisibility(View.VISIBLE);
                    mTvVeri.setVisibility(View.GONE);
                    mBtnSearchAdd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.demo_button_unenable_shape));
                    mBtnSearchAdd.setText(R.string.em_add_contact_item_button_text_added);
                    mBtnSearchAdd.setEnabled(false);
                    break;
            }

            // The listener is set again on every bind so the captured position belongs to the row
            // just bound.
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

    /** Replaces the row at position with item and redraws only that row. */
    public void updateData(SPEaseUser item, int position) {
        // position must already be an index in mData.
        mData.set(position, item);
        notifyItemChanged(position);
    }

    public interface OnItemAddClickListener {
        void onItemAddClick(View view, int position);
    }

    @Override
    public int getEmptyLayoutId() {
        // Layout the base adapter uses when the list has no rows.
        return R.layout.demo_layout_empty_list_invisible;
    }
}
