// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

import java.util.LinkedHashSet;
import java.util.Set;

public class V2TIMGroupInfo {
    private String groupID;
    private String groupType;
    private String groupName;
    private String notification;
    private String faceUrl;
    transient String owner;
    transient final Set<String> members = new LinkedHashSet<>();

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getOwner() {
        return owner;
    }
}
