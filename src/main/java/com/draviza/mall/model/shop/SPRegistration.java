/*
 * One registration record: its id, the goods id, nested Goods and Store details, the user's name
 * and mobile, and addtime as a long. Goods and Store start null, so check them before chaining
 * getters. Goods holds only the name, image and price, and Store holds only the store name.
 */
package com.draviza.mall.model.shop;

import java.io.Serializable;

public class SPRegistration implements Serializable {
    /**
     * The record id is an int, while goods_id is a string.
     */
    private int id;
    private String goods_id = "";
    private Goods goods;
    private Store store;
    private String username = "";
    private long addtime;
    private String usermobile = "";

    public int getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public Goods getGoods() {
        return goods;
    }

    public Store getStore() {
        return store;
    }

    public String getUsername() {
        return username;
    }

    public long getAddtime() {
        return addtime;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public static class Goods implements Serializable {
        private String goods_name = "";
        private String original_img = "";
        private String shop_price = "";

        public String getGoods_name() {
            return goods_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getShop_price() {
            return shop_price;
        }
    }

    public static class Store implements Serializable {
        private String store_name = "";

        public String getStore_name() {
            return store_name;
        }
    }
}
