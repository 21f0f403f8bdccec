/*
 * Binds SPCoupon rows to item_coupon_center_list and routes taps on coupon_get_btn to one of two
 * listener methods. One test, getIsget() == 1, picks both the label convert() writes on the button
 * and the method a tap calls. The label and the action therefore stay matched whenever the row has
 * been rebound since the flag last changed.
 */
package com.draviza.mall.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.model.shop.SPCoupon;

import java.util.ArrayList;
import java.util.List;

/** Coupon centre rows: store, use range, and a button that claims the coupon or, once claimed, uses it. */
public class SPCouponCenterListAdapter extends BaseQuickAdapter<SPCoupon, BaseViewHolder> {

    public interface OnItemClickListener {
        void onCostItemClick(SPCoupon coupon);

        void onGetItemClick(SPCoupon coupon);
    }

    public SPCouponCenterListAdapter(Context context, OnItemClickListener listener) {
        super(R.layout.item_coupon_center_list);
        // Without this registration the child click listener below never fires for the button.
        addChildClickViewIds(R.id.coupon_get_btn);
        setOnItemChildClickListener((adapter, view, position) -> {
            SPCoupon coupon = getItem(position);
            // The item is read at tap time: getIsget() 1 goes to onCostItemClick, and any other
            // value, e.g. 0, goes to onGetItemClick.
            if (coupon.getIsget() == 1) listener.onCostItemClick(coupon);
            else listener.onGetItemClick(coupon);
        });
    }

    public void updateData(List<SPCoupon> coupons) {
        // Copying keeps later changes to the caller's list from reaching the adapter's data.
        setList(coupons == null ? null : new ArrayList<>(coupons));
    }

    @Override
    protected void convert(BaseViewHolder helper, SPCoupon item) {
        helper.setText(R.id.coupon_store_txtv, item.getStoreName())
                .setText(R.id.coupon_type_txtv, item.getUseTypeTitle())
                .setText(R.id.coupon_limit_txtv, item.getLimitStore())
                .setText(R.id.coupon_get_btn, item.getIsget() == 1 ? "去使用" : "立即领取");
    }
}
