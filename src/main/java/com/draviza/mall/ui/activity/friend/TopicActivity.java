/*
 * Shows two topic lists, all topics and followed topics, as TopicFragment pages in a ViewPager
 * under a tab bar, and lets the user create a topic. A tab selection moves the pager and a page
 * swipe moves the tab bar, so both show the same index. The starting page comes from the
 * "position" intent extra, and the create button opens an input dialog whose confirmed text is
 * passed to the view model's createTopic.
 */
package com.draviza.mall.ui.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.databinding.ActivityTopicBinding;
import com.draviza.mall.ui.adapter.order.OrderTabAdapter;
import com.draviza.mall.ui.fragment.friend.TopicFragment;
import com.draviza.mall.ui.viewmodel.friend.TopicActViewModel;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.draviza.mall.listener.ThemeSelectListener;
import com.draviza.mall.widget.dialog.DialogHelper;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 话题
 */
public final class TopicActivity extends BaseActivity<TopicActViewModel, ActivityTopicBinding> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void initClick() {
        getVb().ivBack.setOnClickListener(view -> onBackClick(TopicActivity.this, view));
        //tablayout点击滚动viewpager
        getVb().tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                getVb().viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
        //viewpager滚动tablayout同时切换
        getVb().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                getVb().tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        getVb().tvCreate.setOnClickListener(view -> onCreateClick(TopicActivity.this, view));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to page 0, the all-topics tab; 1 selects followed topics.
            int position = intent.getIntExtra("position",0);
            getVb().viewPager.setCurrentItem(position);
        }

    }

    @Override
    public void initView() {
        // Titles and fragments are paired by index: index 0 is newInstance(0) under 全部话题 and index
        // 1 is newInstance(1) under 关注话题, so both lists need the same length and order for the tab
        // adapter.
        String[] titles = new String[]{"全部话题", "关注话题"};
        List<Fragment> fragments = new ArrayList<>();
        TopicFragment.Companion companion = TopicFragment.Companion;
        fragments.add(companion.newInstance(0));
        fragments.add(companion.newInstance(1));
        getVb().tabLayout.setTabData(titles );
        getVb().viewPager.setAdapter(new com.draviza.mall.ui.adapter.order.OrderTabAdapter(getSupportFragmentManager(), titles, fragments));
    }

    @Override
    public void initViewModel() {

    }

    private static void onBackClick(TopicActivity this$0, View v) {
        this$0.onBackPressed();
    }

    private static void onCreateClick(TopicActivity this$0, View v) {
        // The dialog is shown with the label 话题名称; confirm hands the entered name straight to
        // createTopic, and cancel does nothing.
        DialogHelper.INSTANCE.showInputDialog(this$0, "话题名称", new ThemeSelectListener() {
            @Override
            public void onConfirm(@NotNull String theme) {
                this$0.getVm().createTopic(theme);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @JvmStatic
    public static final void start(@NotNull Context context, int position) {
        Companion.launch(context, position);
    }



    public static final class Companion {
        private Companion() {
        }

        // 未传 position 时默认为 0
        public static void launch$default(Companion companion, Context context, int position, int mask, Object marker) {
            // If mask has the bit with value 2 set, the passed position is ignored and 0 is used;
            // other bits and the marker have no effect.
            companion.launch(context, (mask & 2) != 0 ? 0 : position);
        }

        @JvmStatic
        public final void launch(@NotNull Context context, int position) {
            Intent intent = new Intent(context, TopicActivity.class);
            // Stored under the "position" key that initData reads with getIntExtra.
            intent.putExtra("position", position);
            context.startActivity(intent);
        }

        /**
         * The static Companion field is built with this constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
