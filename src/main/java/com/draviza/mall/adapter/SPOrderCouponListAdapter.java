/*
 * Binds SPCoupon items to item_order_coupon and shows each coupon's isCheck() as a checked or
 * unchecked icon. A row tap only reports the state the user asks for. The adapter never changes
 * isCheck, so the icon changes only after the listener updates the coupon and the row is bound
 * again.
 */
package com.draviza.mall.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.model.shop.SPCoupon;

import java.util.ArrayList;
import java.util.List;

/** Coupons to use on an order: store, use range and a check mark; a tap checks or unchecks the coupon. */
public class SPOrderCouponListAdapter extends BaseQuickAdapter<SPCoupon, BaseViewHolder> {

    public interface ItemClickListener {
        void onItemClick(SPCoupon coupon, boolean isCheck);
    }

    public SPOrderCouponListAdapter(Context context, ItemClickListener listener) {
        super(R.layout.item_order_coupon);
        // Reports the opposite of the current state: tapping an unchecked coupon sends true, and a
        // checked one sends false.
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(getItem(position), !getItem(position).isCheck()));
    }

    public void updateData(List<SPCoupon> coupons) {
        setList(coupons == null ? null : new ArrayList<>(coupons));
    }

    @Override
    protected void convert(BaseViewHolder helper, SPCoupon item) {
        helper.setText(R.id.tv_shop_title, item.getStoreName())
                .setText(R.id.tv_title, item.getUseTypeTitle())
                .setText(R.id.tv_condition, item.getLimitStore())
                .setImageResource(R.id.iv_coupon_check, item.isCheck() ? R.drawable.icon_checked : R.drawable.icon_checkno);
    }
}
