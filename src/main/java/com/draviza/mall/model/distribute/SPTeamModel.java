/*
 * One team member row: nickname, mobile and add time, each a string that starts empty, so display
 * needs no null check.
 */
package com.draviza.mall.model.distribute;

import java.io.Serializable;

public class SPTeamModel implements Serializable {
    private String nickName = "";
    private String mobile = "";
    private String addTime = "";

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddTime() {
        return addTime;
    }
}
