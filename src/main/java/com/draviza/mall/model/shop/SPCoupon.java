/*
 * One coupon: its id, store name, use-type title and limit store text, plus isget and isCheck,
 * which callers can change through setters.
 */
package com.draviza.mall.model.shop;

import java.io.Serializable;

public class SPCoupon implements Serializable {
    private String couponID = "";
    private String storeName = "";
    private String useTypeTitle = "";
    private String limitStore = "";
    /**
     * isget is an int flag while isCheck is a boolean. isCheck defaults to false, and its setter
     * is named setIsCheck, not setCheck.
     */
    private int isget;
    private boolean isCheck;

    public String getCouponID() {
        return couponID;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUseTypeTitle() {
        return useTypeTitle;
    }

    public String getLimitStore() {
        return limitStore;
    }

    public void setLimitStore(String limitStore) {
        this.limitStore = limitStore;
    }

    public int getIsget() {
        return isget;
    }

    public void setIsget(int isget) {
        this.isget = isget;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
