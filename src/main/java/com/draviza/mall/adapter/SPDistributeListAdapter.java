/*
 * Lists SPProduct rows built in code, each a LinearLayout with a CheckBox as child 0 and a name
 * TextView as child 1. There is no list until updateData runs; updateData replaces the list
 * reference and redraws all rows. Each bind sets the box from getSelect() and wires both the box
 * and the name to listener calls that carry that row's product object. A tick or a name tap
 * therefore reports the exact instance held in the list.
 */
package com.draviza.mall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.model.SPProduct;

import java.util.List;

/**
 * Distribution goods with a check box each: ticking reports the same product instance to
 * checkProductFromCart, a tap on its name opens it (onItemClick). showPrice adds the price.
 */
public class SPDistributeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final OnItemClickListener mListener;
    private final boolean mShowPrice;
    /**
     * Stays null until updateData runs, and getItemCount reports zero rows meanwhile.
     */
    private List<SPProduct> mList;

    public interface OnItemClickListener {
        void onItemClick(SPProduct product);

        void checkProductFromCart(SPProduct product, boolean checked);
    }

    public SPDistributeListAdapter(Context context, OnItemClickListener listener, boolean showPrice) {
        mContext = context;
        mListener = listener;
        mShowPrice = showPrice;
    }

    public void updateData(List<SPProduct> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        row.addView(new CheckBox(mContext));
        // Width 0 with weight 1 gives the name all the width the check box leaves.
        row.addView(new TextView(mContext), new LinearLayout.LayoutParams(0, -2, 1));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SPProduct p = mList.get(position);
        ViewGroup row = (ViewGroup) holder.itemView;
        // Views are found by child index, so the addView order in onCreateViewHolder must stay
        // CheckBox first, TextView second.
        CheckBox box = (CheckBox) row.getChildAt(0);
        TextView name = (TextView) row.getChildAt(1);
        // Cleared first because setChecked on a recycled row would otherwise fire the old
        // listener. A row reused from a checked product A for an unchecked product B would report
        // checkProductFromCart(A, false).
        box.setOnCheckedChangeListener(null);
        // A select value of 1 ticks the box, and any other value leaves it empty. The listener is
        // attached only after this, so binding never reports a change.
        box.setChecked(p.getSelect() == 1);
        box.setOnCheckedChangeListener((b, checked) -> mListener.checkProductFromCart(p, checked));
        // With mShowPrice, the price follows the name after two spaces and a ¥ sign, in one
        // TextView.
        name.setText(mShowPrice ? p.getGoodsName() + "  ¥" + p.getGoodsPrice() : p.getGoodsName());
        name.setOnClickListener(v -> mListener.onItemClick(p));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
