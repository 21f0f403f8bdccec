/*
 * Shows a screen whose layout is activity_my_course; the only added behaviour is routing the title
 * bar's back press to the activity's normal back handling.
 */
package com.draviza.mall.activity.course;

import android.os.Bundle;

import butterknife.BindView;

import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * @description: 我的课程
 */
public class MyCourseActivity extends BaseInitActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Calling onBackPressed makes the title-bar arrow behave exactly like the system back key.
        titleBar.setOnBackPressListener(v -> onBackPressed());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course;
    }

}
