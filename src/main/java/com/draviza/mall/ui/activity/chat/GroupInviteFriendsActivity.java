/*
 * Lets the user pick contacts from a contact list and then either invite them into a chat group or
 * remove them from it, depending on the "isDeleteFriend" extra. The two Companion launchers build
 * the intent, and initData reads groupId, the current member list ("listData") and the mode from
 * it. initView starts the list load; once data is loaded, the list is filtered by mode either in
 * onDataLoadFinish or in initData, whichever finds the other's state ready. Ticking and unticking
 * rows, or a search result, fills mMembers, which drives the save button label. Saving sends
 * mMembers to the IM group manager, and a success posts an EventBus event and closes the screen.
 */
package com.draviza.mall.ui.activity.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.databinding.ActivityStartGroupChatBinding;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import kotlin.jvm.internal.Intrinsics;

import com.draviza.mall.widget.dialog.LoadingUtil;
import com.draviza.mall.helper.EventBusHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The screen has two modes over one layout: invite mode lists contacts not yet in the group, and
 * delete mode lists only the passed-in members.
 */
public final class GroupInviteFriendsActivity extends BaseActivity<BaseViewModel<ActivityStartGroupChatBinding>, ActivityStartGroupChatBinding> {
    @NotNull
    public static final Companion launcher = new Companion();

    /**
     * Accounts the user has ticked so far, as the only input to inviteMembers and removeMembers.
     * Ticking in onMemberSelectChange adds without a duplicate check, while onActivityResult
     * checks for duplicates before adding.
     */
    @NotNull
    private final ArrayList<GroupMemberInfo> mMembers = new ArrayList<>();

    /**
     * Set true after the first data-load callback, even when no filtering was done. initData
     * filters only when this is already true, so the list is filtered on whichever side runs
     * second.
     */
    private boolean isLoadMoreFinish;

    /**
     * Members passed in as "listData", used only to mark rows that are already in the group; null
     * skips filtering.
     */
    @Nullable
    private ArrayList<GroupMemberInfo> selectListData;

    /**
     * Starts as an empty string but becomes null if the intent has no "groupId" extra.
     */
    @Nullable
    private String groupId = "";

    /**
     * True in delete mode, read from the "isDeleteFriend" extra with false as default, so
     * startInvite intents select invite mode.
     */
    private boolean booleanExtra;

    /**
     * Static shortcuts that forward to the Companion launchers of the same name.
     */
    public static final void startDelete(@NotNull Context context, @Nullable String str, @Nullable ArrayList<GroupMemberInfo> arrayList) {
        launcher.startDelete(context, str, arrayList);
    }

    public static final void startInvite(@NotNull Context context, @Nullable String str, @Nullable ArrayList<GroupMemberInfo> arrayList) {
        launcher.startInvite(context, str, arrayList);
    }

    /**
     * Kicks every account in mMembers from groupId with an empty reason. The loading indicator
     * shown by onSaveClick is dismissed in both callbacks.
     */
    private final void removeMembers() {
        ArrayList arrayList = new ArrayList();
        for (GroupMemberInfo groupMemberInfo : this.mMembers) {
            String account = groupMemberInfo.getAccount();
            arrayList.add(account);
        }
        V2TIMManager.getGroupManager().kickGroupMember(this.groupId, arrayList, "", (V2TIMValueCallback) new V2TIMValueCallback<List<? extends V2TIMGroupMemberOperationResult>>() {
            // On failure the error is only logged and the screen stays open, so the user can press
            // save again with the same selection.
            @Override
            public void onError(int code, @NotNull String desc) {
                LoadingUtil.dismissLoading();
                LogUtils.e("addGroupMembers failed, code: " + code + "|desc: " + desc);
            }

            @Override
            public void onSuccess(@NotNull List<? extends V2TIMGroupMemberOperationResult> v2TIMGroupMemberOperationResults) {
                LoadingUtil.dismissLoading();
                // Only entries whose result is 1 are collected. For example, three kicked accounts
                // returning 1, 0, 1 give two ids, which is enough to toast, post
                // DELETE_FRIEND_GROUP and finish.
                ArrayList removedIds = new ArrayList();
                int lastIndex = v2TIMGroupMemberOperationResults.size() - 1;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        V2TIMGroupMemberOperationResult result = v2TIMGroupMemberOperationResults.get(index);
                        if (result.getResult() == 1) {
                            String memberID = result.getMemberID();
                            removedIds.add(memberID);
                        }
                        if (next <= lastIndex) {
                            index = next;
                        } else {
                            break;
                        }
                    }
                }
                // When no entry succeeded, nothing is shown and the activity stays open.
                if (removedIds.size() > 0) {
                    ToastUtil.INSTANCE.showToast("删除成功");
                    EventBusHelper.INSTANCE.post(new EventMessage(EventCode.DELETE_FRIEND_GROUP, null, 0, 0, null, 30, null));
                    GroupInviteFriendsActivity.this.finish();
                }
            }
        });
    }

    private static final void onBackClick(GroupInviteFriendsActivity this$0, View view) {
        this$0.onBackPressed();
    }

    /**
     * Does nothing while no account is ticked. Otherwise it shows loading and picks the kick or
     * invite path from the mode flag.
     */
    private static final void onSaveClick(GroupInviteFriendsActivity this$0, View view) {
        if (this$0.mMembers.size() > 0) {
            LoadingUtil.showLoading("loading...");
            if (this$0.getBooleanExtra()) {
                this$0.removeMembers();
            } else {
                this$0.inviteMembers();
            }
        }
    }

    /**
     * Only row position 0 reacts: it opens the friend search with the current list data and
     * request code 2002, which onActivityResult matches.
     */
    private static final void onMemberItemClick(GroupInviteFriendsActivity this$0, int i2, ContactItemBean contactItemBean) {
        if (i2 == 0) {
            // mask 4: the third argument takes its default value
            SearchFriendActivity.launch(this$0.getMContext(), (ArrayList) ((ActivityStartGroupChatBinding) this$0.getVb()).groupCreateMemberList.getGroupData(), 2002);
        }
    }

    /**
     * A tick appends a GroupMemberInfo holding only the contact id as account. An untick removes
     * every entry with that account.
     */
    private static final void onMemberSelectChange(GroupInviteFriendsActivity this$0, ContactItemBean contactItemBean, boolean z) {
        if (z) {
            GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
            groupMemberInfo.setAccount(contactItemBean.getId());
            this$0.mMembers.add(groupMemberInfo);
        } else {
            // The scan runs from the last index down, so removing an entry never shifts an index
            // that is still to be visited.
            int size = this$0.mMembers.size() - 1;
            if (size >= 0) {
                while (true) {
                    int i2 = size - 1;
                    if (Intrinsics.areEqual(this$0.mMembers.get(size).getAccount(), contactItemBean.getId())) {
                        this$0.mMembers.remove(size);
                    }
                    if (i2 < 0) {
                        break;
                    }
                    size = i2;
                }
            }
        }
        // Refreshed on every change so the button count always matches mMembers.size().
        this$0.updateSaveButton();
    }

    /**
     * Runs only on the first load-finish callback and only if selectListData is already set. If
     * initData has not set it yet, this just raises the flag so initData does the filtering
     * instead.
     */
    private static final void onDataLoadFinish(GroupInviteFriendsActivity this$0) {
        if (!this$0.isLoadMoreFinish && this$0.getSelectListData() != null) {
            ArrayList<ContactItemBean> arrayList = new ArrayList<>();
            // Rows whose id equals an account in selectListData are ticked, so the tick marks rows
            // that are already group members.
            for (ContactItemBean contactItemBean : ((ActivityStartGroupChatBinding) this$0.getVb()).groupCreateMemberList.getGroupData()) {
                ArrayList<GroupMemberInfo> selectListData = this$0.getSelectListData();
                for (GroupMemberInfo groupMemberInfo : selectListData) {
                    if (Intrinsics.areEqual(contactItemBean.getId(), groupMemberInfo.getAccount())) {
                        contactItemBean.setSelected(true);
                    }
                }
                arrayList.add(contactItemBean);
            }
            // Delete mode keeps only the ticked rows (current members), and invite mode keeps only
            // the unticked rows (contacts not yet in the group).
            ArrayList<ContactItemBean> arrayList2 = new ArrayList<>();
            for (ContactItemBean contactItemBean2 : arrayList) {
                if (this$0.getBooleanExtra()) {
                    if (contactItemBean2.isSelected()) {
                        arrayList2.add(contactItemBean2);
                    }
                } else if (!contactItemBean2.isSelected()) {
                    arrayList2.add(contactItemBean2);
                }
            }
            // In delete mode the kept rows are unticked again, so the list starts with nothing
            // chosen for removal.
            if (this$0.getBooleanExtra()) {
                Iterator<ContactItemBean> it = arrayList2.iterator();
                int i2 = 0;
                while (it.hasNext()) {
                    ContactItemBean contactItemBean3 = it.next();
                    contactItemBean3.setSelected(false);
                    arrayList2.set(i2, contactItemBean3);
                    i2++;
                }
            }
            ((ActivityStartGroupChatBinding) this$0.getVb()).groupCreateMemberList.setDataSource(arrayList2);
        }
        this$0.isLoadMoreFinish = true;
    }

    /**
     * Invites every account in mMembers to groupId. Its callbacks mirror removeMembers but count
     * results 1 and 2 and stop early on 3.
     */
    private final void inviteMembers() {
        ArrayList arrayList = new ArrayList();
        for (GroupMemberInfo groupMemberInfo : this.mMembers) {
            String account = groupMemberInfo.getAccount();
            arrayList.add(account);
        }
        V2TIMManager.getGroupManager().inviteUserToGroup(this.groupId, arrayList, (V2TIMValueCallback) new V2TIMValueCallback<List<? extends V2TIMGroupMemberOperationResult>>() {
            @Override
            public void onError(int code, @NotNull String desc) {
                LoadingUtil.dismissLoading();
                LogUtils.e("addGroupMembers failed, code: " + code + "|desc: " + desc);
            }

            @Override
            public void onSuccess(@NotNull List<? extends V2TIMGroupMemberOperationResult> v2TIMGroupMemberOperationResults) {
                LoadingUtil.dismissLoading();
                ArrayList addedIds = new ArrayList();
                // The result list is walked in order. For results 1, 3, a 3 stops the walk before
                // anything is posted.
                if (v2TIMGroupMemberOperationResults.size() > 0) {
                    int index = 0;
                    int lastIndex = v2TIMGroupMemberOperationResults.size() - 1;
                    if (lastIndex >= 0) {
                        while (true) {
                            int next = index + 1;
                            V2TIMGroupMemberOperationResult result = v2TIMGroupMemberOperationResults.get(index);
                            // A result of 3 shows the request_wait text and returns at once, so no
                            // event is posted and the screen stays open even if earlier entries
                            // were counted.
                            if (result.getResult() == 3) {
                                ToastUtil.INSTANCE.showToast(TUIKit.getAppContext().getString(R.string.request_wait));
                                return;
                            }
                            // A result of 1 (added) or 2 (a member already) counts as in the group;
                            // 0 (failed) and 4 (over the member limit) don't. The activity closes if
                            // at least one member counts.
                            if (result.getResult() == 1 || result.getResult() == 2) {
                                String memberID = result.getMemberID();
                                addedIds.add(memberID);
                            }
                            if (next > lastIndex) {
                                break;
                            }
                            index = next;
                        }
                    }
                }
                // Needs at least one counted member to toast, post INVITE_FRIEND_GROUP and finish.
                if (addedIds.size() > 0) {
                    ToastUtil.INSTANCE.showToast("邀请成功");
                    EventBusHelper.INSTANCE.post(new EventMessage(EventCode.INVITE_FRIEND_GROUP, null, 0, 0, null, 30, null));
                    GroupInviteFriendsActivity.this.finish();
                }
            }
        });
    }

    @SuppressLint({"SetTextI18n"})
    private final void updateSaveButton() {
        // With no selection the label is plain "完成" on color_blue_97B0FC. With three selected it
        // reads "完成(3)" on color_blue_3465FE.
        if (this.mMembers.size() == 0) {
            ((ActivityStartGroupChatBinding) getVb()).btnSave.setText("完成");
            ((ActivityStartGroupChatBinding) getVb()).btnSave.setBackgroundColor(ContextCompat.getColor(getMContext(), R.color.color_blue_97B0FC));
            return;
        }
        ((ActivityStartGroupChatBinding) getVb()).btnSave.setText("完成(" + this.mMembers.size() + ')');
        ((ActivityStartGroupChatBinding) getVb()).btnSave.setBackgroundColor(ContextCompat.getColor(getMContext(), R.color.color_blue_3465FE));
    }

    public final boolean getBooleanExtra() {
        return this.booleanExtra;
    }

    @Nullable
    public final String getGroupId() {
        return this.groupId;
    }

    /**
     * Wires back, save, row clicks and tick changes from the bound layout to the static handlers
     * above.
     */
    @Override
    public void initClick() {
        ((ActivityStartGroupChatBinding) getVb()).ivBack.setOnClickListener(view -> onBackClick(this, view));
        ((ActivityStartGroupChatBinding) getVb()).btnSave.setOnClickListener(view -> onSaveClick(this, view));
        ((ActivityStartGroupChatBinding) getVb()).groupCreateMemberList.setOnItemClickListener((i2, contactItemBean) -> onMemberItemClick(this, i2, contactItemBean));
        ((ActivityStartGroupChatBinding) getVb()).groupCreateMemberList.setOnSelectChangeListener((contactItemBean, z) -> onMemberSelectChange(this, contactItemBean, z));
    }

    /**
     * Reads the launch extras, sets the title by mode, and filters the list here only if the
     * data-load callback has already run.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            setSelectListData(intent.getParcelableArrayListExtra("listData"));
            setGroupId(intent.getStringExtra("groupId"));
            setBooleanExtra(intent.getBooleanExtra("isDeleteFriend", false));
            if (getBooleanExtra()) {
                ((ActivityStartGroupChatBinding) getVb()).tvTitle.setText("删除成员");
            } else {
                ((ActivityStartGroupChatBinding) getVb()).tvTitle.setText("邀请好友  ");
            }
            // Same filtering as onDataLoadFinish. It covers the case where the load finished
            // before selectListData was read from the intent.
            if (this.selectListData != null && this.isLoadMoreFinish) {
                ArrayList<ContactItemBean> arrayList = new ArrayList<>();
                for (ContactItemBean contactItemBean : ((ActivityStartGroupChatBinding) getVb()).groupCreateMemberList.getGroupData()) {
                    ArrayList<GroupMemberInfo> arrayList2 = this.selectListData;
                    for (GroupMemberInfo groupMemberInfo : arrayList2) {
                        if (Intrinsics.areEqual(contactItemBean.getId(), groupMemberInfo.getAccount())) {
                            contactItemBean.setSelected(true);
                        }
                    }
                    arrayList.add(contactItemBean);
                }
                ArrayList<ContactItemBean> arrayList3 = new ArrayList<>();
                for (ContactItemBean contactItemBean2 : arrayList) {
                    if (getBooleanExtra()) {
                        if (contactItemBean2.isSelected()) {
                            arrayList3.add(contactItemBean2);
                        }
                    } else if (!contactItemBean2.isSelected()) {
                        arrayList3.add(contactItemBean2);
                    }
                }
                // As in onDataLoadFinish, delete mode clears the ticks on the rows it keeps.
                if (getBooleanExtra()) {
                    Iterator<ContactItemBean> it = arrayList3.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        ContactItemBean contactItemBean3 = it.next();
                        contactItemBean3.setSelected(false);
                        arrayList3.set(i2, contactItemBean3);
                        i2++;
                    }
                }
                ((ActivityStartGroupChatBinding) getVb()).groupCreateMemberList.setDataSource(arrayList3);
            }
        }
    }

    /**
     * Registers the load-finish listener before starting the load, so the callback cannot fire
     * without a handler.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void initView() {
        ((ActivityStartGroupChatBinding) getVb()).groupCreateMemberList.setOnDataLoadFinishListener(() -> onDataLoadFinish(this));
        ((ActivityStartGroupChatBinding) getVb()).groupCreateMemberList.loadDataSource(1);
    }

    @Nullable
    public final ArrayList<GroupMemberInfo> getSelectListData() {
        return this.selectListData;
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        Serializable serializableExtra;
        // The base class gets the result first. The handling below only adds to the current
        // selection and never clears it.
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK (-1) reply to request 2002 carrying a ContactItemBean is handled. That
        // contact is ticked in the list and appended to mMembers unless its account is already
        // there.
        if (resultCode == Activity.RESULT_OK && intent != null && requestCode == 2002 && (serializableExtra = intent.getSerializableExtra("searchFriendResult")) != null && (serializableExtra instanceof ContactItemBean)) {
            // The whole list is rebuilt and set again so the newly ticked row is redrawn. Other
            // rows keep their tick state.
            ArrayList<ContactItemBean> arrayList = new ArrayList<>();
            for (ContactItemBean contactItemBean : ((ActivityStartGroupChatBinding) getVb()).groupCreateMemberList.getGroupData()) {
                if (Intrinsics.areEqual(contactItemBean.getId(), ((ContactItemBean) serializableExtra).getId())) {
                    contactItemBean.setSelected(true);
                }
                arrayList.add(contactItemBean);
            }
            ((ActivityStartGroupChatBinding) getVb()).groupCreateMemberList.setDataSource(arrayList);
            // The search result is turned into a GroupMemberInfo carrying only its id, the same
            // shape onMemberSelectChange builds.
            GroupMemberInfo groupMemberInfo = new GroupMemberInfo();
            groupMemberInfo.setAccount(((ContactItemBean) serializableExtra).getId());
            boolean alreadyAdded = false;
            for (GroupMemberInfo member : this.mMembers) {
                if (Intrinsics.areEqual(member.getAccount(), groupMemberInfo.getAccount())) {
                    alreadyAdded = true;
                }
            }
            if (!alreadyAdded) {
                this.mMembers.add(groupMemberInfo);
            }
            // Called even when the account was already present; the label then stays unchanged.
            updateSaveButton();
        }
    }

    public final void setBooleanExtra(boolean z) {
        this.booleanExtra = z;
    }

    public final void setGroupId(@Nullable String str) {
        this.groupId = str;
    }

    public final void setSelectListData(@Nullable ArrayList<GroupMemberInfo> arrayList) {
        this.selectListData = arrayList;
    }

    /**
     * Builds the launch intents. Both put "groupId" and "listData", and only startDelete adds
     * "isDeleteFriend" true.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Starts the screen in invite mode, since without "isDeleteFriend" initData falls back to
         * false.
         */
        public final void startInvite(@NotNull Context context, @Nullable String str, @Nullable ArrayList<GroupMemberInfo> arrayList) {
            Intent intent = new Intent(context, GroupInviteFriendsActivity.class);
            intent.putExtra("groupId", str);
            intent.putParcelableArrayListExtra("listData", arrayList);
            context.startActivity(intent);
        }

        /**
         * Starts the screen in delete mode, where "listData" decides which members appear for
         * removal.
         */
        public final void startDelete(@NotNull Context context, @Nullable String str, @Nullable ArrayList<GroupMemberInfo> arrayList) {
            Intent intent = new Intent(context, GroupInviteFriendsActivity.class);
            intent.putExtra("groupId", str);
            intent.putExtra("isDeleteFriend", true);
            intent.putParcelableArrayListExtra("listData", arrayList);
            context.startActivity(intent);
        }
    }
}
