/*
 * Lists coupons for one tab, with paging, and routes a click on a coupon to the screen its data
 * names. The tab type comes in through the arguments set by newInstance and is copied into the
 * view model before the first load. Refresh and load-more change the view model's page number and
 * then call loadData. A tap reads the coupon at that position from the adapter and picks a
 * destination from its use_url and use_url_value fields. When the adapter holds no items, it shows
 * a dedicated empty layout.
 */
package com.draviza.mall.ui.fragment.persional;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.base.fragment.BaseFragment;
import com.draviza.mall.bean.CouponCenterDataBean;
import com.draviza.mall.databinding.FragmentOverdueCouponBinding;
import com.draviza.mall.ui.activity.MainActivity;
import com.draviza.mall.ui.activity.SearchResultListActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.ui.activity.store.StoreDetialActivity;
import com.draviza.mall.ui.adapter.OverdueCouponAdapter;
import com.draviza.mall.ui.viewmodel.persional.OverdueCouponViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class OverdueCouponFragment extends BaseFragment<OverdueCouponViewModel, FragmentOverdueCouponBinding> {
    public static final Companion Companion = new Companion();
    private final OverdueCouponAdapter overdueCouponAdapter = new OverdueCouponAdapter();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores tabType under the same key that initData reads, so the two strings must stay in
         * step.
         */
        public final OverdueCouponFragment newInstance(int tabType) {
            Bundle bundle = new Bundle();
            bundle.putInt("tabType", tabType);
            OverdueCouponFragment overdueCouponFragment = new OverdueCouponFragment();
            overdueCouponFragment.setArguments(bundle);
            return overdueCouponFragment;
        }
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Without arguments the tab type is never set and nothing loads until the user pulls to
        // refresh.
        if (arguments != null) {
            int tabType = arguments.getInt("tabType");
            OverdueCouponViewModel viewModel = getViewModel();
            viewModel.setTabType(tabType);
            OverdueCouponViewModel viewModel2 = getViewModel();
            viewModel2.loadData();
        }
    }

    @Override
    public void initListener() {
        getViewBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                OverdueCouponViewModel viewModel = OverdueCouponFragment.this.getViewModel();
                // Increment first, then load, so the view model fetches the following page; page 3
                // becomes 4.
                viewModel.setPage(viewModel.getPage() + 1);
                OverdueCouponFragment.this.getViewModel().loadData();
            }

            // reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 restarts the list from the beginning.
                OverdueCouponFragment.this.getViewModel().setPage(1);
                OverdueCouponFragment.this.getViewModel().loadData();
            }
        });
        // The lambda passes this fragment to a static handler, which reaches the adapter and host
        // activity through it.
        this.overdueCouponAdapter.setOnItemClickListener((adapter, view, position) -> onCouponItemClick(this, adapter, view, position));
    }

    // use_url selects the target: 1 main page, 2 product, 3 search results, 4 store
    private static final void onCouponItemClick(OverdueCouponFragment overdueCouponFragment, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position comes from the click, so getItem resolves the coupon that was actually
        // tapped.
        CouponCenterDataBean item = overdueCouponFragment.getOverdueCouponAdapter().getItem(position);
        if (item.getUse_url() == 1) {
            // Use_url 1 opens the main activity and ignores use_url_value.
            MainActivity.launcher.launch(overdueCouponFragment.getHostActivity(), 0);
        } else if (item.getUse_url() == 2) {
            // Intrinsics.areEqual is a null-safe comparison, so the value "0" means there is no
            // target and nothing opens, while a null value still counts as different from "0" and
            // is passed on.
            if (!Intrinsics.areEqual(item.getUse_url_value(), "0")) {
                ProductDetailsActivity.companion.start(overdueCouponFragment.getHostActivity(), item.getUse_url_value());
            }
        } else if (item.getUse_url() == 3) {
            if (!Intrinsics.areEqual(item.getUse_url_value(), "0")) {
                // Here use_url_value must be a decimal integer string, because parseInt throws
                // NumberFormatException on any other text; for example, "12" opens search results
                // with 12 as the third argument.
                SearchResultListActivity.start(overdueCouponFragment.getHostActivity(), null, Integer.parseInt(item.getUse_url_value()));
            }
        } else if (item.getUse_url() == 4 && !Intrinsics.areEqual(item.getUse_url_value(), "0")) {
            StoreDetialActivity.start(overdueCouponFragment.getHostActivity(), item.getUse_url_value(), 0);
        }
    }

    @Override
    public void initView() {
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        getViewBinding().recyclerView.setAdapter(this.overdueCouponAdapter);
        // The empty layout is set after the adapter is attached, so an empty coupon list shows it
        // in place of rows.
        this.overdueCouponAdapter.setEmptyView(R.layout.layout_coupon_empt);
    }

    @Override
    public void loadData2() {
    }

    /**
     * Gives the static click handler access to the same adapter bound in initView.
     */
    public final OverdueCouponAdapter getOverdueCouponAdapter() {
        return this.overdueCouponAdapter;
    }
}
