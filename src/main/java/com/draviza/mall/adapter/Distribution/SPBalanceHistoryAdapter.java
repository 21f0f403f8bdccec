/*
 * Binds SPBalanceModel records into text rows made by MyTeamAdapter.row: the description and
 * signed amount, then the change time on a second line. The sign comes from the list's type, not
 * from the record, so setData replaces the list and the type together and redraws every row.
 */
package com.draviza.mall.adapter.Distribution;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.adapter.MyTeamAdapter;
import com.draviza.mall.model.distribute.SPBalanceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Money records of the account: type 1 balance changes, 2 recharges, 3 withdrawals. A recharge
 * shows as "+", a withdrawal as "-", a balance change with its own sign.
 */
public class SPBalanceHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Decides the sign for all rows: 2 gives "+", 3 gives "-", and any other value gives none. For
     * example, money "20.00" in a type 3 list shows as "-20.00".
     */
    private int mType;
    private List<SPBalanceModel> mList = new ArrayList<>();

    public SPBalanceHistoryAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    public void setData(List<SPBalanceModel> list, int type) {
        mList = list;
        mType = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MyTeamAdapter.row(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SPBalanceModel m = mList.get(position);
        String sign = mType == 2 ? "+" : mType == 3 ? "-" : "";
        ((TextView) holder.itemView).setText(m.getDesc() + "  " + sign + m.getMoney() + "\n" + m.getChangeTime());
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData counts as empty.
        return mList == null ? 0 : mList.size();
    }
}
