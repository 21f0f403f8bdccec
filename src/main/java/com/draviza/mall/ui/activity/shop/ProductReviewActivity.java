package com.draviza.mall.ui.activity.shop;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.base.activity.BaseListActivity;
import com.draviza.mall.bean.ProductReviewBean;
import com.draviza.mall.bean.shop.ShopReviewBean;
import com.draviza.mall.databinding.ActivityProductReviewBinding;
import com.draviza.mall.ui.adapter.shop.ProductReviewAdapter;
import com.draviza.mall.ui.viewmodel.shop.ProductReviewViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u000b\u0018\0 \u00142\u0014\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u0001:\u0001\u0015B\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0007J\u000f\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\b\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\b\u0010\u0007J\u000f\u0010\t\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\t\u0010\u0007J\u000f\u0010\n\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\n\u0010\u0007R$\u0010\u0012\u001a\u0004\u0018\u00010\u000b8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\f\u0010\r\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0016"}, d2 = {"Lcom/draviza/mall/ui/activity/shop/ProductReviewActivity;", "Lcom/draviza/mall/base/activity/BaseListActivity;", "Lcom/draviza/mall/ui/viewmodel/shop/ProductReviewViewModel;", "Lcom/draviza/mall/databinding/ActivityProductReviewBinding;", "Lcom/draviza/mall/bean/ProductReviewBean;", "Li/k2;", "initView", "()V", "initClick", "initData", "initViewModel", "", "e", "Ljava/lang/String;", "t", "()Ljava/lang/String;", "A", "(Ljava/lang/String;)V", "goodsId", "<init>", "d", "a", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class ProductReviewActivity extends BaseListActivity<ProductReviewViewModel, ActivityProductReviewBinding, ProductReviewBean> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private String goodsId = "";

    private static final void refreshReviews(ProductReviewActivity productReviewActivity, RefreshLayout refreshLayout) {
        ProductReviewViewModel vm = productReviewActivity.getVm();
        String goodsId = productReviewActivity.getGoodsId();
        // the load-more flag is left at its default value
        vm.loadGoodsReview(goodsId);
    }

    private static final void loadMoreReviews(ProductReviewActivity productReviewActivity, RefreshLayout refreshLayout) {
        ProductReviewViewModel vm = productReviewActivity.getVm();
        String goodsId = productReviewActivity.getGoodsId();
        vm.loadGoodsReview(goodsId, true);
    }

    private static final void onReviewData(ProductReviewActivity productReviewActivity, ShopReviewBean shopReviewBean) {
        // only the data is passed, the other arguments keep their default values
        BaseListActivity.loadDataDefault(productReviewActivity, shopReviewBean.getData(), 0, false, 6, null);
    }

    @Nullable
    public final String getGoodsId() {
        return this.goodsId;
    }

    @Override
    public void initClick() {
        SmartRefreshLayout enableLoadMore = enableLoadMore();
        if (enableLoadMore != null) {
            enableLoadMore.setOnRefreshListener(refreshLayout -> refreshReviews(this, refreshLayout));
        }
        SmartRefreshLayout enableRefresh = enableRefresh();
        if (enableRefresh != null) {
            enableRefresh.setOnLoadMoreListener(refreshLayout -> loadMoreReviews(this, refreshLayout));
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            this.goodsId = intent.getStringExtra("goodsId");
            ((ActivityProductReviewBinding) getVb()).refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView() {
        ProductReviewAdapter productReviewAdapter = new ProductReviewAdapter(false);
        ((ActivityProductReviewBinding) getVb()).recyclerView.setAdapter(productReviewAdapter);
        ((ActivityProductReviewBinding) getVb()).recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        SmartRefreshLayout smartRefreshLayout = ((ActivityProductReviewBinding) getVb()).refreshLayout;
        MultiStateContainer multiStateContainer = ((ActivityProductReviewBinding) getVb()).multiContainer;
        bindViews(smartRefreshLayout, multiStateContainer, productReviewAdapter);
    }

    @Override
    public void initViewModel() {
        ((ProductReviewViewModel) getVm()).getGoodsReviewData().observe(this, shopReviewBean -> onReviewData(this, shopReviewBean));
    }

    public final void setGoodsId(@Nullable String str) {
        this.goodsId = str;
    }

    @JvmStatic
    public static final void start(@NotNull Context context, @Nullable String goodsId) {
        Companion.start(context, goodsId);
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u001a\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\t\u0010\nJ!\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0007\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b"}, d2 = {"com/draviza/mall/ui/activity/shop/ProductReviewActivity$a", "", "Landroid/content/Context;", "context", "", "goodsId", "Li/k2;", "a", "(Landroid/content/Context;Ljava/lang/String;)V", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        public final void start(@NotNull Context context, @Nullable String str) {
            Intent intent = new Intent(context, ProductReviewActivity.class);
            intent.putExtra("goodsId", str);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
