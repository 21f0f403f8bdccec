package com.draviza.mall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draviza.mall.R;

/**
 * Row holder that looks up its layout and title once, when it is created.
 */
public class DescHolder extends RecyclerView.ViewHolder {
    public LinearLayout classLayout;
    public TextView titleTxtv;

    public DescHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        classLayout = itemView.findViewById(R.id.class_layout);
        titleTxtv = itemView.findViewById(R.id.title_txtv);
    }
}
