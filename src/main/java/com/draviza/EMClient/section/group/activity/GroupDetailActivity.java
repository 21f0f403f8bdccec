/*
 * Shows the details of one chat group and lets members rename it or leave it. The group id arrives
 * as an Intent extra, getGroupInfo fetches the group through SPFriendRequest and stores it in
 * `group`, and the result fills the title, the name row, the leave/dissolve button and a
 * five-column member grid. When the logged-in user's id matches the group's uid, an empty trailing
 * cell is added as an "add member" slot that opens GroupPickContactsActivity. Renaming and leaving
 * go to the server first and are then announced through EventBus and LiveDataBus. Most handlers
 * read `group`, so they only do anything after a load has succeeded.
 */
package com.draviza.EMClient.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.draviza.EMClient.DemoHelper;
import com.draviza.EMClient.common.livedatas.LiveDataBus;
import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.EMClient.section.dialog.DemoDialogFragment;
import com.draviza.EMClient.section.dialog.EditTextDialogFragment;
import com.draviza.EMClient.section.dialog.SimpleDialogFragment;
import com.draviza.EMClient.section.group.adapter.ChatGroupUserAdapter;
import com.draviza.mall.R;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.SPFriendRequest;
import com.draviza.mall.model.person.SPUser;
import com.hyphenate.EMCallBack;
import com.hyphenate.easeui.domain.SPGroupUser;
import com.hyphenate.easeui.domain.SPGroupUserEvent;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.ternary.emclient_library.widget.ArrowItemView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 群详情
 */
public class GroupDetailActivity extends BaseInitActivity
        implements EaseTitleBar.OnBackPressListener, View.OnClickListener {
    /**
     * Request code that onActivityResult checks, together with RESULT_OK, before reloading the
     * group.
     */
    private static final int REQUEST_CODE_ADD_USER = 0;

    private EaseTitleBar titleBar;
    private EaseRecyclerView recyclerGroup;
    private ArrowItemView itemGroupName;
    private TextView tvGroupRefund;
    private TextView tvMore;

    private ChatGroupUserAdapter adapter;

    /**
     * Server-side group id taken from the "spGroupId" extra; every fetch of the group uses it.
     */
    private String spGroupId;

    /**
     * Most recent group returned by the server; it stays null until getGroupInfo succeeds, and
     * onClick, initGroupView and the role checks depend on it.
     */
    private SPGroupUser group;

    /**
     * The id must be stored under "spGroupId" because initIntent reads that key.
     */
    public static void actionStart(Context context,String id) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("spGroupId", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_chat_group_detail;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);

        spGroupId = intent.getStringExtra("spGroupId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        titleBar = findViewById(R.id.title_bar);
        recyclerGroup = findViewById(R.id.recycler_group);
        itemGroupName = findViewById(R.id.item_group_name);
        tvGroupRefund = findViewById(R.id.tv_group_refund);
        tvMore = findViewById(R.id.tv_more);

        // Five cells per row, so 19 members plus the add slot fill exactly four rows.
        recyclerGroup.setLayoutManager(new GridLayoutManager(mContext, 5));
        adapter = new ChatGroupUserAdapter();
        recyclerGroup.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();

        titleBar.setOnBackPressListener(this);
        itemGroupName.setOnClickListener(this);
        tvGroupRefund.setOnClickListener(this);
        tvMore.setOnClickListener(this);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // isGroupMessage is switched on only for users allowed to manage the group, and in
                // that case the last position is the blank add slot, not a member.
                if (adapter.isGroupMessage()) {
                    if (position == adapter.getItemCount() - 1) {
                        /**
                         * 添加成员
                         */
                        List<String> userId = new ArrayList<>();
                        // Takes the uids of every member in the full user list, not only the 19
                        // shown in the grid, so the picker receives the whole current membership.
                        for (int i = 0;i < group.getUser_list().size();i++) {
                            userId.add(group.getUser_list().get(i).getUidX());
                        }
                        GroupPickContactsActivity.actionStart(mContext
                                ,group.getId(),userId.toArray(new String[userId.size()]));
                    }
                }
            }
        });
    }

    /**
     * Fills the header views from `group`; if no group has been loaded (for example, the first
     * fetch failed) the screen closes instead.
     */
    private void initGroupView() {
        if (group == null) {
            finish();
            return;
        }
        itemGroupName.getTvContent().setText(group.getName());
        // The arrow is shown only to users who can rename, using the same check as
        // showGroupNameDialog.
        itemGroupName.showArrow(isOwner() || isAdmin());
        int size = group.getUser_list().size();
        // With 7 members the title ends in "(7)"; an empty member list shows the plain label with
        // no count.
        if (size > 0) {
            titleBar.setTitle(getString(R.string.em_chat_group_detail_group_member) + "(" + size + ")");
        } else {
            titleBar.setTitle(getString(R.string.em_chat_group_detail_group_member));
        }

        // The owner sees "dissolve" and everyone else sees "leave"; showConfirmDialog chooses its
        // title the same way.
        tvGroupRefund.setText(getResources().getString(isOwner() ? R.string.em_chat_group_detail_dissolve
                : R.string.em_chat_group_detail_refund));
    }

    @Override
    protected void initData() {
        super.initData();
        loadGroup();
    }

    /**
     * Single entry point for loading, used on start and after a successful add-member result.
     */
    private void loadGroup() {
        getGroupInfo(spGroupId);
    }

    private void getGroupInfo(String groupId) {
        // The loading indicator shown here is hidden in both the success and the failure callback.
        showLoading("Loading...");

        SPFriendRequest.getInstance().getGroupInfo(groupId, new SPSuccessListener() {
            @Override
            public void onRespone(String tag, Object object) {
                dismissLoading();
                SPGroupUser group = (SPGroupUser) object;
                GroupDetailActivity.this.group = group;

                List<SPGroupUser.UserListBean> spGroupUsers = new ArrayList<>();
                // Caps the grid at 19 members: with 25 members the first 19 appear and tv_more is
                // shown to open the full list; with exactly 19, all appear and tv_more is hidden.
                if (group.getUser_list().size() > 19) {
                    spGroupUsers.addAll(group.getUser_list().subList(0, 19));
                    tvMore.setVisibility(View.VISIBLE);
                } else {
                    spGroupUsers.addAll(group.getUser_list());
                    tvMore.setVisibility(View.GONE);
                }
                // Runs after `group` has been assigned, so the role checks below and inside
                // initGroupView can read its uid.
                initGroupView();
                if (isOwner() || isAdmin()) {
                    // The blank UserListBean is the add slot; appending it after the cap keeps it
                    // in the last position, which the item click handler relies on.
                    spGroupUsers.add(new SPGroupUser.UserListBean());
                    adapter.setGroupMessage(true);
                }
                adapter.setData(spGroupUsers);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String tag, int errorCode) {
                // On failure `group` keeps its previous value; on a first load that value is null,
                // so initGroupView closes the screen.
                dismissLoading();
                showToast(tag);
                initGroupView();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Without a loaded group only "more" responds, because it needs nothing but spGroupId;
        // taps on the name and leave views are ignored.
        if (group == null && id != R.id.tv_more) {
            return;
        }
        if (id == R.id.item_group_name) {
            showGroupNameDialog();
        } else if (id == R.id.tv_group_refund) {
            showConfirmDialog();
        } else if (id == R.id.tv_more) {
            GroupMemberAllActivity.actionStart(mContext, spGroupId);
        }
    }

    /**
     * Confirming calls quitGroup with the group's hx_gid rather than spGroupId. On success it
     * posts an SPGroupUserEvent and a "group_leave" event carrying that id on the "group_change"
     * LiveDataBus channel, then closes the screen. On failure it only hides the loading indicator,
     * so the screen stays open.
     */
    private void showConfirmDialog() {
        new SimpleDialogFragment.Builder(mContext)
                .setTitle(isOwner() ? R.string.em_chat_group_detail_dissolve
                        : R.string.em_chat_group_detail_refund)
                .setOnConfirmClickListener(new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        showLoading("Loading...");
                        SPFriendRequest.getInstance().quitGroup(group.getHx_gid(), new SPSuccessListener() {
                            @Override
                            public void onRespone(String tag, Object object) {
                                dismissLoading();
                                EventBus.getDefault().post(new SPGroupUserEvent());
                                LiveDataBus.get().with("group_change").postValue(EaseEvent.create("group_leave", EaseEvent.TYPE.GROUP,group.getHx_gid()));

                                finish();
                            }
                        }, new SPFailuredListener() {
                            @Override
                            public void onRespone(String tag, int errorCode) {
                                dismissLoading();
                            }
                        });
                    }
                })
                .showCancelButton(true)
                .show();
    }

    /**
     * Only users who pass the owner/admin check get the rename dialog; for everyone else the tap
     * does nothing.
     */
    private void showGroupNameDialog() {
        if (isOwner() || isAdmin()) {
            new EditTextDialogFragment.Builder(mContext)
                    .setContent(group.getName())
                    .setConfirmClickListener(new EditTextDialogFragment.ConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view, final String content) {
                            // An empty entry sends no request and leaves the name unchanged.
                            if (!TextUtils.isEmpty(content)) {
                                showLoading("正在修改...");
                                SPFriendRequest.getInstance().updateGroupName(group.getHx_gid(), content, new SPSuccessListener() {
                                    @Override
                                    public void onRespone(String tag, Object object) {
                                        dismissLoading();
                                        showToast(tag);

                                        // The local name and the row change only after the server
                                        // accepts the new name.
                                        group.setName(content);
                                        itemGroupName.getTvContent().setText(group.getName());

                                        EventBus.getDefault().post(new SPGroupUserEvent());

                                        // After the server update, the same new name is also sent
                                        // to the chat SDK's group manager for the hx_gid group.
                                        DemoHelper.getInstance().getEMClient().groupManager().asyncChangeGroupName(group.getHx_gid(), content, new EMCallBack() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onError(int i, String s) {

                                            }

                                            @Override
                                            public void onProgress(int i, String s) {

                                            }
                                        });
                                    }
                                }, new SPFailuredListener() {
                                    @Override
                                    public void onRespone(String tag, int errorCode) {
                                        dismissLoading();
                                        showToast(tag);
                                    }
                                });
                            }
                        }
                    })
                    .setTitle(R.string.em_chat_group_detail_name)
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the member list when a screen started with this request code returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_USER) {
            loadGroup();
        }
    }

    /**
     * Limits the view to one line and ends overflowing text with an ellipsis.
     */
    private void makeTextSingleLine(TextView textView) {
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onBackPress(View view) {
        // The title bar's back arrow behaves like the system back button.
        onBackPressed();
    }

    /**
     * Compares the logged-in user's id with the group's uid as strings and returns false when
     * nobody is logged in; `group` must already be loaded.
     */
    private boolean isAdmin() {
        SPUser user = SPMobileApplication.getInstance().getLoginUser();
        if (user != null) {
            return TextUtils.equals(user.getUserID(), String.valueOf(group.getUid()));
        }
        return false;
    }

    /**
     * Uses the same user-id versus group-uid comparison as isAdmin.
     */
    private boolean isOwner() {
        SPUser user = SPMobileApplication.getInstance().getLoginUser();
        if (user != null) {
            return TextUtils.equals(user.getUserID(), String.valueOf(group.getUid()));
        }
        return false;
    }
}
