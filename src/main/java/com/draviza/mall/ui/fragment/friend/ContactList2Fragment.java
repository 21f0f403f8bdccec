/*
 * Shows a contacts summary screen: a total friend count, four category totals, a new-friend badge,
 * and rows that open search, new-friend, full-list and per-category screens. Text views are filled
 * only through LiveData observers registered in initData, so the view model and the red-point
 * manager must publish values before anything appears. initList starts those loads: it reloads
 * red-point data when the saved login flag is set, and fetches category counts and reloads
 * contacts only while the IM SDK reports a logged-in status. It runs on every onResume and again
 * one second after a login-success event. A friendship listener registered with the IM SDK reloads
 * red-point data when applications or friends are added, and is cleared in onDestroy.
 */
package com.draviza.mall.ui.fragment.friend;

import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.databinding.FragmentContactList2Binding;
import com.draviza.mall.ui.activity.chat.ChatFriendSearchActivity;
import com.draviza.mall.ui.activity.chat.NewFriendActivity;
import com.draviza.mall.ui.activity.friend.ContactKindListActivity;
import com.draviza.mall.ui.activity.friend.ContactListActivity;
import com.draviza.mall.ui.viewmodel.friend.ContactList2ViewModel;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.UmengUtils;
import com.draviza.mall.utils.redpoint.RedPointManager;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class ContactList2Fragment extends BaseFragment<ContactList2ViewModel, FragmentContactList2Binding> {

    /**
     * Holder for the static factory; it is reached through the static Companion field below, and
     * newInstance creates a fresh fragment with no arguments on each call.
     */
    public static final class Companion {

        private Companion() {}

        public final ContactList2Fragment newInstance() {
            return new ContactList2Fragment();
        }
    }


    public static final Companion Companion = new Companion();

    @Override
    public void handleEventMessage(EventMessage eventMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super.handleEventMessage(eventMessage);
        // 登录成功后重新全量刷新
        if (eventMessage.getCode() == EventCode.LOGIN_SUCCESS) {
            // The refresh is posted to the root view with a 1000 ms delay rather than run inline,
            // so it executes later on the view's UI thread.
            getViewBinding().getRoot().postDelayed(() -> {
                initList();
            }, 1000);
        }
    }

    @Override
    public void initData() {
        // 小红点
        RedPointManager.Companion.getInstance().getNewFriendNum().observe(this, integer -> getViewBinding().tvNewFriend.setText(integer > 0 ? String.valueOf(integer) : ""));

        // 初始化监听
        V2TIMManager.getFriendshipManager().setFriendListener(new V2TIMFriendshipListener() {
            //好友申请列表新增通知
            public void onFriendApplicationListAdded(List<V2TIMFriendApplication> applicationList) {
                super.onFriendApplicationListAdded(applicationList);
                RedPointManager.Companion.getInstance().loadData();
            }

            //好友列表新增通知
            public void onFriendListAdded(List<V2TIMFriendInfo> users) {
                super.onFriendListAdded(users);
                RedPointManager.Companion.getInstance().loadData();
            }
        });
        // Each of the four category totals from the fetched count bean is written as a plain
        // number into its own text view.
        getViewModel().getContactNumData().observe(this, contactNumBean -> {
            getViewBinding().tvColleagueNum.setText(String.valueOf(contactNumBean.getCompanyTotal()));
            getViewBinding().tvSchoolmateNum.setText(String.valueOf(contactNumBean.getSchoolTotal()));
            getViewBinding().tvOccupationTotal.setText(String.valueOf(contactNumBean.getOccupationTotal()));
            getViewBinding().tvHometownTotal.setText(String.valueOf(contactNumBean.getHometownTotal()));
        });
        // The "all" total is the size of the loaded friend list, so an empty list shows "0".
        getViewModel().getFriendListData().observe(this, list -> {
            getViewBinding().tvAll.setText(String.valueOf(list.size()));
        });
    }

    @Override
    public void loadData2() {

    }

    @Override
    public void initView() {
        // Reports the contact screen load to the analytics helper each time initView runs.
        UmengUtils.Companion.getInstance().phonelistLoad();
    }

    /**
     * Two separate gates: the badge reload depends on the app's saved login flag, while the count
     * and contact fetches depend on the IM SDK's own status, so if the app is logged in but the IM
     * SDK is not yet, only the badge refreshes.
     */
    private void initList() {
        if (SPUtils.isLogin()) {
            RedPointManager.Companion.getInstance().loadData();
        }
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            getViewModel().fetchContactNum();
            getViewModel().reloadContacts();
        }
    }

    @Override
    public void initListener() {
        getViewBinding().llSearch.setOnClickListener(v -> {
            // 跳转到搜索联系人
            ChatFriendSearchActivity.Companion.start(getHostActivity());
            UmengUtils.Companion.getInstance().phonelistSearch();
        });
        getViewBinding().llNewFriend.setOnClickListener(v -> {
            NewFriendActivity.companion.start(getHostActivity());
            UmengUtils.Companion.getInstance().phonelistNewFriend();
        });
        //跳转朋友列表
        getViewBinding().llAllFriend.setOnClickListener(v -> {
            ContactListActivity.Companion.start(getHostActivity());
        });
        getViewBinding().llColleague.setOnClickListener(v -> {
            // The integer tells ContactKindListActivity which category to show: colleague uses 2,
            // schoolmate 3, peer 5 and fellow 4.
            ContactKindListActivity.Launcher.start(getHostActivity(), 2);
        });
        //同学列表
        getViewBinding().llSchoolmate.setOnClickListener(v -> {
            ContactKindListActivity.Launcher.start(getHostActivity(), 3);
        });
        getViewBinding().llPeer.setOnClickListener(v -> {
            ContactKindListActivity.Launcher.start(getHostActivity(), 5);
        });
        getViewBinding().llFellow.setOnClickListener(v -> {
            ContactKindListActivity.Launcher.start(getHostActivity(), 4);
        });
    }

    @Override
    public void onResume() {
        // Calling initList here means the counts and badge are fetched again every time the screen
        // returns to the foreground.
        super.onResume();
        //刷新小红点
        initList();
    }

    @Override
    public void onDestroy() {
        // Removes the IM SDK friendship listener set in initData before the fragment is torn down,
        // so new-friend events no longer trigger red-point reloads.
        V2TIMManager.getFriendshipManager().setFriendListener(null);
        super.onDestroy();
    }

}
