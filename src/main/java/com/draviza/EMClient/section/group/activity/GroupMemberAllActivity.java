/*
 * Lists every member of a group in a five-column grid, with the member count in the title. The
 * group id comes from the "groupId" extra; getGroupInfo loads the group in initData and again when
 * onActivityResult receives RESULT_OK for REQUEST_CODE_ADD_USER. If the logged-in user's id
 * matches the group's uid, a blank trailing cell is appended and the adapter is flagged for
 * management. The activity subscribes to EventBus when its layout id is requested and unsubscribes
 * in onDestroy; SPGroupUser events delivered on the main thread replace the stored group.
 */
package com.draviza.EMClient.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.EMClient.section.group.adapter.ChatGroupUserAdapter;
import com.draviza.mall.R;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.SPFriendRequest;
import com.draviza.mall.model.person.SPUser;
import com.hyphenate.easeui.domain.SPGroupUser;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部群成员
 */
public class GroupMemberAllActivity extends BaseInitActivity {
    private static final int REQUEST_CODE_ADD_USER = 0;

    private EaseTitleBar titleBar;
    private EaseRecyclerView recyclerGroup;

    private ChatGroupUserAdapter adapter;

    /**
     * Read from the "groupId" extra, the key actionStart writes; the detail screen uses a
     * different key.
     */
    private String groupId;

    /**
     * Set by a successful load and by onEvent; isAdmin reads it.
     */
    private SPGroupUser group;

    public static void actionStart(Context context,String id) {
        Intent intent = new Intent(context, GroupMemberAllActivity.class);
        intent.putExtra("groupId", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Subscribes this screen to EventBus whenever the layout id is requested; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        return R.layout.activity_group_member_all;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        titleBar = findViewById(R.id.title_bar);
        recyclerGroup = findViewById(R.id.recycler_group);

        adapter = new ChatGroupUserAdapter();
        recyclerGroup.setAdapter(adapter);
        // The grid grows with the whole member list, unlike the 19-member cap on the detail
        // screen.
        recyclerGroup.setLayoutManager(new GridLayoutManager(this,5));
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);

        groupId = intent.getStringExtra("groupId");
    }

    @Override
    protected void initListener() {
        super.initListener();

        titleBar.setOnBackPressListener(view -> onBackPressed());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (adapter.isGroupMessage()) {
                    if (position == adapter.getItemCount() - 1) {
                        /**
                         * 添加成员
                         */
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

        getGroupInfo(groupId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_USER) {
            getGroupInfo(groupId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SPGroupUser group) {
        if (group != null) {
            this.group = group;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Copies the full member list: with 25 members the grid shows 25 cells (26 with the add slot),
     * and the title reads "(25)" because it counts the group's list, not the adapter data.
     */
    private void getGroupInfo(String groupId) {
        showLoading("Loading...");

        SPFriendRequest.getInstance().getGroupInfo(groupId, new SPSuccessListener() {
            @Override
            public void onRespone(String tag, Object object) {
                dismissLoading();
                SPGroupUser group = (SPGroupUser) object;
                GroupMemberAllActivity.this.group = group;

                List<SPGroupUser.UserListBean> spGroupUsers = new ArrayList<>(group.getUser_list());

                // isAdmin reads `group`, which was assigned just above.
                if (isAdmin()) {
                    spGroupUsers.add(new SPGroupUser.UserListBean());
                    adapter.setGroupMessage(true);
                }
                adapter.setData(spGroupUsers);
                titleBar.setTitle(getString(R.string.em_group_member_type_title) + "(" + group.getUser_list().size() + ")");
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String tag, int errorCode) {
                // On failure the grid keeps whatever it showed before and the screen stays open.
                dismissLoading();
                showToast(tag);
            }
        });
    }

    /**
     * Compares the logged-in user's id with the group's uid as strings, returns false when nobody
     * is logged in, and needs `group` to be non-null.
     */
    private boolean isAdmin() {
        SPUser user = SPMobileApplication.getInstance().getLoginUser();
        if (user != null) {
            return TextUtils.equals(user.getUserID(), String.valueOf(group.getUid()));
        }
        return false;
    }

    private boolean isOwner() {
        SPUser user = SPMobileApplication.getInstance().getLoginUser();
        if (user != null) {
            return TextUtils.equals(user.getUserID(), String.valueOf(group.getUid()));
        }
        return false;
    }
}
