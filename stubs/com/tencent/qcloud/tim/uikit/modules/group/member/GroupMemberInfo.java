// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** A group member: account (user id), nickname, face URL; memberType is free for the app's own use. */
public class GroupMemberInfo implements Serializable, Parcelable {
    private String account;
    private String nickName;
    private String iconUrl;
    private int memberType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(nickName);
        dest.writeString(iconUrl);
        dest.writeInt(memberType);
    }

    public static final Creator<GroupMemberInfo> CREATOR = new Creator<GroupMemberInfo>() {
        @Override
        public GroupMemberInfo createFromParcel(Parcel in) {
            GroupMemberInfo m = new GroupMemberInfo();
            m.account = in.readString();
            m.nickName = in.readString();
            m.iconUrl = in.readString();
            m.memberType = in.readInt();
            return m;
        }

        @Override
        public GroupMemberInfo[] newArray(int size) {
            return new GroupMemberInfo[size];
        }
    };
}
