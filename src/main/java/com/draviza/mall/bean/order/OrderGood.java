package com.draviza.mall.bean.order;

import java.io.Serializable;
import java.util.List;

/** A goods line of an order (group buy: member avatars, members still missing, seconds left). */
public class OrderGood implements Serializable {
    public String goods_id = "";
    public int item_id;
    public String goods_name = "";
    public String original_img = "";
    public String goods_price = "";
    public String final_price = "";
    public String spec_key_name = "";
    public int goods_num;
    public int is_tuitionclass;
    public List<String> memberImg;
    public int surplusMember;
    public long endRemainingTime;

    public int is_tuitionclass() {
        return is_tuitionclass;
    }
}
