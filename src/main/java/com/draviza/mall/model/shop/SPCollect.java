/*
 * One collected goods item: its id, name and shop price, stored as strings that default to empty,
 * with no setters.
 */
package com.draviza.mall.model.shop;

import java.io.Serializable;

public class SPCollect implements Serializable {
    private String goodsID = "";
    private String goodsName = "";
    private String shopPrice = "";

    public String getGoodsID() {
        return goodsID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getShopPrice() {
        return shopPrice;
    }
}
