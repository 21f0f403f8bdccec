/*
 * Shows delivery tracking for one order, identified by the ORDER_ID extra, above a two-column grid
 * of recommended products. initData hands the id to the view model and asks it to load the
 * logistics, and initView attaches the tracking and recommendation adapters to their lists. The
 * copy button copies the courier name shown on screen, and tapping a recommendation opens that
 * product's detail page. Companion.start is the entry point that puts the id under the same key
 * initData reads.
 */
package com.draviza.mall.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.base.activity.BaseMultiActivity;
import com.draviza.mall.databinding.ActivityOrderLogisticsBinding;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.ui.adapter.order.OrderLogisticsAdapter;
import com.draviza.mall.ui.adapter.shop.ShopCartEmptyContentAdapter;
import com.draviza.mall.ui.viewmodel.order.OrderLogisticsViewMode;
import com.draviza.mall.utils.SysUtils;

import org.jetbrains.annotations.NotNull;

public final class OrderLogisticsActivity extends BaseMultiActivity<OrderLogisticsViewMode, ActivityOrderLogisticsBinding> {

    @NotNull
    public static final Companion starter = new Companion();

    /**
     * Adapter for the vertical list of tracking entries.
     */
    @NotNull
    private final OrderLogisticsAdapter orderLogisticsAdapter = new OrderLogisticsAdapter();

    /**
     * Adapter for the recommended-products grid; item clicks read goods_id from its items.
     */
    @NotNull
    private final ShopCartEmptyContentAdapter recommAdapter = new ShopCartEmptyContentAdapter();

    @Override
    public void initClick() {
        getVb().btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OrderLogisticsActivity.onCopyClick(OrderLogisticsActivity.this, view);
            }
        });
        // item click on a recommended product
        this.recommAdapter.setOnItemClickListener((adapter, view, position) -> OrderLogisticsActivity.onRecommendItemClick(this, adapter, view, position));
    }

    private static final void onCopyClick(OrderLogisticsActivity orderLogisticsActivity, View view) {
        // Reads the on-screen text rather than view-model data, so it copies whatever the label
        // currently shows.
        String expressName = orderLogisticsActivity.getVb().tvExpressName.getText().toString();
        // An empty label is skipped so a blank value never replaces the clipboard contents.
        if (!TextUtils.isEmpty(expressName)) {
            SysUtils.INSTANCE.copy(expressName);
        }
    }

    private static final void onRecommendItemClick(OrderLogisticsActivity orderLogisticsActivity, BaseQuickAdapter adapter, View view, int position) {
        // The clicked position indexes straight into recommAdapter, and that item's goods_id
        // selects the product to open.
        ProductDetailsActivity.starter.start(orderLogisticsActivity.getMContext(), orderLogisticsActivity.getRecommAdapter().getItem(position).getGoods_id());
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("ORDER_ID");
            // Without the extra, no order id is set and no load is requested, so the screen stays
            // empty.
            if (stringExtra != null) {
                getVm().setOrderId(stringExtra);
                // The id must be set before loadLogistics, since the load is requested with
                // nothing else passed in.
                getVm().loadLogistics();
            }
        }
    }

    @Override
    public void initView() {
        getBaseBinding().titleBar.setTitleContent("物流");
        getVb().listLogistics.setLayoutManager(new LinearLayoutManager(this));
        getVb().listLogistics.setAdapter(this.orderLogisticsAdapter);
        // A span count of 2 lays recommendations out in two columns.
        getVb().recommendList.setLayoutManager(new GridLayoutManager(getMContext(), 2));
        getVb().recommendList.setAdapter(this.recommAdapter);
    }

    @Override
    public void initViewModel() {
    }

    @NotNull
    public final OrderLogisticsAdapter getOrderLogisticsAdapter() {
        return this.orderLogisticsAdapter;
    }

    @NotNull
    public final ShopCartEmptyContentAdapter getRecommAdapter() {
        return this.recommAdapter;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(@NotNull Context context, @NotNull String orderId) {
            // "ORDER_ID" must match the key read in initData, or the screen opens without loading
            // anything.
            Intent putExtra = new Intent(context, OrderLogisticsActivity.class).putExtra("ORDER_ID", orderId);
            context.startActivity(putExtra);
        }
    }
}
