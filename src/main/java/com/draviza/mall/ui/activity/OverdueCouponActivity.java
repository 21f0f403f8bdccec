/*
 * Shows a coupon screen titled "优惠券" with two tabs, "已使用" and "已过期", each backed by an
 * OverdueCouponFragment built with a type argument of 1 or 2. All setup happens in initView, which
 * fills the fragment list and binds it to the view pager through the tab layout. The other
 * lifecycle hooks are left empty. The nested launcher opens the screen with a plain intent.
 */
package com.draviza.mall.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.draviza.mall.base.activity.BaseMultiActivity;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.bean.TabEntity;
import com.draviza.mall.databinding.ActivityOverdueCouponBinding;
import com.draviza.mall.ui.fragment.persional.OverdueCouponFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * activity 过期优惠券页面
 */
public final class OverdueCouponActivity extends BaseMultiActivity<BaseViewModel<ActivityOverdueCouponBinding>, ActivityOverdueCouponBinding> {
    /**
     * Shared launcher instance, used as OverdueCouponActivity.Companion.start(activity).
     */
    public static final OverdueCouponLauncher Companion = new OverdueCouponLauncher();

    /**
     * Must stay an ArrayList, because initView casts it to ArrayList when handing it to the tab
     * layout.
     */
    private List<Fragment> fragmentList = new ArrayList();
    @Override
    public void initClick() {

    }

    @Override public void initData() {

    }

    @Override public void initView() {
        getBaseBinding().titleBar.setTitleContent("优惠券");
        final String[] mTitles = {"已使用","已过期"};
        ArrayList mTabEntities = new ArrayList();
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title));
        }
        // Fragment order matches mTitles: index 0 gets type 1 for "已使用", and index 1 gets type 2
        // for "已过期".
        fragmentList.add(OverdueCouponFragment.Companion.newInstance(1));
        fragmentList.add(OverdueCouponFragment.Companion.newInstance(2));

        getVb().tabLayout.setViewPager(getVb().viewPager, mTitles, this, (ArrayList<Fragment>) fragmentList);
    }

    @Override
    public void initViewModel() {

    }

    /**
     * Starts {@link OverdueCouponActivity}.
     */
    public static final class OverdueCouponLauncher {
        private OverdueCouponLauncher() {

        }

        public final void start(Activity content) {
            content.startActivity(new Intent(content, OverdueCouponActivity.class));
        }

    }
}
