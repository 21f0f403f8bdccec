// Stand-in for CityPicker (com.zaaach.citypicker, the app used a customised copy): not served; only what the app calls.
package com.zaaach.citypicker.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.model.HotCity;

import java.util.List;

/** The hot-city grid: one name per cell; a tap picks that city. */
public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.GridViewHolder> {

    private final Context context;
    private final List<HotCity> data;
    private InnerListener innerListener;

    public GridListAdapter(Context context, List<HotCity> data) {
        this.context = context;
        this.data = data;
    }

    public void setInnerListener(InnerListener listener) {
        innerListener = listener;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The library inflates an item layout for each cell; this stub builds a plain padded
        // TextView in code.
        TextView tv = new TextView(context);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GridViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        HotCity city = data.get(position);
        holder.name.setText(city.getName());
        holder.name.setOnClickListener(v -> {
            if (innerListener != null) innerListener.dismiss(holder.getAdapterPosition(), city);
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        GridViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
