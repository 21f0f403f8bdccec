/*
 * Shows a paged list of claimable coupons under two filter tabs whose option lists open in one
 * shared panel. Each tab reveals its own flexbox list inside the panel. Picking an option stores
 * its id in the view model, resets the page to 1, reloads the list and closes the panel. The
 * selectPosition field records the active tab, so selectTab and hideFilter colour the labels and
 * arrows the same way. Pull-to-refresh and load-more drive the same view model page counter, and
 * the claim button on a coupon row asks the view model to receive that coupon.
 */
package com.draviza.mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseMultiActivity;
import com.draviza.mall.bean.persional.CouponTypeBean;
import com.draviza.mall.databinding.ActivityCouponCenterBinding;
import com.draviza.mall.ui.adapter.CouponCenterAdapter;
import com.draviza.mall.ui.adapter.persion.CouponTypeAdapter;
import com.draviza.mall.ui.viewmodel.CouponCenterViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model drives loading and paging, while this activity only wires the views, holds the
 * option adapters and translates taps into view model calls.
 */
public final class CouponCenterActivity extends BaseMultiActivity<CouponCenterViewModel, ActivityCouponCenterBinding> {
    /**
     * Holds the launcher, so callers open this screen with a plain Intent from any Context and
     * pass no extras.
     */
    public static final Companion Companion = new Companion();
    /**
     * Feeds the category option list. onCouponTypeAllItemClick reads the tapped bean from this
     * field, so it must be the same instance that is attached to flexLayoutAll.
     */
    private CouponTypeAdapter couponTypeAllAdapter = new CouponTypeAdapter();
    /**
     * Feeds the sort option list. onCouponTypeItemClick looks up items here, so it must match the
     * adapter set on flexLayout.
     */
    private CouponTypeAdapter couponTypeAdapter = new CouponTypeAdapter();
    private final CouponCenterAdapter couponCenterAdapter = new CouponCenterAdapter();
    /**
     * Active tab, where 1 is category and 2 is sort. It starts at 1, so hideFilter treats the
     * category tab as active before any tab is tapped.
     */
    private int selectPosition = 1;

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, CouponCenterActivity.class));
        }
    }

    // Highlights the chosen filter tab (1 = category, 2 = sort order)
    private final void selectTab(int position) {
        // Stored before repainting so that a later hideFilter turns the arrow of this same tab
        // back down.
        this.selectPosition = position;
        ((ActivityCouponCenterBinding) getVb()).tvAllCategory.setTextColor(position == 1 ? Color.parseColor("#E23435") : Color.parseColor("#333333"));
        ((ActivityCouponCenterBinding) getVb()).tvComprehensiveSort.setTextColor(position == 2 ? Color.parseColor("#E23435") : Color.parseColor("#333333"));
        ((ActivityCouponCenterBinding) getVb()).categoryIv.setImageResource(position == 1 ? R.drawable.icon_red_up : R.drawable.icon_black_dwon);
        ((ActivityCouponCenterBinding) getVb()).comprehensiveIv.setImageResource(position == 2 ? R.drawable.icon_red_up : R.drawable.icon_black_dwon);
    }

    // Closes the filter panel and points the tab arrows down again
    private final void hideFilter() {
        ((ActivityCouponCenterBinding) getVb()).llBtn.setVisibility(8);
        ((ActivityCouponCenterBinding) getVb()).categoryIv.setImageResource(this.selectPosition == 1 ? R.drawable.icon_red_down : R.drawable.icon_black_dwon);
        ((ActivityCouponCenterBinding) getVb()).comprehensiveIv.setImageResource(this.selectPosition == 2 ? R.drawable.icon_red_down : R.drawable.icon_black_dwon);
    }

    /**
     * A tap on the dimmed background closes the panel and leaves the chosen option, page and
     * filters unchanged.
     */
    private static final void onBackgroundClick(CouponCenterActivity couponCenterActivity, View view) {
        couponCenterActivity.hideFilter();
    }

    /**
     * The two option lists share the panel, so one is shown (0 is VISIBLE) and the other is
     * removed (8 is GONE). Only the category list appears.
     */
    private static final void onAllCategoryClick(CouponCenterActivity couponCenterActivity, View view) {
        ((ActivityCouponCenterBinding) couponCenterActivity.getVb()).llBtn.setVisibility(0);
        ((ActivityCouponCenterBinding) couponCenterActivity.getVb()).flexLayoutAll.setVisibility(0);
        ((ActivityCouponCenterBinding) couponCenterActivity.getVb()).flexLayout.setVisibility(8);
        couponCenterActivity.selectTab(1);
    }

    /**
     * Mirror of onAllCategoryClick, showing only the sort list and marking tab 2 active.
     */
    private static final void onComprehensiveSortClick(CouponCenterActivity couponCenterActivity, View view) {
        ((ActivityCouponCenterBinding) couponCenterActivity.getVb()).llBtn.setVisibility(0);
        ((ActivityCouponCenterBinding) couponCenterActivity.getVb()).flexLayoutAll.setVisibility(8);
        ((ActivityCouponCenterBinding) couponCenterActivity.getVb()).flexLayout.setVisibility(0);
        couponCenterActivity.selectTab(2);
    }

    /**
     * The bean's id, not the list position, goes to the view model. Tapping position 3 in the
     * category list selects the bean built with id 1.
     */
    private static final void onCouponTypeAllItemClick(CouponCenterActivity couponCenterActivity, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CouponTypeBean item = couponCenterActivity.getCouponTypeAllAdapter().getItem(position);
        couponCenterActivity.getCouponTypeAllAdapter().setSelectedPosition(position);
        ((ActivityCouponCenterBinding) couponCenterActivity.getVb()).tvAllCategory.setText(item.getTypeName());
        couponCenterActivity.getVm().setCouponType(item.getTypeId());
        // Resetting to page 1 makes the new filter start from the first page instead of appending
        // to the old results.
        couponCenterActivity.getVm().setPage(1);
        couponCenterActivity.getVm().loadCouponList(true);
        // The panel closes right after the request is started, without waiting for the result.
        couponCenterActivity.hideFilter();
    }

    private static final void onCouponTypeItemClick(CouponCenterActivity couponCenterActivity, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CouponTypeBean item = couponCenterActivity.getCouponTypeAdapter().getItem(position);
        couponCenterActivity.getCouponTypeAdapter().setSelectedPosition(position);
        ((ActivityCouponCenterBinding) couponCenterActivity.getVb()).tvComprehensiveSort.setText(item.getTypeName());
        couponCenterActivity.getVm().setSortType(item.getTypeId());
        couponCenterActivity.getVm().setPage(1);
        couponCenterActivity.getVm().loadCouponList(true);
        couponCenterActivity.hideFilter();
    }

    /**
     * Only the claim button reacts. Taps on any other child view of a coupon row are ignored.
     */
    private static final void onCouponItemChildClick(CouponCenterActivity couponCenterActivity, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.btn_get_coupon) {
            // The coupon's own id is sent, so the claim matches the tapped row even when the list
            // has been filtered.
            couponCenterActivity.getVm().receiveCoupon(couponCenterActivity.getCouponCenterAdapter().getItem(position).getId());
        }
    }

    /**
     * Replacing the adapter after initView and initClick have run leaves the old instance attached
     * to the view and its listener. Those calls used whatever the field held at that time.
     */
    public final void setCouponTypeAdapter(CouponTypeAdapter couponTypeAdapter) {
        this.couponTypeAdapter = couponTypeAdapter;
    }

    public final void setCouponTypeAllAdapter(CouponTypeAdapter couponTypeAdapter) {
        this.couponTypeAllAdapter = couponTypeAdapter;
    }

    /**
     * Only changes the stored tab. The colours and arrows change only when selectTab is called.
     */
    public final void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    @Override
    public void initClick() {
        ((ActivityCouponCenterBinding) getVb()).bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CouponCenterActivity.onBackgroundClick(CouponCenterActivity.this, view);
            }
        });
        ((ActivityCouponCenterBinding) getVb()).tvAllCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CouponCenterActivity.onAllCategoryClick(CouponCenterActivity.this, view);
            }
        });
        ((ActivityCouponCenterBinding) getVb()).tvComprehensiveSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CouponCenterActivity.onComprehensiveSortClick(CouponCenterActivity.this, view);
            }
        });
        this.couponTypeAllAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> CouponCenterActivity.onCouponTypeAllItemClick(CouponCenterActivity.this, baseQuickAdapter, view, position));
        this.couponTypeAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> CouponCenterActivity.onCouponTypeItemClick(CouponCenterActivity.this, baseQuickAdapter, view, position));
        ((ActivityCouponCenterBinding) getVb()).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                CouponCenterViewModel vm = CouponCenterActivity.this.getVm();
                // The page is advanced before loading so the view model fetches the next page with
                // the current filters.
                vm.setPage(vm.getPage() + 1);
                // Loads with the view model's default loading flag
                CouponCenterActivity.this.getVm().loadCouponList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh changes only the page, so the chosen coupon type and sort type stay in
                // effect.
                CouponCenterActivity.this.getVm().setPage(1);
                CouponCenterActivity.this.getVm().loadCouponList();
            }
        });
        this.couponCenterAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> CouponCenterActivity.onCouponItemChildClick(CouponCenterActivity.this, baseQuickAdapter, view, position));
    }

    @Override
    public void initData() {
        // The first load uses whatever coupon type, sort type and page the view model starts with.
        getVm().loadCouponList();
    }

    @Override
    public void initView() {
        getBaseBinding().titleBar.setTitleContent("领券中心");
        ((ActivityCouponCenterBinding) getVb()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityCouponCenterBinding) getVb()).recyclerView.setAdapter(this.couponCenterAdapter);
        // The adapter shows this layout in place of rows whenever its list is empty.
        this.couponCenterAdapter.setEmptyView(R.layout.layout_coupon_empt);
        ((ActivityCouponCenterBinding) getVb()).flexLayoutAll.setAdapter(this.couponTypeAllAdapter);
        RecyclerView recyclerView = ((ActivityCouponCenterBinding) getVb()).flexLayoutAll;
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // The options wrap onto new lines (1 is WRAP), flow left to right in rows (0 is ROW) and
        // stretch to the line height (4 is STRETCH).
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setAlignItems(4);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        List arrayList = new ArrayList();
        // The first argument is the id sent to setCouponType. The ids are not in list order, so
        // each id is tied to its label and not to its position.
        arrayList.add(new CouponTypeBean(0, "全部类型"));
        arrayList.add(new CouponTypeBean(2, "店铺券"));
        arrayList.add(new CouponTypeBean(3, "商品券"));
        arrayList.add(new CouponTypeBean(1, "平台券"));
        this.couponTypeAllAdapter.setList(arrayList);
        ((ActivityCouponCenterBinding) getVb()).flexLayout.setAdapter(this.couponTypeAdapter);
        RecyclerView recyclerView2 = ((ActivityCouponCenterBinding) getVb()).flexLayout;
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(this);
        flexboxLayoutManager2.setFlexWrap(1);
        flexboxLayoutManager2.setFlexDirection(0);
        flexboxLayoutManager2.setAlignItems(4);
        recyclerView2.setLayoutManager(flexboxLayoutManager2);
        List arrayList2 = new ArrayList();
        // Here the ids follow positions 0 to 4 and are passed to setSortType.
        arrayList2.add(new CouponTypeBean(0, "综合排序"));
        arrayList2.add(new CouponTypeBean(1, "最近领取优先"));
        arrayList2.add(new CouponTypeBean(2, "即将失效优先"));
        arrayList2.add(new CouponTypeBean(3, "面额大到小"));
        arrayList2.add(new CouponTypeBean(4, "折扣力度大到小"));
        this.couponTypeAdapter.setList(arrayList2);
    }

    @Override
    public void initViewModel() {
    }

    public final CouponCenterAdapter getCouponCenterAdapter() {
        return this.couponCenterAdapter;
    }

    public final CouponTypeAdapter getCouponTypeAdapter() {
        return this.couponTypeAdapter;
    }

    public final CouponTypeAdapter getCouponTypeAllAdapter() {
        return this.couponTypeAllAdapter;
    }

    @Override
    public void onBackPressed() {
        // When the filter panel is visible, back only closes it. A second back press leaves the
        // screen.
        if (((ActivityCouponCenterBinding) getVb()).llBtn.getVisibility() == 0) {
            hideFilter();
        } else {
            super.onBackPressed();
        }
    }

    public final int getSelectPosition() {
        return this.selectPosition;
    }
}
