/*
 * Binds payment options with a name, a type icon on the start side and a check mark on the
 * selected row; setSelectedPosition moves the mark and redraws every row.
 */
package com.draviza.mall.ui.adapter.order;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.order.PaymentTypeBean;
import com.draviza.mall.databinding.ItemOrderPayTypeBinding;

/** The pay types of the cashier (1 UnionPay, 2 Alipay, 3 WeChat); the selected one is checked. */
public final class OrderPayTypeAdapter extends BaseBindingAdapter<PaymentTypeBean, ItemOrderPayTypeBinding> {
    /**
     * Defaults to 0, so the first option is checked until a position is set.
     */
    private int selectedPosition;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseBindingHolder holder, PaymentTypeBean item) {
        ItemOrderPayTypeBinding b = (ItemOrderPayTypeBinding) holder.binding;
        b.tvPayYinLian.setText(item.getName());
        // Types 2 and 3 get their own icons; every other type, 1 included, uses the UnionPay icon.
        int icon = item.getType() == 2 ? R.drawable.icon_order_zfb : item.getType() == 3 ? R.drawable.ic_pay_wchat : R.drawable.icon_order_yin;
        b.tvPayYinLian.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        b.ivPayType.setImageResource(getItemPosition(item) == selectedPosition ? R.drawable.icon_shop_check : R.drawable.icon_shop_uncheck);
    }
}
