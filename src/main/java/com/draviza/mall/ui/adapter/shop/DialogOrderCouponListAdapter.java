/*
 * Lists coupons that can be chosen for an order, showing amount, threshold, store and validity,
 * and marks one row with a checked icon. The single selection is kept as an adapter position and
 * compared with each item's position while binding.
 */
package com.draviza.mall.ui.adapter.shop;

import android.annotation.SuppressLint;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.CouponCenterDataBean;
import com.draviza.mall.databinding.ItemOrderCouponBinding;
import com.draviza.mall.utils.DateUtils;

public final class DialogOrderCouponListAdapter extends BaseBindingAdapter<CouponCenterDataBean, ItemOrderCouponBinding> {

    /**
     * -1 means nothing is selected, since no item position equals it.
     */
    private int selectedPosition;

    public DialogOrderCouponListAdapter() {
        super();
        this.selectedPosition = -1;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(BaseBindingAdapter.BaseBindingHolder holder, CouponCenterDataBean item) {
        ItemOrderCouponBinding binding = (ItemOrderCouponBinding) holder.binding;
        binding.tvTitle.setText(item.getMoney());
        binding.tvCondition.setText("满" + item.getCondition() + "元可用");
        binding.tvShopTitle.setText(item.getStore_name_table());
        binding.tvDate.setText(DateUtils.stampToDateString(item.getUse_start_time()) + " - " + DateUtils.stampToDateString(item.getUse_end_time()));
        // Rows are matched by position, so replacing the data without resetting the selection can
        // move the check onto a different coupon.
        if (getItemPosition(item) == getSelectedPosition()) {
            binding.ivCouponCheck.setImageDrawable(getContext().getDrawable(R.drawable.ic_dynamic_send_check));
        } else {
            binding.ivCouponCheck.setImageDrawable(getContext().getDrawable(R.drawable.ic_dynamic_send_uncheck));
        }
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Stores the selection and redraws every row, so the old check clears and the new one appears.
     */
    public final void updateSelectedPosition(int pos) {
        this.selectedPosition = pos;
        notifyDataSetChanged();
    }

    /**
     * Only stores the value without refreshing; visible rows keep their old icons until they are
     * next bound.
     */
    public final void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
    }
}
