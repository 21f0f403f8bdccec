/*
 * Binds coupon-center entries into a dialog list, filling in the amount, spending threshold, store
 * name and validity range, then styles each row by whether the coupon was already claimed. Claimed
 * rows show a received badge, hide the claim button and fade the texts. Unclaimed rows undo every
 * one of those changes, because holders are recycled between rows and would otherwise keep the
 * claimed look.
 */
package com.draviza.mall.ui.adapter.shop;

import android.annotation.SuppressLint;

import androidx.core.content.ContextCompat;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.CouponCenterDataBean;
import com.draviza.mall.databinding.DialogCouponItemBinding;
import com.draviza.mall.utils.DateUtils;

public final class DialogCouponListAdapter extends BaseBindingAdapter<CouponCenterDataBean, DialogCouponItemBinding> {
    public DialogCouponListAdapter() {
        super();
        // Registers the claim button so taps on it reach the adapter's child-click listener
        // instead of the item-click listener.
        addChildClickViewIds(R.id.tv_get);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(BaseBindingAdapter.BaseBindingHolder holder, CouponCenterDataBean item) {
        DialogCouponItemBinding binding = (DialogCouponItemBinding) holder.binding;
        binding.tvTitle.setText(item.getMoney());
        binding.tvCondition.setText("满" + item.getCondition() + "元可用");
        binding.tvShopTitle.setText(item.getStore_name_table());
        // Validity is shown as "start - end", with each timestamp formatted by DateUtils.
        binding.tvDate.setText(DateUtils.stampToDateString(item.getUse_start_time()) + " - " + DateUtils.stampToDateString(item.getUse_end_time()));
        // A value of 1 means already claimed; any other value is treated as claimable.
        if (item.is_get() == 1) {
            // Visibility codes: 0 is VISIBLE, 4 is INVISIBLE and keeps its space, so the row
            // layout does not shift.
            binding.ivReceive.setVisibility(0);
            binding.tvGet.setVisibility(4);
            binding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_dialog_coupon_receive_list));
            binding.tvTitle.setAlpha(0.5f);
            binding.tvCondition.setAlpha(0.5f);
            binding.tvShopTitle.setAlpha(0.5f);
            binding.tvDate.setAlpha(0.5f);
            return;
        }
        // 8 is GONE, so the badge takes no space on claimable rows.
        binding.ivReceive.setVisibility(8);
        binding.tvGet.setVisibility(0);
        binding.getRoot().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_dialog_coupon_list));
        binding.tvTitle.setAlpha(1.0f);
        binding.tvCondition.setAlpha(1.0f);
        binding.tvShopTitle.setAlpha(1.0f);
        binding.tvDate.setAlpha(1.0f);
    }
}
