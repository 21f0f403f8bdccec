/*
 * Keeps an order as public mutable fields: money amounts as strings, add_time and deadline as
 * longs, and Int status codes. Only is_comment has an accessor, so every other field is read
 * directly.
 */
package com.draviza.mall.bean.order;

import com.tencent.qcloud.tim.uikit.StoreImData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An order: status, money, address, store, goods, stage payments and refund. */
public class OrderDatabean implements Serializable {
    public String order_id = "";
    public String order_sn = "";
    public int order_status;
    public String order_status_detail = "";
    public int pay_status;
    public int shipping_status;
    public int pay_type;
    public int prom_type;
    /**
     * Amounts are strings, so any arithmetic on them must parse first, and an empty default will
     * not parse as a number.
     */
    public String order_amount = "";
    public String goods_price = "";
    public String shipping_price = "";
    public String coupon_price = "";
    public String paid_money = "";
    public String paymoney = "";
    public String paytomoney = "";
    public String refund_money = "";
    public String adjustment_order_amount = "";
    public long add_time;
    public long deadline;
    public String consignee = "";
    public String mobile = "";
    public String area_path = "";
    public String address = "";
    public int is_comment;
    public int is_return;
    public int is_show_refund_button;
    /**
     * stage_id is boxed, so it is null when not set, unlike the int fields, which read 0.
     */
    public Integer stage_id;
    /**
     * stagepayment, store and order_goods start non-null, while customer_service and
     * return_apply_for start null and need a check before use.
     */
    public List<StagePaymentBeanItem> stagepayment = new ArrayList<>();
    public String store_id = "";
    public Store store = new Store();
    public List<OrderGood> order_goods = new ArrayList<>();
    public List<StoreImData> customer_service;
    public RefundData return_apply_for;

    public int is_comment() {
        return is_comment;
    }

    /**
     * Store is a static nested class, so it exists without an enclosing order. It must itself be
     * Serializable, because serializing an order also serializes its store field.
     */
    public static class Store implements Serializable {
        public String store_id = "";
        public String store_name = "";
    }
}
