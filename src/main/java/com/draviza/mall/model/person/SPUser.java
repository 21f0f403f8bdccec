/*
 * The signed-in user as the app reads it: identity and token, profile fields, money and point
 * figures as strings, and order and comment counters as ints. Everything is read through getters,
 * with no setters. Strings start empty and ints start at zero. Money fields need parsing before
 * arithmetic, while the counters can be shown or summed directly.
 */
package com.draviza.mall.model.person;

import java.io.Serializable;

public class SPUser implements Serializable {
    private String userID = "";
    private String token = "";
    private String nickName = "";
    private String mobile = "";
    private String headPic = "";
    private String levelName = "";
    private int cartCount;
    /**
     * A string, although cartCount and the other counters are ints.
     */
    private String couponCount = "";
    private String payPoints = "";
    /**
     * The balance figures from here to withdrawalTotalMoney are strings, so compare them only
     * after parsing.
     */
    private String userMoney = "";
    private String frozenMoney = "";
    private String cashIn = "";
    private String userTotalMoney = "";
    private String withdrawalTotalMoney = "";
    private int commentCount;
    private int unCommentCount;
    private int serviceCount;
    private int returnCount;
    /**
     * Counters for the pay, send and receive states. The waitexperience fields below follow the
     * same pattern by name.
     */
    private int waitPay;
    private int waitSend;
    private int waitReceive;
    private int waitexperiencePay;
    private int waitexperienceSend;
    private int waitexperienceReceive;
    private int unexperiencecomment_count;

    public String getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getCartCount() {
        return cartCount;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public String getPayPoints() {
        return payPoints;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public String getCashIn() {
        return cashIn;
    }

    public String getUserTotalMoney() {
        return userTotalMoney;
    }

    public String getWithdrawalTotalMoney() {
        return withdrawalTotalMoney;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getUnCommentCount() {
        return unCommentCount;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public int getWaitPay() {
        return waitPay;
    }

    public int getWaitSend() {
        return waitSend;
    }

    public int getWaitReceive() {
        return waitReceive;
    }

    public int getWaitexperiencePay() {
        return waitexperiencePay;
    }

    public int getWaitexperienceSend() {
        return waitexperienceSend;
    }

    public int getWaitexperienceReceive() {
        return waitexperienceReceive;
    }

    public int getUnexperiencecomment_count() {
        return unexperiencecomment_count;
    }
}
