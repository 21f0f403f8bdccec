package com.draviza.mall.listener;

/**
 * Goods spec dialog: confirm a spec and quantity, or a change of spec.
 */
public interface GoodsSpecListener {
    void onSpecConfirm(String goodsId, int goodsNum, int itemId, int oldItemId);

    void onSpecChange(String goodsId, int goodsNum, int maxNum);
}
