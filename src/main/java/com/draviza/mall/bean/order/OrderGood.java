package com.draviza.mall.bean.order;

import java.io.Serializable;

/** A goods line of an order. */
public class OrderGood implements Serializable {
    public String goods_id = "";
    public int item_id;
    public String goods_name = "";
    public String original_img = "";
    public String goods_price = "";
    public String spec_key_name = "";
    public int goods_num;
    public int is_tuitionclass;

    public int is_tuitionclass() {
        return is_tuitionclass;
    }
}
