/*
 * Shows SPTeamModel entries as plain text rows, with no layout file. onCreateViewHolder builds a
 * padded TextView through row(), and onBindViewHolder writes the nickname and phone on one line
 * and the join time on the next. updateData replaces the list reference and redraws every row.
 * row() is static because SPDistributeOrderAdapter builds its rows with it too.
 */
package com.draviza.mall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.model.distribute.SPTeamModel;

import java.util.List;

/** Members of a distribution level: nickname, phone and the day they joined, one row each. */
public class MyTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private List<SPTeamModel> mList;

    public MyTeamAdapter(Context context, List<SPTeamModel> list) {
        mContext = context;
        mList = list;
    }

    public void updateData(List<SPTeamModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /** A plain text row with padding; the distribution lists use it for every item. */
    public static RecyclerView.ViewHolder row(Context context) {
        TextView tv = new TextView(context);
        // 12 dp in pixels, truncated by the cast: a density of 2.0 gives 24 px, and 1.5 gives 18
        // px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the list width and is as
        // tall as its text.
        tv.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return row(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SPTeamModel m = mList.get(position);
        ((TextView) holder.itemView).setText(m.getNickName() + "  " + m.getMobile() + "\n" + m.getAddTime());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
