/*
 * One balance change, with its amount, description and change time all kept as strings that
 * default to empty, so the amount needs parsing before arithmetic.
 */
package com.draviza.mall.model.distribute;

import java.io.Serializable;

public class SPBalanceModel implements Serializable {
    private String money = "";
    private String desc = "";
    private String changeTime = "";

    public String getMoney() {
        return money;
    }

    public String getDesc() {
        return desc;
    }

    public String getChangeTime() {
        return changeTime;
    }
}
