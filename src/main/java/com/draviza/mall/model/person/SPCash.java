/*
 * Holds a user's withdrawal settings and limits as read from server JSON: the on/off switch, the
 * payout account details, the service-fee ratio with its lower and upper bounds, the
 * per-withdrawal amount limits, the withdrawable balance and the withdrawal count limit. Every
 * value is kept as a String, so callers parse any amount or flag themselves.
 * replaceKeyFromPropertyName links each camelCase field to its snake_case JSON key, and the
 * getters and setters only read and write the fields.
 */
package com.draviza.mall.model.person;

import com.draviza.mall.model.SPModel;

import java.io.Serializable;

/***
 * 提现
 */
public class SPCash implements SPModel, Serializable {

    /**
     * cash_open : 0
     * realname : null
     * cash_alipay : null
     * service_ratio : 0
     * min_service_money : 0
     * max_service_money : 0
     * min_cash : 10
     * max_cash : 0
     * count_cash : 100.00
     * cash_times : 10
     */


    private String cashOpen;//open 是否开启分销提现 1开启 0关闭
    private String realname;//提现支付宝实名
    private String cashAlipay;//提现支付宝账号
    private String openid;//微信openid
    private String nickName;//昵称
    /**
     * Stored as text, as in the sample "service_ratio : 0", so fee math needs an explicit numeric
     * parse.
     */
    private String serviceRatio;//open 服务费比例 手续费
    private String minServiceMoney;//open 最低扣除服务金额 手续费最低收取
    private String maxServiceMoney;//open 最高扣除服务金额 手续费最高扣除
    /**
     * The sample shows min_cash 10 while max_cash is 0.
     */
    private String minCash;//open 最低提现金额
    private String maxCash;//open 最高提现金额 每次最高可提现金额
    /**
     * Sample value "100.00" keeps two decimals, which a string preserves exactly.
     */
    private String countCash;//open 可提现余额
    private String cashTimes;//open 限制提现次数

    /**
     * Returns a flat array of pairs: each even index holds a field name and the next index holds
     * its JSON key, e.g. "nickName" pairs with "nick_name", while "realname" and "openid" map to
     * identical keys. A new field needs its own pair added here.
     */
    @Override
    public String[] replaceKeyFromPropertyName() {
        return new String[]{"cashOpen", "cash_open",
                "realname", "realname",
                "cashAlipay", "cash_alipay",
                "openid", "openid",
                "nickName", "nick_name",
                "serviceRatio", "service_ratio",
                "minServiceMoney", "min_service_money",
                "maxServiceMoney", "max_service_money",
                "minCash", "min_cash",
                "maxCash", "max_cash",
                "countCash", "count_cash",
                "cashTimes", "cash_times"};
    }

    public String getCashOpen() {
        return cashOpen;
    }

    public void setCashOpen(String cashOpen) {
        this.cashOpen = cashOpen;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCashAlipay() {
        return cashAlipay;
    }

    public void setCashAlipay(String cashAlipay) {
        this.cashAlipay = cashAlipay;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getServiceRatio() {
        return serviceRatio;
    }

    public void setServiceRatio(String serviceRatio) {
        this.serviceRatio = serviceRatio;
    }

    public String getMinServiceMoney() {
        return minServiceMoney;
    }

    public void setMinServiceMoney(String minServiceMoney) {
        this.minServiceMoney = minServiceMoney;
    }

    public String getMaxServiceMoney() {
        return maxServiceMoney;
    }

    public void setMaxServiceMoney(String maxServiceMoney) {
        this.maxServiceMoney = maxServiceMoney;
    }

    public String getMinCash() {
        return minCash;
    }

    public void setMinCash(String minCash) {
        this.minCash = minCash;
    }

    public String getMaxCash() {
        return maxCash;
    }

    public void setMaxCash(String maxCash) {
        this.maxCash = maxCash;
    }

    public String getCountCash() {
        return countCash;
    }

    public void setCountCash(String countCash) {
        this.countCash = countCash;
    }

    public String getCashTimes() {
        return cashTimes;
    }

    public void setCashTimes(String cashTimes) {
        this.cashTimes = cashTimes;
    }
}
