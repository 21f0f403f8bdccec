/*
 * Binds each stage-payment entry into a row showing its name and formatted price, and drives the
 * row's step view from the row's index. The first row calls showTop, the last row calls showEnd,
 * and every other row calls showContent, so the rows read as one continuous sequence.
 */
package com.draviza.mall.ui.adapter.order;

import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.order.StagePaymentBeanItem;
import com.draviza.mall.databinding.ItemOrderConfirmPaymentBinding;
import com.draviza.mall.utils.StringUtil;

public final class OrderConfirmPaymentAdapter extends
        BaseBindingAdapter<StagePaymentBeanItem, ItemOrderConfirmPaymentBinding> {
    public OrderConfirmPaymentAdapter() {
        super();
    }

    @Override
    public void convert(BaseBindingHolder baseBindingHolder, StagePaymentBeanItem stagePaymentBeanItem) {
        ItemOrderConfirmPaymentBinding itemOrderConfirmPaymentBinding = (ItemOrderConfirmPaymentBinding) baseBindingHolder.binding;
        int itemPosition = getItemPosition(stagePaymentBeanItem);

        itemOrderConfirmPaymentBinding.tvPayName.setText(stagePaymentBeanItem.getPay_name());
        itemOrderConfirmPaymentBinding.tvMoney.setText(StringUtil.getGoodsPrice(stagePaymentBeanItem.getPay_price()));
        // The two checks are independent. With a single entry, index 0 is also the last index, so
        // that row gets both showTop(2) and showEnd(1).
        if (itemPosition == 0) {
            itemOrderConfirmPaymentBinding.stepView.showTop(2);
        }
        if ((getItemCount() - 1) == itemPosition) {
            itemOrderConfirmPaymentBinding.stepView.showEnd(1);
        } else {
            itemOrderConfirmPaymentBinding.stepView.showContent(1);
        }
    }
}
