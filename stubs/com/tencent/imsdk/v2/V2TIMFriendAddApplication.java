// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    private final String userID;
    private String addSource;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getAddSource() {
        return addSource;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }
}
