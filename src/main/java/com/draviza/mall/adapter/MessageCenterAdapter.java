package com.draviza.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.R;
import com.draviza.mall.ui.activity.shop.CustomServiceMessageActivity;
import com.draviza.mall.model.SPMessageNotice;
import com.draviza.mall.utils.SPStringUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SPMessageNotice> mMessageNotice;
    private Context mContext;
    public MessageCenterAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list becomes empty, so binding and counting never read a null list.
     */
    public void updateData(List<SPMessageNotice> messageNotice) {
        if (messageNotice == null) {
            this.mMessageNotice = new ArrayList<>();
        } else {
            this.mMessageNotice = messageNotice;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params on the item's root in XML are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg_type, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        final SPMessageNotice notice = mMessageNotice.get(position);
        // Only types 0, 1 and 2 set an icon and title.
        if (notice.getType() == 0) {
            vh.messageImg.setImageResource(R.drawable.mesg_notes);
            vh.messageTitle.setText("通知");
        } else if (notice.getType() == 1) {
            vh.messageImg.setImageResource(R.drawable.mesg_activity);
            vh.messageTitle.setText("活动");
        } else if (notice.getType() == 2) {
            vh.messageImg.setImageResource(R.drawable.mesg_logistics);
            vh.messageTitle.setText("物流");
        }
        // Unread badge: 0 or less is hidden, 1 to 8 shows the exact number, and 9 or more shows
        // "9+", so exactly 9 already reads "9+".
        if (notice.getNoRead() <= 0) {
            vh.messageNum.setVisibility(View.GONE);
        } else if (notice.getNoRead() >= 9) {
            vh.messageNum.setVisibility(View.VISIBLE);
            vh.messageNum.setText("9+");
        } else {
            vh.messageNum.setVisibility(View.VISIBLE);
            vh.messageNum.setText(notice.getNoRead() + "");
        }
        // Empty time or content leaves the view's current text as it is.
        if (!SPStringUtils.isEmpty(notice.getSendTimeText())) {
            vh.messageTime.setText(notice.getSendTimeText());
        }
        if (!SPStringUtils.isEmpty(notice.getMessageContent())) {
            vh.messageContent.setText(notice.getMessageContent());
        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CustomServiceMessageActivity.class);
                // The notice is passed whole as an extra, so SPMessageNotice must stay
                // Serializable or Parcelable.
                intent.putExtra("message", notice);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMessageNotice == null ? 0 : mMessageNotice.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView messageImg;
        TextView messageNum;
        TextView messageTitle;
        TextView messageTime;
        TextView messageContent;
        public ViewHolder(View itemView) {
            super(itemView);
            messageImg = itemView.findViewById(R.id.message_img);
            messageNum = itemView.findViewById(R.id.message_num);
            messageTitle = itemView.findViewById(R.id.message_title);
            messageTime = itemView.findViewById(R.id.message_time);
            messageContent = itemView.findViewById(R.id.message_content);
        }
    }
}
