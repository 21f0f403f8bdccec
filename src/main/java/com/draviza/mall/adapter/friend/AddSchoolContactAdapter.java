/*
 * Binds schoolmate search results (SPEaseUser) into rows of item_search_list. Each row shows
 * avatar, real name, major, years of study, and either an add button or a status label.
 * getViewHolder creates a MyViewHolder per row; initView looks up the row's views once, and
 * setData fills them on each bind. Taps on the add button go, with the row's bind-time position,
 * to the OnItemAddClickListener given to setOnItemAddClickListener. updateData lets the caller
 * swap in a changed user so that only that row is rebound.
 */
package com.draviza.mall.adapter.friend;

import android.text.TextUtils;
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

import java.util.List;

public class AddSchoolContactAdapter extends EaseBaseRecyclerViewAdapter<SPEaseUser> {

    /**
     * Optional; while it is null, taps on the add button are ignored.
     */
    private OnItemAddClickListener mListener;
    private List<SPEaseUser> mContacts;

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.item_search_list, parent, false));
    }

    public void setOnItemAddClickListener(OnItemAddClickListener listener) {
        this.mListener = listener;
    }

    private class MyViewHolder
            extends ViewHolder<SPEaseUser> {

        private EaseImageView mIvSearchUserIcon;
        private TextView mTvSearchName;
        private TextView mTvSearchUserId;
        private Button mBtnSearchAdd;
        private TextView majorTv, timeTv;
        private TextView mTvVeri;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            mIvSearchUserIcon = (EaseImageView) itemView.findViewById(R.id.iv_search_user_icon);
            mTvSearchName = (TextView) itemView.findViewById(R.id.tv_search_name);
            mTvSearchUserId = (TextView) itemView.findViewById(R.id.tv_search_user_id);
            mBtnSearchAdd = (Button) itemView.findViewById(R.id.btn_search_add);
            majorTv = (TextView) itemView.findViewById(R.id.tv_profession);
            timeTv = (TextView) findViewById(R.id.tv_time);

            mTvVeri = (TextView) itemView.findViewById(R.id.tv_verified);
        }

        @Override
        public void setData(SPEaseUser item, int position) {
            // This listener also greys the button out as added. The listener set at the end of
            // setData replaces it.
            mBtnSearchAdd.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (v instanceof Button) {
                        v.setBackground(ContextCompat.getDrawable(mContext, R.drawable.demo_button_unenable_shape));
                        ((Button) v).setText(R.string.em_add_contact_item_button_text_added);
                        v.setEnabled(false);
                    }
                    if (mListener != null) {
                        mListener.onItemAddClick(v, position);
                    }

                }
            });
            // An empty or null real name blanks the name; the rest of the row is bound as for any
            // other user.
            if (TextUtils.isEmpty(item.getReal_name())) {
                mTvSearchName.setText("");
            }
            mTvSearchName.setText(item.getReal_name());
            String pic;
            // Only a value beginning with "http:" is used as is; any other value, including one
            // beginning with "https:", is passed through SPUtils.getImageUrl. head_pic must not be
            // null here.
            if (item.getHead_pic().startsWith("http:")) {
                pic = item.getHead_pic();

            } else {
                pic = SPUtils.getImageUrl(item.getHead_pic());
            }
            mIvSearchUserIcon.setShapeType(EaseImageView.ShapeType.ROUND);
            Glide.with(mIvSearchUserIcon).load(pic).into(mIvSearchUserIcon);
            majorTv.setText(item.getMajor());
            // With start 2015 and end 2019 this gives "2015-2019年".
            String time = item.getStart_time() + "-" + item.getEnd_time() + "年";
            timeTv.setText(time);
            // A has_add outside 0, 1 and 2 touches neither the button nor the label, so a recycled
            // row keeps whatever state its previous user left.
            switch (item.getHas_add()) {
                // Not yet added: the enabled add button is shown and reset to its default look,
                // undoing any greyed state a recycled row may carry.
                case 0:
                    mBtnSearchAdd.setVisibility(View.VISIBLE);
                    mTvVeri.setVisibility(View.GONE);
                    mBtnSearchAdd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.demo_add_contact_button_bg));
                    mBtnSearchAdd.setText(R.string.em_add_contact_item_button_text);
                    mBtnSearchAdd.setEnabled(true);
                    break;
                case 1: //已申请
                    mBtnSearchAdd.setVisibility(View.GONE);
                    mTvVeri.setVisibility(View.VISIBLE);
                    mTvVeri.setText("已申请");
                    mTvVeri.setTextColor(ContextCompat.getColor(mTvVeri.getContext(), R.color.white));
                    mTvVeri.setBackground(ContextCompat.getDrawable(mContext, R.drawable.demo_vertifing_button_bg));
                    break;
                case 2: //已是好友
                    mBtnSearchAdd.setVisibility(View.GONE);
                    mTvVeri.setVisibility(View.VISIBLE);

                    // The button is hidden in this case, but it is still restyled as added and
                    // disabled.
                    mBtnSearchAdd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.demo_button_unenable_shape));
                    mBtnSearchAdd.setText(R.string.em_add_contact_item_button_text_added);
                    mBtnSearchAdd.setEnabled(false);

                    mTvVeri.setText("已是好友");
                    mTvVeri.setTextColor(ContextCompat.getColor(mTvVeri.getContext(), R.color.certification_pop_btn));
                    mTvVeri.setBackground(null);
                    break;
            }


            // It forwards the tap with the position captured at this bind and does not change the
            // button's look.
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

    /**
     * Receives the tapped button and the adapter position the row had when it was last bound.
     */
    public interface OnItemAddClickListener {
        void onItemAddClick(View v, int position);
    }

    /** Replaces the row at position with item and redraws only that row. */
    public void updateData(SPEaseUser item, int position) {
        mData.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Stores the given list reference in mContacts; the adapter's displayed data is not changed.
     */
    public void addLocalContacts(List<SPEaseUser> users) {
        mContacts = users;
    }

    @Override
    public int getEmptyLayoutId() {
        // Layout used when the list is empty.
        return R.layout.demo_layout_empty_list_invisible;
    }
}
