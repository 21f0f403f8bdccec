/*
 * Screen listing the IM groups the user has joined, with each row showing member avatars. A
 * refresh clears the shared list, fetches the joined groups, then starts one member-list request
 * per group. Each GroupMemberCallback feeds its GroupInfoCallback, which appends a row and, once
 * rows equal groups, ends the refresh and fills the adapter. Rows therefore appear in completion
 * order, not fetch order. Tapping a row opens the group chat, and a group-deletion event triggers
 * a full reload.
 */
package com.draviza.mall.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.base.activity.BaseListActivity;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.databinding.GroupListActivityBinding;
import com.draviza.mall.tuikit.chat.ChatActivity;
import com.draviza.mall.ui.adapter.chat.GroupListAdapter;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.tuikit.live.base.ITUILiveCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GroupListActivity
        extends BaseListActivity<BaseViewModel<GroupListActivityBinding>, GroupListActivityBinding, ContactItemBean> {
    public static final Companion companion = new Companion();
    /**
     * Shared with every GroupInfoCallback of the current load; it must be empty before a load
     * starts, since its size is compared with the group count.
     */
    private final List<ContactItemBean> listData = new ArrayList<>();
    private final GroupListAdapter listAdapter = new GroupListAdapter();

    /**
     * Lets GroupInfoCallback reach the private adapter.
     */
    public static final GroupListAdapter getListAdapter(GroupListActivity activity) {
        return activity.listAdapter;
    }

    private void loadJoinedGroups() {
        V2TIMManager.getGroupManager()
                .getJoinedGroupList((V2TIMValueCallback) new V2TIMValueCallback<List<? extends V2TIMGroupInfo>>() {
                    @Override
                    public void onSuccess(List<? extends V2TIMGroupInfo> v2TIMGroupInfos) {
                        LogUtils.e("getGroupList success: " + v2TIMGroupInfos.size() + "==================" + GsonUtil.toJson(v2TIMGroupInfos));
                        // With no groups no callbacks run to finish the refresh, so this branch
                        // stops it and shows an empty list itself.
                        if (v2TIMGroupInfos.isEmpty()) {
                            getVb().refreshLayout.finishRefresh();
                            getListData().clear();
                            GroupListActivity.getListAdapter(GroupListActivity.this).setList(getListData());
                            LogUtils.e("getGroupList success but no data");
                            return;
                        }
                        Iterator iterator = v2TIMGroupInfos.iterator();

                        // Each group's member avatars are loaded before the group is added to the list
                        while (iterator.hasNext()) {
                            V2TIMGroupInfo info = (V2TIMGroupInfo) iterator.next();
                            ContactItemBean bean = new ContactItemBean();
                            // A null entry passes a null group id; every entry, null or not, gets
                            // its own callback holding the full list for the completion count.
                            loadGroupMembers(info == null ? null : info.getGroupID(),
                                    new GroupInfoCallback(bean, info, GroupListActivity.this,
                                            v2TIMGroupInfos));
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtils.e("getGroupList err code = " + code + ", desc = " + desc);
                        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
                        // On failure the refresh indicator stops but the current rows are kept.
                        getVb().refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Requests the group's members once; GroupMemberCallback turns the result into avatar URLs, or
     * an error, for callBack.
     */
    public final void loadGroupMembers(String groupId, ITUILiveCallBack callBack) {
        V2TIMManager.getGroupManager()
                .getGroupMemberList(groupId, 0, 0L, new GroupMemberCallback(callBack, groupId));
    }

    public static final void start(Context context) {
        companion.launch(context);
    }

    @Override
    public void handleEvent(EventMessage msg) {
        super.handleEvent(msg);
        // A deleted group changes the joined set, so the list is rebuilt from scratch; clearing
        // first keeps old rows from counting toward the new total.
        if (msg.getCode() == EventCode.GROUP_DELETE) {
            this.listData.clear();
            this.loadJoinedGroups();
        }

    }

    @Override
    public void initClick() {
        this.listAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContactItemBean item = listAdapter.getItem(position);
            ChatInfo info = new ChatInfo();
            info.setType(2);
            info.setGroupType(item.getGroupType());
            String id = item.getId();
            // The chat title prefers the remark, then the nickname, then the group id; e.g. an
            // empty remark and nickname "Team" give the title "Team", while the id stays the group
            // id.
            if (!TextUtils.isEmpty(item.getRemark())) {
                id = item.getRemark();
            } else if (!TextUtils.isEmpty(item.getNickname())) {
                id = item.getNickname();
            }
            info.setChatName(id);
            info.setId(item.getId());
            ChatActivity.Companion.start(getMContext(), info, item.getImageList());
        });
        // enableLoadMore hands back the refresh layout, which may be null; pulling down clears the
        // rows before reloading for the same counting reason.
        SmartRefreshLayout refreshLayout = this.enableLoadMore();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener((it) -> {
                this.getListData().clear();
                this.loadJoinedGroups();
            });
        }

    }

    @Override
    public void initData() {
        // Starting via autoRefresh shows the refresh indicator and runs the layout's refresh
        // listener, which performs the load.
        this.getVb().refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        this.getVb().recyclerView.setLayoutManager(new LinearLayoutManager(this.getMContext()));
        this.getVb().recyclerView.setAdapter(this.listAdapter);
        SmartRefreshLayout refreshLayout = this.getVb().refreshLayout;
        MultiStateContainer multiContainer = this.getVb().multiContainer;
        // Hands the refresh layout, state container and adapter to the base list screen.
        bindViews(refreshLayout, multiContainer, this.listAdapter);
    }

    public final List<ContactItemBean> getListData() {
        return this.listData;
    }

    @Override
    public void initViewModel() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final void launch(Context context) {
            context.startActivity(new Intent(context, GroupListActivity.class));
        }
    }
}
