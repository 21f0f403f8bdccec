/*
 * Builds two MyEvaluteFragment pages, created with 0 and 1, and binds them to the view pager and
 * tab strip under the titles 全部 and 有图. List index ties each title to its page. The activity does
 * no data loading, view model work or click handling of its own.
 */
package com.draviza.mall.ui.activity.persion;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.databinding.ActivityMyEvaluteListBinding;
import com.draviza.mall.ui.fragment.persional.MyEvaluteFragment;

import java.util.ArrayList;

/**
 * 我的评价：全部 / 有图两页
 */
public final class MyEvaluteListActivity extends BaseActivity<BaseViewModel<ActivityMyEvaluteListBinding>, ActivityMyEvaluteListBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyEvaluteListActivity.class));
    }

    @Override
    public void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The argument passed to newInstance is the only thing that differs between the two pages.
        fragments.add(MyEvaluteFragment.Companion.newInstance(0));
        fragments.add(MyEvaluteFragment.Companion.newInstance(1));
        getVb().tabLayout.setViewPager(getVb().viewPager, new String[]{"全部", "有图"}, this, fragments);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initClick() {
    }
}
