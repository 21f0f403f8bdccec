package com.draviza.mall.widgets.sider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.draviza.mall.databinding.ViewSidebarLayoutBinding;

/** The letter index bar with a tip that shows the letter being touched. */
public class SideBarLayout extends RelativeLayout {
    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewSidebarLayoutBinding binding = ViewSidebarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvTips.setVisibility(View.GONE);
        binding.sortView.listener = letter -> {
            binding.tvTips.setText(letter);
            binding.tvTips.setVisibility(letter == null ? View.GONE : View.VISIBLE);
        };
    }
}
