// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A friend or (isGroup) a group in a contact list; a group's name is its remark. */
public class ContactItemBean implements Serializable, Parcelable {
    private String id;
    private String remark;
    private String nickname;
    private String avatarurl;
    private String groupType;
    private boolean isGroup;
    private boolean isSelected;
    private List<String> imageList = new ArrayList<>();

    public ContactItemBean() {
    }

    public ContactItemBean covertTIMFriend(V2TIMFriendInfo friendInfo) {
        V2TIMUserFullInfo profile = friendInfo.getUserProfile();
        id = friendInfo.getUserID();
        remark = friendInfo.getFriendRemark();
        nickname = profile.getNickName();
        avatarurl = profile.getFaceUrl();
        return this;
    }

    public ContactItemBean covertTIMGroupBaseInfo(V2TIMGroupInfo group) {
        id = group.getGroupID();
        remark = group.getGroupName();
        nickname = group.getGroupName();
        avatarurl = group.getFaceUrl();
        groupType = group.getGroupType();
        isGroup = true;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRemark() {
        return remark;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public String getGroupType() {
        return groupType;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    /** The remark, else the nickname, else the id. */
    String showName() {
        return remark != null && !remark.isEmpty() ? remark : nickname != null && !nickname.isEmpty() ? nickname : id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(remark);
        dest.writeString(nickname);
        dest.writeString(avatarurl);
        dest.writeString(groupType);
        dest.writeInt((isGroup ? 1 : 0) | (isSelected ? 2 : 0));
        dest.writeStringList(imageList);
    }

    public static final Creator<ContactItemBean> CREATOR = new Creator<ContactItemBean>() {
        @Override
        public ContactItemBean createFromParcel(Parcel in) {
            ContactItemBean b = new ContactItemBean();
            b.id = in.readString();
            b.remark = in.readString();
            b.nickname = in.readString();
            b.avatarurl = in.readString();
            b.groupType = in.readString();
            int bits = in.readInt();
            b.isGroup = (bits & 1) != 0;
            b.isSelected = (bits & 2) != 0;
            in.readStringList(b.imageList);
            return b;
        }

        @Override
        public ContactItemBean[] newArray(int size) {
            return new ContactItemBean[size];
        }
    };
}
