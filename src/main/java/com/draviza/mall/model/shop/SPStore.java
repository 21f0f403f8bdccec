/*
 * A store's id, name and time text, all strings defaulting to empty. storeId is a string here,
 * unlike the int storeId in SPOrder.
 */
package com.draviza.mall.model.shop;

import java.io.Serializable;

public class SPStore implements Serializable {
    private String storeId = "";
    private String storeName = "";
    private String storeTime = "";

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreTime() {
        return storeTime;
    }
}
