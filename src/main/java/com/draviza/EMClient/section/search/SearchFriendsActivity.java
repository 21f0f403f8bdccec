/*
 * Reuses the base search screen to look up the user's own friends. The base class drives initView,
 * getAdapter and searchMessages; each key goes to SPFriendRequest, whose success listener replaces
 * the adapter's rows with the returned users and whose failure listener empties the list and shows
 * the message. Tapping a row opens that user's contact detail.
 */
package com.draviza.EMClient.section.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.draviza.EMClient.section.contact.activity.ContactDetailActivity;
import com.draviza.mall.R;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.SPFriendRequest;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.SPEaseUser;
import com.hyphenate.easeui.modules.contact.adapter.EaseContactListAdapter;
import com.hyphenate.easeui.modules.contact.model.EaseContactSetStyle;

import java.util.List;

/**
 * 搜索好友
 */
public class SearchFriendsActivity extends SearchActivity{

    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext,SearchFriendsActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // These visibility changes run after the base setup, so they override whatever it set for
        // these views.
        tvCancel.setVisibility(View.GONE);
        tvMySchool.setVisibility(View.GONE);
        tvMyNumber.setVisibility(View.GONE);
        llFriendParent.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected EaseBaseRecyclerViewAdapter getAdapter() {
        SearchFriendAdapter adapter = new SearchFriendAdapter();
        EaseContactSetStyle model = new EaseContactSetStyle();
        // Turns off item headers, so results show as a flat list without group headings.
        model.setShowItemHeader(false);
        adapter.setSettingModel(model);
        return adapter;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void searchMessages(String key) {
        searchResult(key);
    }

    public class SearchFriendAdapter extends EaseContactListAdapter {

        @Override
        public int getEmptyLayoutId() {
            return R.layout.demo_layout_no_data_show_nothing;
        }
    }

    private void searchResult(String key) {
        // A null or empty key returns without a request, leaving the current results on screen.
        if(TextUtils.isEmpty(key)){
            return;
        }
        SPFriendRequest.getInstance().searchMyFriend(key, new SPSuccessListener() {
            @Override
            public void onRespone(String result, Object obj) {
                // Assumes obj is the list of matched users; it replaces every row in the adapter.
                List<SPEaseUser> userList = (List) obj;
                adapter.setData(userList);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String result, int failType) {
                // Clearing first means stale matches from an earlier search are not left showing
                // beside the error toast.
                adapter.clearData();
                showToast(result);
            }
        });
    }

    @Override
    protected void onChildItemClick(View view, int position) {
        // The cast relies on getAdapter having installed a SearchFriendAdapter.
        SPEaseUser easeUser = (SPEaseUser) ((SearchFriendAdapter)adapter).getItem(position);
        ContactDetailActivity.actionStart(mContext,easeUser,-1,false);
    }
}
