/*
 * A screen for picking friends to start a new group, or to add to the group given by groupId,
 * where -1 means no group yet. Friends are loaded from the server into contacts, and that full
 * list is what the adapter shows whenever the search box is empty. Typed text narrows the shown
 * list by real name, and the title bar's right text counts the selection. Tapping it sends the
 * selected ids, joined by commas, to the add-group request, and the screen closes only when that
 * request succeeds.
 */
package com.draviza.EMClient.section.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.EMClient.section.group.adapter.GroupPickContactsAdapter;
import com.draviza.mall.R;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.friend.SPFriendRequest;
import com.hyphenate.easeui.domain.SPEaseUser;
import com.hyphenate.easeui.manager.SidebarPresenter;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupPickContactsActivity extends BaseInitActivity implements EaseTitleBar.OnRightClickListener, EaseTitleBar.OnBackPressListener, OnRefreshListener, GroupPickContactsAdapter.OnSelectListener {
    
    private SmartRefreshLayout srlRefresh;
    private EditText query;
    private ImageButton searchClear;
    private RecyclerView rvList;
    private EaseSidebar sidebar;
    private TextView floatingHeader;
    private EaseTitleBar titleBar;

    private List<SPEaseUser> contacts;
    protected GroupPickContactsAdapter adapter;
    private SidebarPresenter presenter;
    /**
     * Stays -1 when no id is passed in, which switches the adapter, the loading text and the
     * request into new-group mode.
     */
    private int groupId;
    /**
     * Member ids handed in by the caller, or null when none are passed; initData gives them to the
     * adapter as existing members.
     */
    private String[] newmembers;
    /**
     * Holds the latest search text; it is reassigned on every edit.
     */
    private String keyword;

    public static void actionStart(Activity activity, int groupId, String[] newmembers) {
        Intent intent = new Intent(activity, GroupPickContactsActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("newmembers", newmembers);
        activity.startActivity(intent);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The -1 default makes a launch without a group id behave as new-group creation.
        groupId = intent.getIntExtra("groupId", -1);
        newmembers = intent.getStringArrayExtra("newmembers");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_chat_group_pick_contacts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        srlRefresh = findViewById(R.id.srl_refresh);
        query = findViewById(R.id.query);
        searchClear = findViewById(R.id.search_clear);
        rvList = findViewById(R.id.rv_list);
        sidebar = findViewById(R.id.sidebar);
        floatingHeader = findViewById(R.id.floating_header);
        // Starts the right text in the grey used when nothing is selected, matching the empty
        // branch of onSelected.
        titleBar.getRightText().setTextColor(ContextCompat.getColor(mContext, R.color.color_B4B4B4));
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is only told whether this is a new group (true) or an existing one (false).
        adapter = new GroupPickContactsAdapter(groupId == -1);
        rvList.setAdapter(adapter);
        presenter = new SidebarPresenter();
        // The presenter ties the floating header to the list, and initListener later hands it the
        // sidebar's touch events, so it must exist before initListener runs.
        presenter.setupWithRecyclerView(rvList, adapter, floatingHeader);
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(this);
        titleBar.setOnRightClickListener(this);
        srlRefresh.setOnRefreshListener(this);
        sidebar.setOnTouchEventListener(presenter);
        adapter.setOnSelectListener(this);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword=s.toString();
                // An empty box hides the clear button and puts back the full contact list;
                // INVISIBLE keeps the button's space so the field does not shift.
                if (!TextUtils.isEmpty(keyword)) {
                    searchClear.setVisibility(View.VISIBLE);
                    List<SPEaseUser> searches = search(keyword);
                    adapter.setData(searches);
                } else {
                    searchClear.setVisibility(View.INVISIBLE);
                    adapter.setData(contacts);
                }
            }
        });
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text already fires afterTextChanged with an empty keyword, so the
                // full list is restored there as well as on the next line.
                query.getText().clear();
                adapter.setData(contacts);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getFriendList();
        // Without ids the adapter is left without existing members; Arrays.asList gives a
        // fixed-size list view over the array.
        if(newmembers!=null) {
            adapter.setExistMember(Arrays.asList(newmembers));
        }
    }

    private void finishRefresh() {
        if (srlRefresh != null) {
            // Posted to the UI thread so it works whichever thread the request callback runs on;
            // the null check covers a call before initView has found the view.
            runOnUiThread(() -> srlRefresh.finishRefresh());
        }
    }

    // Filters the full contact list, so a shortened keyword finds earlier matches again
    private List<SPEaseUser> search(String keyword){
        List<SPEaseUser> data = contacts;
        List<SPEaseUser> searchDatas = new ArrayList<>();
        // With no contacts loaded yet, the search returns an empty list instead of failing.
        // Matching is a plain case-sensitive substring test, so "an" matches "Dan" but not "Andy".
        if(data!=null && !data.isEmpty()){
            for (SPEaseUser datum : data) {
                if(datum.getReal_name().contains(keyword)){
                    searchDatas.add(datum);
                }
            }
        }
        return searchDatas;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getFriendList();
    }


    @Override
    public void onRightClick(View v) {
        List<String> selectedMembers = adapter.getSelectedMembers();
        // An empty selection does nothing, so no request is sent.
        if(selectedMembers!=null && !selectedMembers.isEmpty()){
            String[] strings = selectedMembers.toArray(new String[0]);
            StringBuilder stringBuilder = new StringBuilder();
            // Puts a comma after every id except the last, so ["a","b","c"] becomes "a,b,c" and a
            // single id has no comma.
            for (int i = 0, length = strings.length; i < length; i++) {
                if (i != length - 1) {
                    stringBuilder.append(strings[i]);
                    stringBuilder.append(",");
                } else {
                    stringBuilder.append(strings[i]);
                }
            }
            newGroup(stringBuilder.toString());
        }
    }

    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }


    @Override
    public void onSelected(View view, List<String> memberList) {
        // With three members selected, the right text becomes the finish string followed by "(3)"
        // in the highlight colour; at zero it goes back to the plain string in grey.
        if (memberList.size() > 0) {
            titleBar.getRightText().setTextColor(ContextCompat.getColor(mContext, R.color.em_color_friend_over));
            titleBar.getRightText().setText(getString(R.string.finish) + "(" + memberList.size() + ")");
        } else {
            titleBar.getRightText().setText(getString(R.string.finish));
            titleBar.getRightText().setTextColor(ContextCompat.getColor(mContext, R.color.color_B4B4B4));
        }
    }


    private void newGroup(String users) {
        showLoading(groupId == -1 ? "正在创建..." : "Loading...");
        // Passes null instead of "-1" when creating, so the request can tell a new group from an
        // existing one.
        String gid= groupId != -1 ? String.valueOf(groupId) : null;
        SPFriendRequest.getInstance().addGroup(users, gid, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                dismissLoading();
                showToast(msg);
                // Only success closes the screen; on failure the selection stays so the user can
                // try again.
                finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    private void getFriendList() {
        SPFriendRequest.getInstance().getFriendList(1, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                // The success data is cast unchecked to a list of users, and this list becomes the
                // base for both search and clearing.
                contacts = (List<SPEaseUser>) data;
                adapter.setData(contacts);
                finishRefresh();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int code) {
                // On failure, the current contacts and list are kept and only the refresh spinner
                // is stopped.
                finishRefresh();
            }
        });
    }
}
