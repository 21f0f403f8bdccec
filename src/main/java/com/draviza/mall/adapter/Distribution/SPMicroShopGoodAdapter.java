/*
 * Shows the given SPStoreGood list as text rows from MyTeamAdapter.row, with the name above the ¥
 * price. Tapping a row opens ProductDetailsActivity with the goods id under "GOODS_ID". updateData
 * swaps the list reference and redraws every row.
 */
package com.draviza.mall.adapter.Distribution;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.adapter.MyTeamAdapter;
import com.draviza.mall.model.distribute.SPStoreGood;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;

import java.util.List;

/** Goods of the user's micro shop: name and price; a tap opens the goods page. */
public class SPMicroShopGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private List<SPStoreGood> mList;

    public SPMicroShopGoodAdapter(Context context, List<SPStoreGood> list) {
        mContext = context;
        // The list is kept by reference, so changes to it need updateData to be redrawn.
        mList = list;
    }

    public void updateData(List<SPStoreGood> list) {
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
        SPStoreGood g = mList.get(position);
        ((TextView) holder.itemView).setText(g.getGoodsName() + "\n¥" + g.getShopPrice());
        // Set on every bind so that a recycled row opens the goods it shows now.
        holder.itemView.setOnClickListener(v -> mContext.startActivity(
                new Intent(mContext, ProductDetailsActivity.class).putExtra("GOODS_ID", g.getGoodsId())));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }
}
