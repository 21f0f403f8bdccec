/*
 * Collects one goods review for submission: the goods, order, rec and store it belongs to, the
 * rank, the text and the picked image files. Every field is public and also has a getter and a
 * setter. Strings start empty and images starts as an empty list, so a fresh object never yields
 * null.
 */
package com.draviza.mall.model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SPCommentData implements Serializable {
    public String goodsId = "";
    public String orderId = "";
    public String recId = "";
    public String goodsName = "";
    public String storeId = "";
    /**
     * Defaults to 0 and is stored without a range check.
     */
    public int goodsRank;
    public String content = "";
    /**
     * setImages replaces this list with the caller's own list, so later changes to that list show
     * here. Passing null makes getImages return null.
     */
    public List<File> images = new ArrayList<>();

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getGoodsRank() {
        return goodsRank;
    }

    public void setGoodsRank(int goodsRank) {
        this.goodsRank = goodsRank;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<File> getImages() {
        return images;
    }

    public void setImages(List<File> images) {
        this.images = images;
    }
}
