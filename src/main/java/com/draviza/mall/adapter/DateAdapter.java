/*
 * Backs a month calendar grid. The constructor builds two parallel lists, one of day numbers and
 * one of marked flags, with leading zero entries so day 1 falls in the right column. setStatus
 * marks positions, and getView turns each pair into a cell, hiding the zero cells and highlighting
 * the marked ones.
 */
package com.draviza.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draviza.mall.R;
import com.draviza.mall.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class DateAdapter extends BaseAdapter {

    class ViewHolder {
        RelativeLayout itemRl;
        TextView weekTv;
        ImageView statusImg;
    }

    private Context context;

    /**
     * Day number per grid position, where 0 means an empty placeholder cell; always the same
     * length as status.
     */
    private List<Integer> days = new ArrayList<>();

    /**
     * Marked flag per grid position, indexed exactly like days.
     */
    private List<Boolean> status = new ArrayList<>();

    public DateAdapter(Context context) {
        super();
        this.context = context;
        int days_number = DateUtil.getCurrentMonthLastDay();
        Boolean is;
        is = false;
        // leading placeholder cells before the first day of the month
        for (int i = 0; i < DateUtil.getFirstDayOfMonth() - 1; i++) {
            days.add(0);
            status.add(is);
        }
        for (int i = 0; i < days_number; i++) {
            days.add(i + 1);
            status.add(is);
        }
    }

    /**
     * Each value in daystatus is used directly as a position in status, not as a day number. Any
     * value outside 0 to getCount()-1 makes set throw.
     */
    public void setStatus(List<Integer> daystatus){
        for(int i = 0;i < daystatus.size();i++){
            status.set(daystatus.get(i),true);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The child views are looked up again on every call, whether the row view is new or
        // recycled, so the holder never keeps stale references.
        holder.itemRl = convertView.findViewById(R.id.item_rl);
        holder.weekTv = convertView.findViewById(R.id.week_tv);
        holder.statusImg = convertView.findViewById(R.id.status_img);
        holder.weekTv.setText(days.get(position) + "");
        if (days.get(position) == 0) {
            // Placeholder cells keep their slot in the grid but show nothing, which keeps the
            // later days aligned under their weekdays.
            holder.itemRl.setVisibility(View.GONE);
        } else {
            holder.itemRl.setVisibility(View.VISIBLE);
        }
        // Marked cells get a different text color and show the status image. Unmarked cells reset
        // both, so a recycled view never carries over a previous cell's look.
        if (status.get(position)){
            holder.weekTv.setTextColor(Color.parseColor("#FD0000"));
            holder.statusImg.setVisibility(View.VISIBLE);
        }else{
            holder.weekTv.setTextColor(Color.parseColor("#666666"));
            holder.statusImg.setVisibility(View.GONE);
        }

        return convertView;
    }

}
