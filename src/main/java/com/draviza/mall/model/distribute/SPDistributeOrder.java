/*
 * One distribution order row: the order number, buyer nickname, goods price, money, status text
 * and add time. All are strings that default to empty, so they display without null checks.
 */
package com.draviza.mall.model.distribute;

import java.io.Serializable;

public class SPDistributeOrder implements Serializable {
    private String orderSn = "";
    private String nickName = "";
    private String goodsPrice = "";
    private String money = "";
    private String statusName = "";
    private String addTime = "";

    public String getOrderSn() {
        return orderSn;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getMoney() {
        return money;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getAddTime() {
        return addTime;
    }
}
