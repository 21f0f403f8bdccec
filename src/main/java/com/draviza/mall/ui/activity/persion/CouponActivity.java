package com.draviza.mall.ui.activity.persion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseMultiActivity;
import com.draviza.mall.bean.CouponCenterDataBean;
import com.draviza.mall.bean.persional.CouponTypeBean;
import com.draviza.mall.databinding.ActivityCouponBinding;
import com.draviza.mall.ui.activity.MainActivity;
import com.draviza.mall.ui.activity.OverdueCouponActivity;
import com.draviza.mall.ui.activity.SearchResultListActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.ui.activity.store.StoreDetialActivity;
import com.draviza.mall.ui.adapter.persion.CouponAdapter;
import com.draviza.mall.ui.adapter.persion.CouponTypeAdapter;
import com.draviza.mall.ui.viewmodel.persional.CouponViewModel;
import com.google.android.flexbox.FlexboxLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 我的优惠券页面。
 */
@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u000f\u0018\0 )2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001*B\u0007\u00a2\u0006\u0004\b(\u0010\nJ\u0017\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u000b\u0010\nJ\u000f\u0010\f\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\f\u0010\nJ\u000f\u0010\r\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\nJ\u000f\u0010\u000e\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u000e\u0010\nJ\u000f\u0010\u000f\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u000f\u0010\nR\"\u0010\u0017\u001a\u00020\u00108\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\"\u0010\u001b\u001a\u00020\u00108\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0018\u0010\u0012\u001a\u0004\b\u0019\u0010\u0014\"\u0004\b\u001a\u0010\u0016R\u0019\u0010!\u001a\u00020\u001c8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001d\u0010\u001e\u001a\u0004\b\u001f\u0010 R\"\u0010'\u001a\u00020\u00048\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\"\u0010#\u001a\u0004\b$\u0010%\"\u0004\b&\u0010\b\u00a8\u0006+"},
        d2 = {"Lcom/draviza/mall/ui/activity/persion/CouponActivity;", "Lcom/draviza/mall/base/activity/BaseMultiActivity;", "Lcom/draviza/mall/ui/viewmodel/persional/CouponViewModel;", "Lcom/draviza/mall/databinding/ActivityCouponBinding;", "", "position", "Li/k2;", "l", "(I)V", "q", "()V", "initView", "initClick", "initData", "initViewModel", "onBackPressed", "Lcom/draviza/mall/ui/adapter/persion/CouponTypeAdapter;", "c", "Lcom/draviza/mall/ui/adapter/persion/CouponTypeAdapter;", "o", "()Lcom/draviza/mall/ui/adapter/persion/CouponTypeAdapter;", "G", "(Lcom/draviza/mall/ui/adapter/persion/CouponTypeAdapter;)V", "couponTypeAllAdapter", "d", "n", "F", "couponTypeAdapter", "Lcom/draviza/mall/ui/adapter/persion/CouponAdapter;", "e", "Lcom/draviza/mall/ui/adapter/persion/CouponAdapter;", "m", "()Lcom/draviza/mall/ui/adapter/persion/CouponAdapter;", "couponAdapter", "f", "I", "p", "()I", "H", "selectPosition", "<init>", "b", "a", "app_yybRelease"},
        k = 1,
        mv = {1, 5, 1}
)
public final class CouponActivity
        extends BaseMultiActivity<CouponViewModel, ActivityCouponBinding> {
    /** 启动当前页面的统一入口。 */
    @NotNull
    public static final CouponStarter starter = new CouponStarter((DefaultConstructorMarker) null);

    /** 优惠券分类列表适配器。 */
    @NotNull
    private CouponTypeAdapter couponTypeAllAdapter = new CouponTypeAdapter();

    /** 优惠券排序列表适配器。 */
    @NotNull
    private CouponTypeAdapter couponTypeAdapter = new CouponTypeAdapter();

    /** 优惠券内容列表适配器。 */
    @NotNull
    private final CouponAdapter couponAdapter = new CouponAdapter();

    /** 当前选中的筛选 Tab：1 为分类，2 为排序。 */
    private int selectPosition = 1;

    /** 处理优惠券“去使用”按钮的点击，按使用范围跳转到对应页面。 */
    private static final void initClick$handleCouponAction(CouponActivity this$0, BaseQuickAdapter adapter,
                                                           View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        CouponCenterDataBean couponBean = this$0.getCouponAdapter().getItem(position);
        if (view.getId() == R.id.btn_user) {
            // 1：回到首页。
            if (couponBean.getUse_url() == 1) {
                MainActivity.launcher.launch(this$0.getMContext(), 0);
            } else if (couponBean.getUse_url() == 2) {
                // 值为 "0" 时不打开商品详情。
                if (!Intrinsics.areEqual(couponBean.getUse_url_value(), "0")) {
                    ProductDetailsActivity.Companion.start(this$0, couponBean.getUse_url_value());
                }
            } else if (couponBean.getUse_url() == 3) {
                // 值为 "0" 时不进入搜索结果列表。
                if (!Intrinsics.areEqual(couponBean.getUse_url_value(), "0")) {
                    SearchResultListActivity.start(this$0, null, Integer.parseInt(couponBean.getUse_url_value()));
                }
            } else if (couponBean.getUse_url() == 4) {
                // 值为 "0" 时不打开店铺详情。
                if (!Intrinsics.areEqual(couponBean.getUse_url_value(), "0")) {
                    StoreDetialActivity.start(this$0, couponBean.getUse_url_value(), 0);
                }
            }
        }
    }

    /** 打开过期和已使用优惠券页面。 */
    private static final void initClick$openHistory(CouponActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        OverdueCouponActivity.Companion.start(activity);
    }

    /** 隐藏分类和排序筛选面板。 */
    private static final void initClick$hideFilterPanel(CouponActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.resetFilterIcons();
    }

    /** 展开全部分类筛选面板。 */
    private static final void initClick$showAllCategoryPanel(CouponActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getVb().llBtn.setVisibility(0);
        activity.getVb().flexLayoutAll.setVisibility(0);
        activity.getVb().flexLayout.setVisibility(8);
        activity.updateTabStyle(1);
    }

    /** 展开排序筛选面板。 */
    private static final void initClick$showSortPanel(CouponActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getVb().llBtn.setVisibility(0);
        activity.getVb().flexLayoutAll.setVisibility(8);
        activity.getVb().flexLayout.setVisibility(0);
        activity.updateTabStyle(2);
    }

    /** 点击分类项后刷新优惠券列表。 */
    private static final void initClick$onCategorySelected(CouponActivity activity, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        CouponTypeBean item = activity.getCouponTypeAllAdapter().getItem(position);
        activity.getCouponTypeAllAdapter().setSelectedPosition(position);
        activity.getVb().tvAllCategory.setText(item.getTypeName());
        activity.getVm().setType(item.getTypeId());
        activity.getVm().loadCoupons(true);
        activity.resetFilterIcons();
    }

    /** 点击排序项后刷新优惠券列表。 */
    private static final void initClick$onSortSelected(CouponActivity activity, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        CouponTypeBean item = activity.getCouponTypeAdapter().getItem(position);
        activity.getCouponTypeAdapter().setSelectedPosition(position);
        activity.getVb().tvComprehensiveSort.setText(item.getTypeName());
        activity.getVm().setSort(item.getTypeId());
        activity.getVm().loadCoupons(true);
        activity.resetFilterIcons();
    }

    public final void setCouponTypeAdapter(@NotNull CouponTypeAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.couponTypeAdapter = adapter;
    }

    public final void setCouponTypeAllAdapter(@NotNull CouponTypeAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.couponTypeAllAdapter = adapter;
    }

    public final void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    /** 绑定历史记录、分类Tab、遮罩层、刷新组件和列表点击事件。 */
    @Override
    public void initClick() {
        CouponActivity activity = this;
        this.getVb().tvHistory.setOnClickListener((view) -> {
            initClick$openHistory(activity, view);
        });
        this.getVb().bgView.setOnClickListener((view) -> {
            initClick$hideFilterPanel(activity, view);
        });
        this.getVb().tvAllCategory.setOnClickListener((view) -> {
            initClick$showAllCategoryPanel(activity, view);
        });
        this.getVb().tvComprehensiveSort.setOnClickListener((view) -> {
            initClick$showSortPanel(activity, view);
        });
        this.couponTypeAllAdapter.setOnItemClickListener((adapter, view, position) -> {
            initClick$onCategorySelected(activity, adapter, view, position);
        });
        this.couponTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            initClick$onSortSelected(activity, adapter, view, position);
        });
        OnRefreshLoadMoreListener listener = new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                CouponViewModel viewModel = (CouponViewModel) CouponActivity.this.getVm();
                viewModel.setPage(viewModel.getPage() + 1);
                CouponActivity.this.getVm().loadCoupons(false);
            }

            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                CouponActivity.this.getVm().setPage(1);
                CouponActivity.this.getVm().loadCoupons(false);
            }
        };
        this.getVb().refreshLayout.setOnRefreshLoadMoreListener(listener);
        this.couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            initClick$handleCouponAction(activity, adapter, view, position);
        });
    }

    /** 首次进入页面时触发优惠券列表刷新。 */
    @Override
    public void initData() {
        this.getVb().refreshLayout.autoRefresh();
    }

    /** 配置标题、优惠券列表及筛选面板的 Adapter 与布局。 */
    @Override
    public void initView() {
        this.getBaseBinding().titleBar.setTitleContent("我的优惠券");
        this.getVb().recyclerView.setNestedScrollingEnabled(false);
        this.getVb().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.getVb().recyclerView.setAdapter(this.couponAdapter);
        this.couponAdapter.setEmptyView(R.layout.layout_coupon_empt);
        this.getVb().flexLayoutAll.setAdapter(this.couponTypeAllAdapter);
        RecyclerView flexRecyclerView = this.getVb().flexLayoutAll;
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(1);
        layoutManager.setFlexDirection(0);
        layoutManager.setAlignItems(4);
        Unit unit = Unit.INSTANCE;
        flexRecyclerView.setLayoutManager(layoutManager);
        List typeList = new ArrayList();
        typeList.add(new CouponTypeBean(0, "全部类型"));
        typeList.add(new CouponTypeBean(2, "店铺券"));
        typeList.add(new CouponTypeBean(3, "商品券"));
        typeList.add(new CouponTypeBean(1, "平台券"));
        this.couponTypeAllAdapter.setList(typeList);
        this.getVb().flexLayout.setAdapter(this.couponTypeAdapter);
        flexRecyclerView = this.getVb().flexLayout;
        layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(1);
        layoutManager.setFlexDirection(0);
        layoutManager.setAlignItems(4);
        flexRecyclerView.setLayoutManager(layoutManager);
        List sortList = new ArrayList();
        sortList.add(new CouponTypeBean(0, "综合排序"));
        sortList.add(new CouponTypeBean(1, "最近领取优先"));
        sortList.add(new CouponTypeBean(2, "即将失效优先"));
        sortList.add(new CouponTypeBean(3, "面额大到小"));
        sortList.add(new CouponTypeBean(4, "折扣力度大到小"));
        this.couponTypeAdapter.setList(sortList);
    }

    @NotNull
    public final CouponAdapter getCouponAdapter() {
        return this.couponAdapter;
    }

    @NotNull
    public final CouponTypeAdapter getCouponTypeAdapter() {
        return this.couponTypeAdapter;
    }

    @NotNull
    public final CouponTypeAdapter getCouponTypeAllAdapter() {
        return this.couponTypeAllAdapter;
    }

    @Override
    public void onBackPressed() {
        if (this.getVb().llBtn.getVisibility() == 0) {
            this.resetFilterIcons();
        } else {
            super.onBackPressed();
        }

    }

    public final int getSelectPosition() {
        return this.selectPosition;
    }

    /** 当前页面无需创建额外的 ViewModel 监听器。 */
    @Override
    public void initViewModel() {
    }

    /** 收起筛选面板，并把箭头恢复为向下。 */
    private final void resetFilterIcons() {
        this.getVb().llBtn.setVisibility(8);
        this.getVb().categoryIv.setImageResource(this.selectPosition == 1 ? R.drawable.icon_red_down : R.drawable.icon_black_dwon);
        this.getVb().comprehensiveIv.setImageResource(this.selectPosition == 2 ? R.drawable.icon_red_down : R.drawable.icon_black_dwon);
    }

    /** 高亮选中的筛选 Tab，并把其箭头切换为向上。 */
    private final void updateTabStyle(int position) {
        this.selectPosition = position;
        TextView textView = this.getVb().tvAllCategory;
        int color;
        if (position == 1) {
            color = Color.parseColor("#E23435");
        } else {
            color = Color.parseColor("#333333");
        }

        textView.setTextColor(color);
        textView = this.getVb().tvComprehensiveSort;
        if (position == 2) {
            color = Color.parseColor("#E23435");
        } else {
            color = Color.parseColor("#333333");
        }

        textView.setTextColor(color);
        this.getVb().categoryIv.setImageResource(position == 1 ? R.drawable.icon_red_up : R.drawable.icon_black_dwon);
        this.getVb().comprehensiveIv.setImageResource(position == 2 ? R.drawable.icon_red_up : R.drawable.icon_black_dwon);
    }

    /**
     * 页面启动入口。
     */
    @Metadata(
            bv = {1, 0, 3},
            d1 = {"\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"},
            d2 = {"com/draviza/mall/ui/activity/persion/CouponActivity$a", "", "Landroid/app/Activity;", "activity", "Li/k2;", "a", "(Landroid/app/Activity;)V", "<init>", "()V", "app_yybRelease"},
            k = 1,
            mv = {1, 5, 1}
    )
    public static final class CouponStarter {
        private CouponStarter() {
        }

        /**
         * 启动优惠券页面。
         * @param activity 用于发起跳转的页面。
         */
        public final void start(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            activity.startActivity(new Intent(activity, CouponActivity.class));
        }

        public CouponStarter(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
