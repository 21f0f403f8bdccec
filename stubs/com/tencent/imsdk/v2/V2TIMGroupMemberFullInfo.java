// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

/** A member as the group shows it; this stand-in keeps no group name cards, so that is null. */
public class V2TIMGroupMemberFullInfo {
    private final V2TIMUserFullInfo user;

    V2TIMGroupMemberFullInfo(V2TIMUserFullInfo user) {
        this.user = user;
    }

    public String getUserID() {
        return user.getUserID();
    }

    public String getNickName() {
        return user.getNickName();
    }

    public String getFaceUrl() {
        return user.getFaceUrl();
    }

    public String getNameCard() {
        return null;
    }
}
