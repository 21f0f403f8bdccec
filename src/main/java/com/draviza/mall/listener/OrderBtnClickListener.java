package com.draviza.mall.listener;

import com.draviza.mall.bean.order.OrderDatabean;

/**
 * Order row buttons of the order list.
 */
public interface OrderBtnClickListener {
    void deleteOrder(OrderDatabean bean);

    void remindShipping(OrderDatabean bean);

    void cancelOrder(OrderDatabean bean);

    void confirmReceipt(OrderDatabean bean);
}
