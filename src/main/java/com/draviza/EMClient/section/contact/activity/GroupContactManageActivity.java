/*
 * Lists the groups the chat SDK holds and opens a group chat on tap. The type extra read in
 * initIntent decides whether a tap also reports the pick. With type 1 the group id is posted on
 * LiveDataBus's "select_group" channel and the screen closes. With any other value the screen
 * stays behind the chat. The list is filled once in initData, after initView has built the adapter
 * and initListener has attached the click handler.
 */
package com.draviza.EMClient.section.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.EMClient.common.livedatas.LiveDataBus;
import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.EMClient.section.chat.activity.ChatActivity;
import com.draviza.mall.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * The chat groups the signed-in user belongs to (as the chat SDK holds them; none while the SDK
 * is not started). In select mode (type 1) tapping a group posts "select_group" with its id, opens
 * its chat and closes; otherwise it just opens the chat.
 */
public class GroupContactManageActivity extends BaseInitActivity {
    /**
     * 1 means select mode. It is 0 when the extra is missing.
     */
    private int type;
    private EaseBaseRecyclerViewAdapter<EMGroup> adapter;

    public static void actionStart(Context context, int type) {
        Intent intent = new Intent(context, GroupContactManageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_group_contact_manage;
    }

    @Override
    protected void initIntent(Intent intent) {
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EaseTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setOnBackPressListener(v -> onBackPressed());
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows use the platform's one-line list item, whose root is a TextView, so setData casts
        // itemView directly and shows the group name.
        adapter = new EaseBaseRecyclerViewAdapter<EMGroup>() {
            @Override
            public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder<EMGroup>(getLayoutInflater()
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                    @Override
                    public void initView(View itemView) {
                    }

                    @Override
                    public void setData(EMGroup item, int position) {
                        ((TextView) itemView).setText(item.getGroupName());
                    }
                };
            }
        };
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // The chat opens first. In select mode the event is posted afterwards and the screen
        // finishes, so the user lands in the chat while the screen that opened this one can react.
        // postValue delivers on the main thread later, and through LiveDataBus only observers
        // already subscribed receive it.
        adapter.setOnItemClickListener((view, position) -> {
            String groupId = adapter.getItem(position).getGroupId();
            ChatActivity.actionStart(mContext, groupId, EaseConstant.CHATTYPE_GROUP);
            if (type == 1) {
                LiveDataBus.get().with("select_group").postValue(EaseEvent.create("select_group", EaseEvent.TYPE.GROUP, groupId));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter gets no data until the SDK is started, so the list then stays empty.
        if (EMClient.getInstance().isSdkInited()) {
            adapter.setData(EMClient.getInstance().groupManager().getAllGroups());
        }
    }
}
