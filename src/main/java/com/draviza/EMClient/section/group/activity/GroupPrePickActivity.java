/*
 * Reuses the contact-picking screen to start a new group, since it passes no group id, and adds a
 * shortcut to the group contact management screen. It closes itself once a non-null event arrives
 * on the "select_group" bus channel.
 */
package com.draviza.EMClient.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.draviza.EMClient.common.livedatas.LiveDataBus;
import com.draviza.EMClient.section.contact.activity.GroupContactManageActivity;
import com.draviza.mall.R;
import com.hyphenate.easeui.model.EaseEvent;

public class GroupPrePickActivity extends GroupPickContactsActivity {

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, GroupPrePickActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        findViewById(R.id.tv_select_group).setOnClickListener(v -> GroupContactManageActivity.actionStart(mContext, 1));
        // Observing with this activity as owner ties the subscription to the activity's lifecycle.
        LiveDataBus.get().with("select_group", EaseEvent.class).observe(this, easeEvent -> {
            if(easeEvent!=null){
                finish();
            }
        });
    }
}
