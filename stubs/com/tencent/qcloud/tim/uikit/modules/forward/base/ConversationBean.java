// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.forward.base;

import android.os.Parcel;
import android.os.Parcelable;

/** A chosen forward target: the user or group id, isGroup 1 for a group. */
public class ConversationBean implements Parcelable {
    private final String conversationID;
    private final int isGroup;
    private final String title;

    public ConversationBean(String conversationID, int isGroup, String title) {
        this.conversationID = conversationID;
        this.isGroup = isGroup;
        this.title = title;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getIsGroup() {
        return isGroup;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationID);
        dest.writeInt(isGroup);
        dest.writeString(title);
    }

    public static final Creator<ConversationBean> CREATOR = new Creator<ConversationBean>() {
        @Override
        public ConversationBean createFromParcel(Parcel in) {
            return new ConversationBean(in.readString(), in.readInt(), in.readString());
        }

        @Override
        public ConversationBean[] newArray(int size) {
            return new ConversationBean[size];
        }
    };
}
