package com.draviza.mall.global;

import android.content.Context;

/** Number of goods in the legacy shop cart, as last reported by the server. */
public class SPShopCartManager {
    private static SPShopCartManager instance;
    private int shopCount;

    public static SPShopCartManager getInstance(Context context) {
        if (instance == null) instance = new SPShopCartManager();
        return instance;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }
}
