/*
 * One goods item of a distribution store: its id, name and shop price, kept as strings that start
 * empty rather than null.
 */
package com.draviza.mall.model.distribute;

import java.io.Serializable;

public class SPStoreGood implements Serializable {
    private String goodsId = "";
    private String goodsName = "";
    private String shopPrice = "";

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getShopPrice() {
        return shopPrice;
    }
}
