/*
 * One goods line of an order, with ids, name, price, spec and quantity all kept as strings, plus
 * isComment and a changeable select flag.
 */
package com.draviza.mall.model;

import java.io.Serializable;

public class SPProduct implements Serializable {
    private String goodsID = "";
    private String goodsName = "";
    private String goodsPrice = "";
    private String specKeyName = "";
    private String goodsNum = "";
    private String recId = "";
    private String orderID = "";
    private int isComment;
    /**
     * This is the only field with a setter. getSelect and getSelecte both return it, so either
     * name reads the same value.
     */
    private int select;

    public String getGoodsID() {
        return goodsID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getSpecKeyName() {
        return specKeyName;
    }

    public String getRecId() {
        return recId;
    }

    public String getOrderID() {
        return orderID;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getSelecte() {
        return select;
    }
}
