/*
 * Lets an order list pass one OrderDatabean back to its screen for each of four actions.
 */
package com.draviza.mall.listener;

import com.draviza.mall.bean.order.OrderDatabean;

/**
 * Order list actions on one order.
 */
public interface OnOrderActionListener {
    void onCancel(OrderDatabean item);

    void onDelete(OrderDatabean item);

    void onRemind(OrderDatabean item);

    void onConfirm(OrderDatabean item);
}
