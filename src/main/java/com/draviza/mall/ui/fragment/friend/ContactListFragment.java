/*
 * Shows the IM contact list widget, puts the new-friend count on its adapter, and turns taps into
 * either a search screen or a contact's personal data screen. refreshContactList reloads red-point
 * data when the saved login flag is set, and loads the list's data source only while the IM SDK
 * reports a logged-in status. It runs on each onResume and one second after a login-success event.
 * A friendship listener set in initData reloads red-point data when friend applications or friends
 * are added, and the observed count flows into the adapter.
 */
package com.draviza.mall.ui.fragment.friend;

import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.databinding.FragmentContactListBinding;
import com.draviza.mall.ui.activity.chat.ChatFriendSearchActivity;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.ui.viewmodel.friend.ContactListViewModel;
import com.draviza.mall.utils.GsonUtil;
import com.draviza.mall.utils.LogUtils;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.UmengUtils;
import com.draviza.mall.utils.redpoint.RedPointManager;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactAdapter;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class ContactListFragment extends BaseFragment<ContactListViewModel, FragmentContactListBinding> {

    /**
     * Static factory holder reached through the Companion field; newInstance returns a new
     * fragment with no arguments.
     */
    public static final class Companion {

        private Companion() {}

        public final ContactListFragment newInstance() {
            return new ContactListFragment();
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public void handleEventMessage(EventMessage eventMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super.handleEventMessage(eventMessage);
        // 登录成功后重新全量刷新
        if (eventMessage.getCode() == EventCode.LOGIN_SUCCESS) {
            // Posted to the root view with a 1000 ms delay, so the reload runs later on the UI
            // thread instead of inside the event handler.
            getViewBinding().getRoot().postDelayed(() -> {
                refreshContactList();
            }, 1000);
        }
    }

    @Override
    public void initData() {
        // The count is handed straight to the contact list's adapter rather than to a separate
        // text view.
        RedPointManager.Companion.getInstance().getNewFriendNum().observe(this, count -> {
            ContactAdapter adapter = getViewBinding().contactListview.getAdapter();
            adapter.setNewFriendNum(count);
        });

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
    }

    @Override
    public void loadData2() {

    }

    @Override
    public void initView() {
        // Reports the contact list load to the analytics helper whenever initView runs.
        UmengUtils.Companion.getInstance().phonelistLoad();
    }

    /**
     * The badge reload and the list reload are gated separately: app login flag for the first, IM
     * SDK login status for the second.
     */
    private void refreshContactList() {
        if (SPUtils.isLogin()) {
            RedPointManager.Companion.getInstance().loadData();
        }
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            getViewBinding().contactListview.loadDataSource(1);
        }
    }

    @Override
    public void initListener() {
        getViewBinding().contactListview.setOnItemClickListener((position, contact) -> {
            // Position 0 is treated as the search entry; any other position is a real contact.
            if (position == 0) {
                // 跳转到搜索联系人
                ChatFriendSearchActivity.Companion.start(getHostActivity());
                UmengUtils.Companion.getInstance().phonelistSearch();
            } else {
                LogUtils.e(GsonUtil.toJson(contact));
                String id = contact.getId();
                // A "tencent_" prefix is stripped before opening the profile, so "tencent_abc"
                // becomes "abc"; replace removes every occurrence, not only the leading one.
                if (id.startsWith("tencent_")) {
                    //去掉前缀
                    id = id.replace("tencent_", "");
                }
                PersonalDataActivity.Companion.start(getHostActivity(), 1, id);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloads the badge and list on each return to the foreground.
        super.onResume();
        //刷新小红点
        refreshContactList();
    }
}
