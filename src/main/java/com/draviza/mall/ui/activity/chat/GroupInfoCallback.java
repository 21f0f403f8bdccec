/*
 * Receives the avatar-loading result for one joined group and adds that group's row to the list
 * activity. Either outcome converts the stored group info into a list item and appends it to the
 * activity's shared list, but only success attaches the member avatar URLs. Whichever result
 * brings the list up to the joined-group count ends the refresh and hands the list to the adapter.
 */
package com.draviza.mall.ui.activity.chat;

import com.draviza.mall.databinding.GroupListActivityBinding;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.qcloud.tim.tuikit.live.base.ITUILiveCallBack;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import java.util.List;

public final class GroupInfoCallback implements ITUILiveCallBack {
    /**
     * A fresh item is created for each group, and its conversion method builds the row that is
     * actually added.
     */
    public final ContactItemBean bean;
    public final V2TIMGroupInfo info;
    public final GroupListActivity activity;
    /**
     * The whole joined-group list, used only for its size as the completion target.
     */
    public final List<V2TIMGroupInfo> groupInfos;

    public GroupInfoCallback(ContactItemBean bean, V2TIMGroupInfo info, GroupListActivity groupListActivity, List<? extends V2TIMGroupInfo> v2TIMGroupInfos) {
        this.bean = bean;
        this.info = info;
        this.activity = groupListActivity;
        this.groupInfos = (List<V2TIMGroupInfo>) v2TIMGroupInfos;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        ContactItemBean template = this.bean;
        V2TIMGroupInfo groupInfo = this.info;
        // An error still yields a row, just without avatars, so the count can still reach the
        // target.
        ContactItemBean bean = template.covertTIMGroupBaseInfo(groupInfo);
        this.activity.getListData().add(bean);
        // The list is shown once every group has reported back
        if (this.activity.getListData().size() == this.groupInfos.size()) {
            ((GroupListActivityBinding)this.activity.getVb()).refreshLayout.finishRefresh();
            GroupListActivity.getListAdapter(this.activity).setList(this.activity.getListData());
        }

    }

    @Override
    public void onSuccess(Object data) {
        ContactItemBean template = this.bean;
        V2TIMGroupInfo groupInfo = this.info;
        ContactItemBean bean = template.covertTIMGroupBaseInfo(groupInfo);
        // data is the avatar URL list that GroupMemberCallback collects.
        bean.setImageList((List<String>) data);
        this.activity.getListData().add(bean);
        // Example: with three groups, the third result to arrive makes the size 3 and shows the
        // list.
        if (this.activity.getListData().size() == this.groupInfos.size()) {
            ((GroupListActivityBinding)this.activity.getVb()).refreshLayout.finishRefresh();
            GroupListActivity.getListAdapter(this.activity).setList(this.activity.getListData());
        }

    }
}
