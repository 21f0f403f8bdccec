// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.forward.base;

import android.os.Parcel;
import android.os.Parcelable;

/** A chosen forward target: the user or group id, isGroup 1 for a group. */
public class ConversationBean implements Parcelable {
    private final String conversationID;
    private final int isGroup;

    public ConversationBean(String conversationID, int isGroup) {
        this.conversationID = conversationID;
        this.isGroup = isGroup;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getIsGroup() {
        return isGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationID);
        dest.writeInt(isGroup);
    }

    public static final Creator<ConversationBean> CREATOR = new Creator<ConversationBean>() {
        @Override
        public ConversationBean createFromParcel(Parcel in) {
            return new ConversationBean(in.readString(), in.readInt());
        }

        @Override
        public ConversationBean[] newArray(int size) {
            return new ConversationBean[size];
        }
    };
}
