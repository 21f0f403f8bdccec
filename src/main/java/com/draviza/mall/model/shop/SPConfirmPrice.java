/*
 * Holds the price breakdown returned when an order's cost is confirmed: shipping, coupon, balance,
 * points, order and total amounts, goods price, item count, promotion amount, and the deposit and
 * balance parts. Every value is a String, so callers parse them before doing math.
 * replaceKeyFromPropertyName links each camelCase field to its snake_case JSON key. In the
 * header's sample, goods_price is 125 with total_num 1, total_amount is 125, and with every
 * deduction at 0, order_amount also stays 125.
 */
package com.draviza.mall.model.shop;

import com.draviza.mall.model.SPModel;

import java.io.Serializable;

/***
 * 确认价格
 */
public class SPConfirmPrice implements SPModel, Serializable {
    /**
     * shipping_price : 0
     * coupon_price : 0
     * user_money : 0
     * integral_money : 0
     * pay_points : 0
     * order_amount : 125
     * total_amount : 125
     * goods_price : 125
     * total_num : 1
     * order_prom_amount : 125
     * deposit_price : 0
     * balance_price : 0
     */

    private String shippingPrice;
    private String couponPrice;
    /**
     * Store balance applied to the order; 0 in the sample.
     */
    private String userMoney;
    private String integralMoney;
    /**
     * Points count, kept separate from integralMoney, which holds the money value of those points.
     */
    private String payPoints;
    private String orderAmount;
    private String totalAmount;
    private String goodsPrice;
    /**
     * Item count, stored as a String like the amounts.
     */
    private String totalNum;
    /**
     * Amount after promotions; it equals the goods price, 125, in the sample.
     */
    private String orderPromAmount;
    /**
     * Deposit and balance parts are both 0 in the sample.
     */
    private String depositPrice;
    private String balancePrice;

    /**
     * Returns a flat array of name/key pairs: each even index is a field name and the next index
     * is its JSON key, e.g. "orderPromAmount" maps to "order_prom_amount". All twelve fields are
     * listed, and a new field needs its own pair here.
     */
    @Override
    public String[] replaceKeyFromPropertyName() {
        return new String[]{"shippingPrice", "shipping_price",
                "couponPrice", "coupon_price",
                "userMoney", "user_money",
                "integralMoney", "integral_money",
                "payPoints", "pay_points",
                "orderAmount", "order_amount",
                "totalAmount", "total_amount",
                "goodsPrice", "goods_price",
                "totalNum", "total_num",
                "orderPromAmount", "order_prom_amount",
                "depositPrice", "deposit_price",
                "balancePrice", "balance_price"};
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(String shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public String getIntegralMoney() {
        return integralMoney;
    }

    public void setIntegralMoney(String integralMoney) {
        this.integralMoney = integralMoney;
    }

    public String getPayPoints() {
        return payPoints;
    }

    public void setPayPoints(String payPoints) {
        this.payPoints = payPoints;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getOrderPromAmount() {
        return orderPromAmount;
    }

    public void setOrderPromAmount(String orderPromAmount) {
        this.orderPromAmount = orderPromAmount;
    }

    public String getDepositPrice() {
        return depositPrice;
    }

    public void setDepositPrice(String depositPrice) {
        this.depositPrice = depositPrice;
    }

    public String getBalancePrice() {
        return balancePrice;
    }

    public void setBalancePrice(String balancePrice) {
        this.balancePrice = balancePrice;
    }
}
