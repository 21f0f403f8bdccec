/*
 * Holds one self-pickup order record as read from server JSON: its own id, the linked order id and
 * number, the pickup point, the pickup and completion times, the completion flag and the time it
 * was added. Every value is a String. replaceKeyFromPropertyName links each camelCase field to its
 * snake_case JSON key, and the getters and setters only read and write the fields.
 */
package com.draviza.mall.model.shop;

import com.draviza.mall.model.SPModel;

import java.io.Serializable;

/***
 * 自提订单
 */
public class SPLiftingOrder implements SPModel, Serializable {


    /**
     * shop_order_id : 8
     * order_id : 346
     * order_sn : 2018091114222279923
     * shop_id : 7
     * take_time : 0
     * is_write_off : 0
     * write_off_time : 0
     * add_time : 0
     */

    private String shopOrderId;// 自提订单表ID
    private String orderId;// 订单表ID
    /**
     * Kept as a String: the sample number has 19 digits, far too large for an int.
     */
    private String orderSn;// 订单号
    private String shopId;// 自提点ID
    /**
     * The sample has 0 here, as for the other time fields.
     */
    private String takeTime;// 自提玩成提时间
    /**
     * Flag text, "0" in the sample, so callers compare it as a string.
     */
    private String isWriteOff;// 是否已完成订单
    private String writeOffTime;// 完成时间
    private String addTime;// 订单添加时间

    /**
     * Returns a flat array of name/key pairs: each even index is a field name and the next index
     * its JSON key, e.g. "isWriteOff" maps to "is_write_off". All eight fields are listed, and a
     * new field needs its own pair here.
     */
    @Override
    public String[] replaceKeyFromPropertyName() {
        return new String[]{"shopOrderId", "shop_order_id",
                "orderId", "order_id",
                "orderSn", "order_sn",
                "shopId", "shop_id",
                "takeTime", "take_time",
                "isWriteOff", "is_write_off",
                "writeOffTime", "write_off_time",
                "addTime", "add_time"};
    }

    public String getShopOrderId() {
        return shopOrderId;
    }

    public void setShopOrderId(String shopOrderId) {
        this.shopOrderId = shopOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getIsWriteOff() {
        return isWriteOff;
    }

    public void setIsWriteOff(String isWriteOff) {
        this.isWriteOff = isWriteOff;
    }

    public String getWriteOffTime() {
        return writeOffTime;
    }

    public void setWriteOffTime(String writeOffTime) {
        this.writeOffTime = writeOffTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
