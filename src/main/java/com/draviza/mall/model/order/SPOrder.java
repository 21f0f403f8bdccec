/*
 * An order as the order screens read it. It holds ids and amounts as strings, the pay status, the
 * store, its product lines, a Buttom of per-button ints, and extra fields for virtual orders,
 * lifting addresses and course experiences. The nested objects (store, buttom, liftingAddress,
 * liftingOrder) start null, strings start empty and products starts as an empty list, so only the
 * nested objects need null checks. virtual is the only value with a setter; every other value is
 * filled from outside this class.
 */
package com.draviza.mall.model.order;

import com.draviza.mall.model.SPProduct;
import com.draviza.mall.model.shop.SPLiftingOrder;
import com.draviza.mall.model.shop.SPStore;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SPOrder implements Serializable {
    private String orderID = "";
    private String orderSN = "";
    private String orderAmount = "";
    private String totalAmount = "";
    /**
     * A numeric code. The code here gives it no meaning, so readers compare it against their own
     * values.
     */
    private int payStatus;
    private String orderStatusDesc = "";
    private String payName = "";
    private String goodsPrice = "";
    /**
     * An int here, while SPStore.getStoreId returns a String, so comparing the two needs a
     * conversion.
     */
    private int storeId;
    private SPStore store;
    /**
     * getProducts returns this list itself, so a caller that changes it changes the order.
     */
    private List<SPProduct> products = new ArrayList<>();
    private Buttom buttom;
    private int experience_status;
    private String wxQr = "";
    private boolean virtual;
    private String consignee = "";
    private String mobile = "";
    private String addressRegion = "";
    private LiftingAddress liftingAddress;
    private SPLiftingOrder liftingOrder;
    private String course_experience_address = "";
    /**
     * The start and end times are plain strings and are not parsed here.
     */
    private String course_experience_starttime = "";
    private String course_experience_endtime = "";

    public String getOrderID() {
        return orderID;
    }

    public String getOrderSN() {
        return orderSN;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getPayName() {
        return payName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public int getStoreId() {
        return storeId;
    }

    public SPStore getStore() {
        return store;
    }

    public List<SPProduct> getProducts() {
        return products;
    }

    public Buttom getButtom() {
        return buttom;
    }

    public int getExperience_status() {
        return experience_status;
    }

    public String getWxQr() {
        return wxQr;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddressRegion() {
        return addressRegion;
    }

    public LiftingAddress getLiftingAddress() {
        return liftingAddress;
    }

    public SPLiftingOrder getLiftingOrder() {
        return liftingOrder;
    }

    public String getCourse_experience_address() {
        return course_experience_address;
    }

    public String getCourse_experience_starttime() {
        return course_experience_starttime;
    }

    public String getCourse_experience_endtime() {
        return course_experience_endtime;
    }

    /**
     * Each button field is an int rather than a boolean, and no values are defined here. How a
     * value maps to showing a button is decided by the code that reads it.
     */
    public static class Buttom implements Serializable {
        private int payBtn;
        private int cancelBtn;
        private int returns_btn;
        private int evaluate_btn;
        private int examine_btn;
        private int experience_btn;
        private int paymoney_btn;

        public int getPayBtn() {
            return payBtn;
        }

        public int getCancelBtn() {
            return cancelBtn;
        }

        public int getReturns_btn() {
            return returns_btn;
        }

        public int getEvaluate_btn() {
            return evaluate_btn;
        }

        public int getExamine_btn() {
            return examine_btn;
        }

        public int getExperience_btn() {
            return experience_btn;
        }

        public int getPaymoney_btn() {
            return paymoney_btn;
        }
    }

    /**
     * Holds only the shop address string, which starts empty.
     */
    public static class LiftingAddress implements Serializable {
        private String shopAddress = "";

        public String getShopAddress() {
            return shopAddress;
        }
    }
}
