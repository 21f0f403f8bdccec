// Stand-in for Tencent IM (not runnable here: native libraries and cloud); keeps its state in memory in this process.
package com.tencent.imsdk.v2;

/** A friend request the logged-in user has received. */
public class V2TIMFriendApplication {
    private String userID;
    private String nickname;
    private String faceUrl;

    public V2TIMFriendApplication() {
    }

    V2TIMFriendApplication(String userID, String nickname, String faceUrl) {
        this.userID = userID;
        this.nickname = nickname;
        this.faceUrl = faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    @Override
    public String toString() {
        return "V2TIMFriendApplication{userID=" + userID + ", nickname=" + nickname + "}";
    }
}
