/*
 * Search screen for finding and adding friends, built on SearchActivity. On start it loads a
 * friend list from the server into an AddContactAdapter. A non-empty search replaces that list
 * with the single matching user, and clearing the search reloads the list. Tapping a row opens
 * ContactDetailActivity, and tapping a row's add button sends a friend request to the server and
 * then a contact invite through the chat SDK. The activity stays registered on EventBus from
 * initView until onDestroy, so an EaseUserEventBus of type 2 reloads the list.
 */
package com.draviza.EMClient.section.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.draviza.EMClient.common.enums.SearchType;
import com.draviza.EMClient.section.contact.adapter.AddContactAdapter;
import com.draviza.EMClient.section.search.SearchActivity;
import com.draviza.mall.R;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.SPFriendRequest;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUserEventBus;
import com.hyphenate.easeui.domain.SPEaseUser;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddContactActivity extends SearchActivity implements EaseTitleBar.OnBackPressListener,
        AddContactAdapter.OnItemAddClickListener {

    public static void startAction(Context context, SearchType type){
        Intent intent = new Intent(context, AddContactActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The check avoids a second registration, which EventBus rejects with an exception if
        // initView runs again on the same instance.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        titleBar.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.GONE);
        titleBar.setTitle(getString(R.string.em_search_add_contact));
        query.setHint(getString(R.string.em_search_add_contact_hint));
        // Shows the logged-in user's mobile number after the label, which assumes a login user is
        // present at this point.
        tvMyNumber.setText(getString(R.string.my_shcool_number) + SPMobileApplication.getInstance().getLoginUser().getMobile());


    }

    @Override
    protected void initData() {
        super.initData();
        ((AddContactAdapter)adapter).setOnItemAddClickListener(this);
        // The add listener is set before the first load so the add buttons work on the rows it
        // fills; the cast holds because getAdapter returns an AddContactAdapter.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding this destroyed activity or delivering reload
        // events to it.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected EaseBaseRecyclerViewAdapter getAdapter() {
        return new AddContactAdapter();
    }


    @Override
    public void searchMessages(String key) {
        // An empty or null key sends no request and leaves the current list unchanged.
        if(!TextUtils.isEmpty(key)){
            SPFriendRequest.getInstance().searchFriend(key, new SPSuccessListener() {
                @Override
                public void onRespone(String msg, Object data) {
                    SPEaseUser user = (SPEaseUser) data;
                    // Existing rows are cleared first so the result replaces the list rather than
                    // being appended; because the response is a single SPEaseUser, the list then
                    // holds just that user.
                    if(adapter.getData() !=null && !adapter.getData().isEmpty()){
                        adapter.clearData();
                    }
                        adapter.addData(user);
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int code) {
                    showToast(msg);
                }
            });
        }
    }

    @Override
    protected void onChildItemClick(View view, int position) {
        SPEaseUser user = (SPEaseUser) adapter.getItem(position);
        // Passes id -1 and newFriends true, so the detail screen's add button takes its add-friend
        // branch.
        ContactDetailActivity.actionStart(mContext, user, -1, true);
    }

    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onItemAddClick(View view, int position) {
        SPEaseUser user = (SPEaseUser) adapter.getItem(position);
        SPFriendRequest.getInstance().addFriend(user.getUid(), new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                    showToast(getResources().getString(R.string.em_add_contact_send_successful));
                    // Setting has_add to 1 marks the request as pending, and updateData redraws
                    // that row. The SDK invite is then sent with an empty reason; a
                    // HyphenateException from it is only printed, and the server request that
                    // already succeeded stays in place.
                    user.setHas_add(1);
                    ((AddContactAdapter)adapter).updateData(user,position);
                    try {
                        EMClient.getInstance().contactManager().addContact(user.getUser_name(), "");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                showToast(msg);
            }
        });
    }

    @Override
    protected void deleteSearchData() {
        // Clearing the search text restores the default list by reloading it from the server.
        getData();
    }

    private void getData(){
        // Each successful load replaces every adapter row with the returned list; a failure only
        // shows the message and keeps the old rows.
        SPFriendRequest.getInstance().getFriendList(0, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                List<SPEaseUser> list = (List<SPEaseUser>) data;
                ((AddContactAdapter)adapter).setData(list);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                showToast(msg);
            }
        });
    }

    /**
     * Runs on the main thread, so the reload and the adapter updates happen there. Type 2 is what
     * ContactDetailActivity posts after a friend request succeeds; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EaseUserEventBus userEventBus){
        if(userEventBus.getType() == 2){
            getData();
        }

    }

}
