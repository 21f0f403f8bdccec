/*
 * Shows a paged list of seckill goods for one business, with pull-to-refresh and load-more. The
 * factory stores a business id and an activity status in the fragment's arguments. initData copies
 * them into the view model and the adapter, then triggers the first load. The refresh listener
 * resets or advances the view model's page before each reload. Tapping a row or its buy button
 * opens product details by goods id, while the remind button toggles the item's subscription
 * through the view model.
 */
package com.draviza.mall.ui.fragment.seckill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.bean.seckill.SeckillDataBean;
import com.draviza.mall.databinding.FragmentSeckillListBinding;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.ui.adapter.seckill.SeckillContentAdapter;
import com.draviza.mall.ui.viewmodel.seckill.SeckillContentViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Objects;

public final class SeckillListFragment extends BaseFragment<SeckillContentViewModel, FragmentSeckillListBinding> {
    /**
     * 通过工厂类
     *
     */
    public static final class Factory {
        private Factory() {
        }

        @NonNull
        public SeckillListFragment create(@NonNull String businessId) {
            // The one-argument form defaults activity_status to 1, so create("42") builds the same
            // fragment as create("42", 1).
            return create(businessId, 1);
        }

        @NonNull
        public SeckillListFragment create(@NonNull String businessId, int activity_status) {
            SeckillListFragment seckillListFragment = new SeckillListFragment();
            // Values go into a Bundle rather than fields, so they survive Android recreating the
            // fragment through its public no-argument constructor.
            Bundle args = new Bundle();
            args.putString("businessId", businessId);
            args.putInt("activity_status", activity_status);
            seckillListFragment.setArguments(args);
            return seckillListFragment;
        }
    }

    /**
     * A single shared instance with a private constructor, so callers write
     * SeckillListFragment.factory.create(...).
     */
    public static final Factory factory = new Factory();

    public SeckillListFragment() {
    }

    /**
     * 秒杀商品内容展示
     */
    @NonNull
    private final SeckillContentAdapter adapter = new SeckillContentAdapter();

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // requireNonNull throws if arguments exist but hold no "businessId" string.
            getViewModel().setBusinessId(Objects.requireNonNull(args.getString("businessId")));
            // getInt yields 0 when the key is absent.
            int activity_status = args.getInt("activity_status");
            getAdapter().setActivityStatus(activity_status);
            // An empty business id skips the initial load. When there are no arguments at all,
            // nothing is set or loaded.
            if (!TextUtils.isEmpty(getViewModel().getBusinessId())) {
                getViewModel().loadSeckillList();
            }
        }
    }

    @Override
    public void initView() {
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        getViewBinding().recyclerView.setAdapter(adapter);
        // The adapter shows this layout whenever its data list is empty.
        adapter.setEmptyView(R.layout.mult_state_empty);
    }


    @Override
    public void initListener() {
        getViewBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more bumps the page before requesting, for example from 2 to 3. The counter
            // still advances when the business id is empty, even though no request is made then.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                getViewModel().setPage(getViewModel().getPage() + 1);
                if (!TextUtils.isEmpty(getViewModel().getBusinessId())) {
                    getViewModel().loadSeckillList();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the next load begins the list again.
                getViewModel().setPage(1);
                if (!TextUtils.isEmpty(getViewModel().getBusinessId())) {
                    getViewModel().loadSeckillList();
                }
            }
        });
        // Method references match the adapter's click callback signatures. Row taps and child-view
        // taps are handled separately.
        adapter.setOnItemClickListener(this::openProductDetails);
        adapter.setOnItemChildClickListener(this::handleItemChildClick);
    }

    /**
     * 查看商品详情
     *
     * @param adapter  发起adapter
     * @param view     点击view
     * @param position 位置
     */
    private void openProductDetails(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ProductDetailsActivity.Companion.start(SeckillListFragment.this.getHostActivity(), 
                getAdapter().getItem(position).getGoods_id());
    }

    /**
     * 处理跳转
     *
     * @param adapter1 发起adapter
     * @param view     点击view
     * @param position 位置
     */
    private void handleItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
        // Returns early on a null item before reading any of its fields.
        SeckillDataBean item = getAdapter().getItem(position);
        if (item == null) {
            return;
        }
        // Only the buy and remind button ids are handled. Any other child click does nothing.
        switch (view.getId()) {
            case R.id.btn_go_buy:
                //去购买
                ProductDetailsActivity.Companion.start(SeckillListFragment.this.getHostActivity(), 
                        item.getGoods_id());
                break;
            // A subscribe_status of 0 sends 1, and any other value sends 0, so each tap flips the
            // reservation.
            case R.id.btn_remind:
                //预约 预约提醒
                if (item.getSubscribe_status() == 0) {
                    //未预约
                    getViewModel().changeSubscribeStatus(item.getBusiness_id(), item.getGoods_id(), 1);
                } else {
                    //已预约
                    getViewModel().changeSubscribeStatus(item.getBusiness_id(), item.getGoods_id(), 0);
                }
                break;
        }
    }

    @NonNull
    public final SeckillContentAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void loadData2() {

    }

}
