/*
 * Shows flash-sale tabs as a horizontal strip above a ViewPager, with one SeckillListFragment per
 * tab. initView attaches the tab adapter and asks the view model for tabs, and setupFragments
 * fills the strip and the pager from the same list, so tab index and page index always match.
 * Tapping a tab moves the pager, and scrolling the pager moves the tab highlight. The title bar's
 * right icon opens a small popup whose entry opens MyRemindActivity, but only for a logged-in
 * user.
 */
package com.draviza.mall.ui.activity.seckill;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.bean.seckill.SeckillTabBean;
import com.draviza.mall.databinding.ActivitySeckillListBinding;
import com.draviza.mall.ui.adapter.seckill.SeckillFragmentPageAdapter;
import com.draviza.mall.ui.adapter.seckill.SeckillTabAdapter;
import com.draviza.mall.ui.fragment.seckill.SeckillListFragment;
import com.draviza.mall.ui.viewmodel.seckill.SeckillListViewmodel;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.SysUtils;
import com.draviza.mall.utils.ToastUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SeckillListActivity
        extends BaseActivity<SeckillListViewmodel, ActivitySeckillListBinding> {
    /**
     * Static entry point for callers; its start method launches this screen with no extras.
     */
    @NotNull
    public final static Launcher Companion = new Launcher(null);

    /**
     * Holds the tab strip; setupFragments fills it, and its selected position is kept equal to the
     * pager's page index.
     */
    @NotNull
    private final SeckillTabAdapter tabAdapter = new SeckillTabAdapter();

    private static final void onRightIconClick(SeckillListActivity activity, View view) {
        activity.showPopupMenu(view);
    }

    /**
     * Updates the highlight and then jumps straight to the page with no smooth scroll. This works
     * only because setupFragments builds fragment i for tab i.
     */
    private static final void onTabItemClick(SeckillListActivity activity, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        activity.getTabAdapter().setSelectPosition(position);
        activity.getVb().viewPager.setCurrentItem(position, false);
    }

    /**
     * The popup is 138x50 dp and focusable. It is shown below the anchor, shifted 100 raw pixels
     * left (not converted from dp) and 4 dp down. A new popup and view are inflated on every
     * click.
     */
    private final void showPopupMenu(View anchorView) {

        View view = getLayoutInflater().inflate(R.layout.layout_skill_popup, null, false);

        PopupWindow popupWindow = new PopupWindow(view, SysUtils.INSTANCE.dp2Px(getMContext(), 138), SysUtils.INSTANCE.dp2Px(getMContext(), 50), true);
        popupWindow.showAsDropDown(anchorView, -100, SysUtils.INSTANCE.dp2Px(getMContext(), 4));
        TextView groupChatView = view.findViewById(R.id.tv_group_chat);
        groupChatView.setOnClickListener(clickedView -> {
            onGroupChatClick(popupWindow, this, clickedView);
        });
    }

    /**
     * The popup is dismissed before the login check, so it closes even when the user is not logged
     * in. In that case a toast is shown and nothing opens.
     */
    private static final void onGroupChatClick(PopupWindow popupWindow, SeckillListActivity activity, View view) {
        popupWindow.dismiss();
        boolean isLogin = SPUtils.isLogin();
        if (!isLogin) {
            ToastUtil.INSTANCE.showToast("请先登录");
            return;
        }
        MyRemindActivity.Starter.start(activity);
    }

    @NotNull
    public final SeckillTabAdapter getTabAdapter() {
        return tabAdapter;
    }

    @Override
    public void initClick() {
        getVb().titleBar.setIvRightOnClick(view -> {
            onRightIconClick(this, view);
        });
        tabAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onTabItemClick(this, baseQuickAdapter, view, position);

        });
        getVb().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Highlighting is driven from onPageScrolled rather than onPageSelected. The
                // position here is the leftmost visible page, so the tab changes as soon as the
                // next page reaches that slot, and it also fires after a programmatic
                // setCurrentItem.
                getTabAdapter().setSelectPosition(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getVb().titleBar.setIvRightIcon(R.drawable.ic_seckill_top_select);
        getVb().titleBar.setIvRightVisibility(View.VISIBLE);

        getVb().recyclerViewTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getVb().recyclerViewTop.setAdapter(tabAdapter);
        // The adapter is attached before the tab request so that setupFragments can later fill it.
        getVm().getTab();
    }

    @Override
    public void initViewModel() {

    }
    /**
     * Replaces the tab list and rebuilds every page from scratch. Each fragment gets the tab's
     * joined business ids and its activity status, and the pager then returns to page 0.
     */
    public final void setupFragments(@NotNull List<SeckillTabBean> datas) {

        List<Fragment> fragments = new ArrayList<>();
        tabAdapter.setList(datas);

        for (int i = 0, length = datas.size(); i < length; i++) {
            // Join the tab's business ids into a comma-separated string
            StringBuilder content = new StringBuilder();
            int size = datas.get(i).getBusiness_id().size();
            // For ids [3, 7, 9], the loop gives "3,7,9" with no trailing comma. For a single id
            // [5], the else branch gives "5".
            if (size > 1) {
                for (int j = 0; j < size; j++) {
                    content.append(datas.get(i).getBusiness_id().get(j));
                    if (j < size - 1) {
                        content.append(",");
                    }
                }
            } else {
                content.append(datas.get(i).getBusiness_id().get(0));
            }

            String contentStr = content.toString();
            fragments.add(SeckillListFragment.factory.create(contentStr, datas.get(i).getActivity_status()));
        }
        // A new page adapter is built on each call, so pages from an earlier call are replaced
        // rather than appended.
        SeckillFragmentPageAdapter pageAdapter = new SeckillFragmentPageAdapter(getSupportFragmentManager(), fragments);
        getVb().viewPager.setAdapter(pageAdapter);
        getVb().viewPager.setCurrentItem(0);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final void start(@NotNull Context context) {
            context.startActivity(new Intent(context, SeckillListActivity.class));
        }

        /**
         * The public constructor only delegates to the private one, so creating the static
         * Companion instance is the only way in.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
