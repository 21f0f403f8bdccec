/*
 * Adapts the IM SDK's member-list result for one group into the ITUILiveCallBack used by the group
 * list: success passes a list of member avatar URLs, and failure passes the group id with the
 * error code and text.
 */
package com.draviza.mall.ui.activity.chat;

import com.draviza.mall.utils.LogUtils;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.tuikit.live.base.ITUILiveCallBack;

import java.util.ArrayList;

public final class GroupMemberCallback implements V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
    public final ITUILiveCallBack callBack;
    public final String groupId;

    public GroupMemberCallback(ITUILiveCallBack callBack, String groupId) {
        this.callBack = callBack;
        this.groupId = groupId;
    }

    // Collects the avatar URLs of the group's members
    @Override
    public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
        ArrayList list = new ArrayList();
        // An empty member list gives -1 here, skips the loop and sends an empty list. Example:
        // three members give 2, so i runs 0, 1, 2 and stops when next reaches 3.
        int lastIndex = v2TIMGroupMemberInfoResult.getMemberInfoList().size() - 1;
        if (lastIndex >= 0) {
            int i = 0;

            while(true) {
                int next = i + 1;
                String faceUrl = ((V2TIMGroupMemberFullInfo)v2TIMGroupMemberInfoResult.getMemberInfoList().get(i)).getFaceUrl();
                list.add(faceUrl);
                if (next > lastIndex) {
                    break;
                }

                i = next;
            }
        }

        this.callBack.onSuccess(list);
    }

    @Override
    public void onError(int code, String desc) {
        LogUtils.e("loadGroupMembers failed, code: " + code + "|desc: " + desc);
        // The group id goes in the module slot; GroupInfoCallback still adds the group, without
        // avatars.
        this.callBack.onError(this.groupId, code, desc);
    }
}
