package com.draviza.mall.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.draviza.mall.R;
import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.bean.TabEntity;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.databinding.FragmentFriendBinding;
import com.draviza.mall.ui.activity.AccountActivity;
import com.draviza.mall.ui.activity.ScanItActivity;
import com.draviza.mall.ui.activity.chat.StartGroupChatActivity;
import com.draviza.mall.ui.activity.friend.AddFriendActivity;
import com.draviza.mall.ui.activity.friend.DynamicSendActivity;
import com.draviza.mall.ui.activity.friend.UserCertificationRecordActivity;
import com.draviza.mall.ui.adapter.order.OrderTabAdapter;
import com.draviza.mall.ui.fragment.friend.ContactList2Fragment;
import com.draviza.mall.ui.fragment.friend.ConversationListFragment;
import com.draviza.mall.ui.fragment.friend.FriendCircleFragment;
import com.draviza.mall.ui.fragment.friend.FriendSquareFragment;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.SysUtils;
import com.draviza.mall.utils.ToastUtil;
import com.draviza.mall.utils.UmengUtils;
import com.draviza.mall.utils.redpoint.RedPointManager;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 朋友Fragment 校园的
 */
@RuntimePermissions
public final class FriendFragment extends BaseFragment<BaseViewModel<FragmentFriendBinding>, FragmentFriendBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Selected tab index plus one, so 1 to 4; it starts at 1 to match the first tab before any
     * selection arrives.
     */
    private int sourceType;
    @NeedsPermission({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"})
     public final void openScan() {
        ScanItActivity.launcher.launch(getHostActivity());
    }
    public final int getSourceType() {
        return this.sourceType;
    }
    public final void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
    public FriendFragment() {
        this.sourceType = 1;
    }
    private static  void startDynamicSend(FriendFragment friendFragment, View view) {
        // Passes the current sourceType, so a post started from the third tab (index 2) carries 3.
        DynamicSendActivity.Companion.launch(friendFragment.getHostActivity(), friendFragment.getSourceType(), null, null, 1);
        UmengUtils.Companion.getInstance().schoolcircleCameraIcon();
    }
    @Override
    public void handleEventMessage(EventMessage eventMessage) throws IllegalAccessException, NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        super.handleEventMessage(eventMessage);
        // Both events move the tab strip and the pager to the same index, so getArg1() must be 0
        // to 3. The switch event applies it after a 500 ms delay; the change event applies it at
        // once.
        if (eventMessage.getCode() == EventCode.FRIEND_SWITCH_MODULE) {
            ((FragmentFriendBinding) getViewBinding()).tabLayout.postDelayed(() -> {
                  ((FragmentFriendBinding) this.getViewBinding()).tabLayout.setCurrentTab(eventMessage.getArg1());
                 ((FragmentFriendBinding) this.getViewBinding()).viewPager.setCurrentItem(eventMessage.getArg1());
            }, 500);
        } else if (eventMessage.getCode() == EventCode.FRIEND_CHANGE_MODULE) {
            ((FragmentFriendBinding) getViewBinding()).tabLayout.setCurrentTab(eventMessage.getArg1());
           ((FragmentFriendBinding) getViewBinding()).viewPager.setCurrentItem(eventMessage.getArg1());
         }
    }
    @Override
    public void initData() {
        // Tab index 2 is the contacts tab, so titles and fragments must keep that order for the
        // count to land on the right tab. A count of zero takes the early-return path.
        RedPointManager.Companion.getInstance().getNewFriendNum().observe(this, (Observer<Integer>) num -> {
            if (num != null && num == 0) {
                ((FragmentFriendBinding) getViewBinding()).tabLayout.hideMsg(2);
                return;
            }
            ((FragmentFriendBinding) getViewBinding()).tabLayout.showMsg(2, num);
            // Counts of 100 or more take -15.0f rather than -10.0f. For example, 100 uses -15.0f
            // and 99 uses -10.0f.
            if (num  >= 100) {
                ((FragmentFriendBinding) getViewBinding()).tabLayout.setMsgMargin(2, -15.0f, 5.0f);
            } else {
                ((FragmentFriendBinding) getViewBinding()).tabLayout.setMsgMargin(2, -10.0f, 5.0f);
            }
        });
        // Same handling as the contacts count, but on tab index 3, the messages tab.
        RedPointManager.Companion.getInstance().getMessageRed().observe(this, (Observer<Integer>) num -> {
            if (num != null && num == 0) {
                ((FragmentFriendBinding) getViewBinding()).tabLayout.hideMsg(3);
                return;
            }
            ((FragmentFriendBinding) getViewBinding()).tabLayout.showMsg(3, num);
            if (num >= 100) {
                ((FragmentFriendBinding) getViewBinding()).tabLayout.setMsgMargin(3, -15.0f, 5.0f);
            } else {
                ((FragmentFriendBinding) getViewBinding()).tabLayout.setMsgMargin(3, -10.0f, 5.0f);
            }
        });
        RedPointManager.Companion.getInstance().getChatRed().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer num) {
                // Forwards the chat count to updateBadge with the host activity, apart from the
                // tab strip.
                RedPointManager.Companion.getInstance().updateBadge(getHostActivity(), num);
            }
        });
        // The observers above are registered before loading starts.
        RedPointManager.Companion.getInstance().loadData();
    }
    @Override
    public void initView() {
        // Titles, tab entities and fragments share one index order; the loop bound 4 must equal
        // titles.length.
        String[] titles = {"广场", "校友圈", "通讯录", "消息"};
        ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            tabEntities.add(new TabEntity(titles[i]));
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FriendSquareFragment.Companion.createInstance());
        fragments.add(FriendCircleFragment.Companion.newInstance());
        fragments.add(ContactList2Fragment.Companion.newInstance());
        fragments.add(ConversationListFragment.Companion.newInstance());
        OrderTabAdapter tabAdapter = new OrderTabAdapter(getChildFragmentManager(), titles, fragments);
        ViewPager viewPager = ((FragmentFriendBinding) getViewBinding()).viewPager;
        viewPager.setAdapter(tabAdapter);
        ((FragmentFriendBinding) getViewBinding()).tabLayout.setTabData(tabEntities);
    }
    private final void showPopup(View view) {
        View popupView = getLayoutInflater().inflate(R.layout.layout_friend_popup, null, false);
        SysUtils sysUtils = SysUtils.INSTANCE;
        // The final true makes the popup focusable. Its size is 138 by 176 dp.
        PopupWindow popupWindow = new PopupWindow(popupView, sysUtils.dp2Px(getHostActivity(), 138.0f), sysUtils.dp2Px(getHostActivity(), 176.0f), true);
        // Shown 100 px to the left of the anchor and 4 dp below it.
        popupWindow.showAsDropDown(view, -100, sysUtils.dp2Px(getHostActivity(), 4.0f));
        ((TextView) popupView.findViewById(R.id.tv_scan)).setOnClickListener((view2) -> {
             // Every item dismisses the popup and records the click before the login check, so
             // clicks are counted even when logged out.
             popupWindow.dismiss();
            UmengUtils.Companion.getInstance().schoolcircleScan();
            if (!SPUtils.isLogin()) {
                ToastUtil.INSTANCE.showToast("请先登录");
                return;
            }
           ScanHelper.openScanWithPermissionCheck(this);
        });
        ((TextView) popupView.findViewById(R.id.tv_group_chat)).setOnClickListener(view2 -> {
            popupWindow.dismiss();
            UmengUtils.Companion.getInstance().schoolcircleCreateGroup();
            if (!SPUtils.isLogin()) {
                ToastUtil.INSTANCE.showToast("请先登录");
                return;
            }
            StartGroupChatActivity.launcher.start(getHostActivity());
        });
        ((TextView) popupView.findViewById(R.id.tv_add_friend)).setOnClickListener(view2 -> {
            popupWindow.dismiss();
            UmengUtils.Companion.getInstance().schoolcircleAddFriend();
            if (!SPUtils.isLogin()) {
                // Unlike the other items, a logged-out user is sent to AccountActivity instead of
                // being shown a toast.
                AccountActivity.launcher.start(getHostActivity());
                return;
            }
            AddFriendActivity.launcher.start(getHostActivity());
        });
        ((TextView) popupView.findViewById(R.id.tv_my_certification)).setOnClickListener((view2) -> {
            popupWindow.dismiss();
            UmengUtils.Companion.getInstance().schoolcircleCertification();
            if (!SPUtils.isLogin()) {
                ToastUtil.INSTANCE.showToast("请先登录");
                return;
            }
            UserCertificationRecordActivity.Companion.start(getHostActivity());
        });
    }
    @Override
    public void initListener() {
        ((FragmentFriendBinding) getViewBinding()).ivAdd.setOnClickListener(view2 -> showPopup(view2));
        ((FragmentFriendBinding) getViewBinding()).ivCamera.setOnClickListener(view2 -> startDynamicSend(this, view2));
        ((FragmentFriendBinding) getViewBinding()).tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                // Both tab callbacks keep sourceType in step with the selected tab.
                FriendFragment.this.setSourceType(position + 1);
            }

            @Override
            public void onTabSelect(int position) {
                FriendFragment.this.setSourceType(position + 1);
                ((FragmentFriendBinding) FriendFragment.this.getViewBinding()).viewPager.setCurrentItem(position);
            }
        });
        ((FragmentFriendBinding) getViewBinding()).viewPager.setOffscreenPageLimit(4);
        ((FragmentFriendBinding) getViewBinding()).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
               ((FragmentFriendBinding) getViewBinding()).tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    @Override
    public void loadData2() {
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is forwarded to ScanHelper, the same helper the scan item uses.
        ScanHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public static final  class Companion {
        private Companion() {
        }

        public final FriendFragment newInstance() {
            return new FriendFragment();
        }
    }
}
