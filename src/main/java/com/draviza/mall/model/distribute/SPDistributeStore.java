/*
 * A distribution store's name, true name, phone, QQ and image, all strings defaulting to empty.
 * The QQ getter keeps the field's name as getqQ.
 */
package com.draviza.mall.model.distribute;

import java.io.Serializable;

public class SPDistributeStore implements Serializable {
    private String storeName = "";
    private String trueName = "";
    private String tel = "";
    private String qQ = "";
    private String storeImg = "";

    public String getStoreName() {
        return storeName;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getTel() {
        return tel;
    }

    public String getqQ() {
        return qQ;
    }

    public String getStoreImg() {
        return storeImg;
    }
}
