/*
 * Shows a paged list of reviews for one goods id, reusing an activity layout with its title bar
 * hidden. The factory stores the goods id in the arguments. initData reads it, asks the view model
 * to load reviews, and observes the review data. Each result is passed with the view model's
 * current page to BaseListFragment.loadData. initView hands the adapter, refresh layout and
 * multi-state container to the base class through bindViews.
 */
package com.draviza.mall.ui.fragment.shop;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.mall.base.fragment.BaseListFragment;
import com.draviza.mall.bean.ProductReviewBean;
import com.draviza.mall.bean.shop.ShopReviewBean;
import com.draviza.mall.databinding.ActivityProductReviewBinding;
import com.draviza.mall.ui.adapter.shop.ProductReviewAdapter;
import com.draviza.mall.ui.viewmodel.shop.ProductReviewViewModel;

public final class ProductReviewFragment extends BaseListFragment<ProductReviewViewModel, ActivityProductReviewBinding,
        ProductReviewBean> {
    public static final class Factory {
        private Factory() {
        }

        @NonNull
        public ProductReviewFragment create(
                @Nullable String goodsId
        ) {
            Bundle args = new Bundle();
            // A null goods id is accepted and stored as is.
            args.putString("goodsId", goodsId);
            ProductReviewFragment fragment = new ProductReviewFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final Factory factory = new Factory();

    public ProductReviewFragment() {
    }

    @Nullable
    private String goodsId = "";

    public final @Nullable String getGoodsId() {
        return goodsId;
    }

    public final void setGoodsId(@Nullable String goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            setGoodsId(args.getString("goodsId"));
            // The load is requested only when arguments exist. The observer below is registered
            // either way.
            getViewModel().loadGoodsReview(getGoodsId());
        }
        // The fragment is the lifecycle owner, so updates reach onReviewsReceived only while it is
        // active.
        getViewModel().getGoodsReviewData().observe(this, this::onReviewsReceived);
    }

    private void onReviewsReceived(@NonNull ShopReviewBean review) {
        // Hands the review list and the view model's current page number to the base list logic.
        loadData(review.getData(), getViewModel().getPage(), false);
    }

    @Override
    public void initView() {
        // The shared layout's title bar is hidden inside this fragment.
        getViewBinding().titleBar.setVisibility(View.GONE);

        ProductReviewAdapter adapter = new ProductReviewAdapter(false);

        getViewBinding().recyclerView.setAdapter(adapter);
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        // Registers the refresh layout, state container and adapter with the base class, after the
        // RecyclerView is set up.
        bindViews(getViewBinding().refreshLayout, getViewBinding().multiContainer, adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData2() {

    }

}
