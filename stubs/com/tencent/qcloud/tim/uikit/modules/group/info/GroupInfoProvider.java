// Stand-in for Tencent TUIKit (not runnable here: native libraries and cloud); works on the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.List;

/** Loads one group (info and members) for its settings; the logged-in user can leave it. */
public class GroupInfoProvider {
    private GroupInfo groupInfo;
    private V2TIMGroupMemberFullInfo self;

    public void loadGroupInfo(String groupId, IUIKitCallBack callBack) {
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getGroupManager().getJoinedGroupList(new Step<List<V2TIMGroupInfo>>(callBack) {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                for (V2TIMGroupInfo g : groups) {
                    if (g.getGroupID().equals(groupId)) {
                        members(g, me, callBack);
                        return;
                    }
                }
                callBack.onError("GroupInfoProvider", 10010, "not a member of group " + groupId);
            }
        });
    }

    private void members(V2TIMGroupInfo g, String me, IUIKitCallBack callBack) {
        V2TIMManager.getGroupManager().getGroupMemberList(g.getGroupID(), 0, 0, new Step<V2TIMGroupMemberInfoResult>(callBack) {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult result) {
                GroupInfo info = new GroupInfo();
                info.setId(g.getGroupID());
                info.setGroupType(g.getGroupType());
                info.setGroupName(g.getGroupName());
                info.setChatName(g.getGroupName());
                info.setNotice(g.getNotification());
                info.setOwner(me != null && me.equals(g.getOwner()));
                for (V2TIMGroupMemberFullInfo m : result.getMemberInfoList()) {
                    // No role is copied, so memberType stays 0 here, unlike TUIKit, which sets it
                    // from each member's group role.
                    GroupMemberInfo member = new GroupMemberInfo();
                    member.setAccount(m.getUserID());
                    member.setNickName(m.getNickName());
                    member.setIconUrl(m.getFaceUrl());
                    info.getMemberDetails().add(member);
                    if (m.getUserID().equals(me)) self = m;
                }
                groupInfo = info;
                callBack.onSuccess(info);
            }
        });
    }

    /** The logged-in user as a member of the loaded group. */
    public V2TIMGroupMemberFullInfo getSelfGroupInfo() {
        return self;
    }

    public void quitGroup(IUIKitCallBack callBack) {
        if (groupInfo == null) callBack.onError("GroupInfoProvider", 10010, "no group loaded");
        else V2TIMManager.getInstance().quitGroup(groupInfo.getId(), TUIKit.callback("GroupInfoProvider", callBack));
    }

    private abstract static class Step<T> implements V2TIMValueCallback<T> {
        private final IUIKitCallBack callBack;

        Step(IUIKitCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onError(int code, String desc) {
            callBack.onError("GroupInfoProvider", code, desc);
        }
    }
}
