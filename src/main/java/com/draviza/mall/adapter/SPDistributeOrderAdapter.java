/*
 * Shows SPDistributeOrder entries as three-line text rows built by MyTeamAdapter.row(), so it
 * shares that padding and full-width layout. updateBrowData replaces the list reference and
 * redraws every row. A null list shows no rows.
 */
package com.draviza.mall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.model.distribute.SPDistributeOrder;

import java.util.List;

/** Team orders: order number and state, buyer, amount and the commission it brings. */
public class SPDistributeOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private List<SPDistributeOrder> mList;

    public SPDistributeOrderAdapter(Context context, List<SPDistributeOrder> list) {
        mContext = context;
        mList = list;
    }

    public void updateBrowData(List<SPDistributeOrder> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MyTeamAdapter.row(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Line one holds the order number and status, line two the buyer's nickname, the amount
        // and the commission (both marked ¥), and line three the add time.
        SPDistributeOrder o = mList.get(position);
        ((TextView) holder.itemView).setText(o.getOrderSn() + "  " + o.getStatusName() + "\n" + o.getNickName()
                + "  ¥" + o.getGoodsPrice() + "  佣金 ¥" + o.getMoney() + "\n" + o.getAddTime());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
