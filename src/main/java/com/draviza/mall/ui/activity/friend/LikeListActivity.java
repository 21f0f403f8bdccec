/*
 * Lists the users who liked one post, identified by the "dynamicId" extra. initView hands the
 * refresh layout, state container and adapter to the base list class through bindViews. initData
 * observes the view model's praise data and then asks it to load. Each emission replaces the
 * adapter's list, and tapping a row or any of its child views opens that user's profile.
 */
package com.draviza.mall.ui.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.base.activity.BaseListActivity;
import com.draviza.mall.bean.friend.ParaiseBean;
import com.draviza.mall.bean.friend.UserInfo;
import com.draviza.mall.databinding.ActivityLikeListBinding;
import com.draviza.mall.ui.activity.persion.PersonalDataActivity;
import com.draviza.mall.ui.adapter.friend.LikeListAdapter;
import com.draviza.mall.ui.viewmodel.friend.LikeListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LikeListActivity extends BaseListActivity<LikeListViewModel, ActivityLikeListBinding, UserInfo> {
    /**
     * Created in the constructor so it exists before initView binds it to the recycler view and
     * the base list helpers.
     */
    private final LikeListAdapter listAdapter;
    public static final LikeListActivity.Companion companion = new LikeListActivity.Companion();

    public final LikeListAdapter getListAdapter() {
        return this.listAdapter;
    }

    public LikeListActivity() {
        this.listAdapter = new LikeListAdapter();
    }

    @Override
    public void initView() {
        this.getVb().recyclerView.setAdapter(this.listAdapter);
        this.getVb().recyclerView.setLayoutManager(new LinearLayoutManager(this.getMContext()));
        SmartRefreshLayout refreshLayout = this.getVb().refreshLayout;
        MultiStateContainer multiContainer = this.getVb().multiContainer;
        this.bindViews(refreshLayout, multiContainer, this.listAdapter);
    }

    @Override
    public void initClick() {
        LikeListActivity activity = this;
        // enableLoadMore may return null, in which case no refresh listener is attached.
        SmartRefreshLayout layout = this.enableLoadMore();
        if (layout != null) {
            layout.setOnRefreshListener(it -> onRefresh(activity));
        }

        this.listAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(activity, adapter, view, position));
        this.listAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(activity, adapter, view, position));
    }

    @Override
    public void initData() {
        LikeListActivity activity = this;
        // The observer is registered before loadLikeList runs, so the loaded result is pushed into
        // the adapter.
        this.getVm().getParaiseData().observe(this, bean -> onParaiseChanged(activity, bean));
        Intent intent = this.getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is absent; a null intent skips loading entirely.
            int dynamicId = intent.getIntExtra("dynamicId", 0);
            this.getVm().loadLikeList(dynamicId);
        }
    }

    @Override
    public void initViewModel() {
    }

    /**
     * The refresh does not reload data: it only ends the spinner after 1000 ms.
     */
    private static void onRefresh(LikeListActivity activity) {
        activity.getVb().recyclerView.postDelayed(() -> finishRefresh(activity), 1000L);
    }

    private static void finishRefresh(LikeListActivity activity) {
        activity.getVb().refreshLayout.finishRefresh();
    }

    /**
     * Item and child-view taps behave the same, passing the constant 1 and the tapped row's
     * user_id.
     */
    private static void onItemClick(LikeListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        PersonalDataActivity.Companion.start(activity.getMContext(), 1, activity.getListAdapter().getItem(position).getUser_id());
    }

    private static void onItemChildClick(LikeListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        PersonalDataActivity.Companion.start(activity.getMContext(), 1, activity.getListAdapter().getItem(position).getUser_id());
    }

    private static void onParaiseChanged(LikeListActivity activity, ParaiseBean bean) {
        // setList replaces the whole list, so each emission shows only the latest data.
        activity.getListAdapter().setList(bean.getData());
    }

    public static void start(Context context, int dynamicId) {
        companion.start(context, dynamicId);
    }

    public static final class Companion {
        public final void start(Context context, int dynamicId) {
            Intent intent = new Intent(context, LikeListActivity.class);
            intent.putExtra("dynamicId", dynamicId);
            context.startActivity(intent);
        }

        private Companion() {
        }
    }
}
