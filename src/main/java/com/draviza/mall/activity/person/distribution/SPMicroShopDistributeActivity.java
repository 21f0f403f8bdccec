/*
 * Lists the goods in the user's micro shop and lets the user select items and delete them.
 * initData fetches the whole list in one request and resets every item's select flag to 0. Item
 * checkboxes, the select-all button and delTv all change those per-product flags, and the same
 * code keeps checkAll and the enabled state of delTv in step with them. Delete sends the ids of
 * the selected goods, broadcasts a change, then calls initData to reload.
 */
package com.draviza.mall.activity.person.distribution;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.adapter.ListDividerItemDecoration;
import com.draviza.mall.adapter.SPDistributeListAdapter;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.shop.SPShopRequest;
import com.draviza.mall.model.SPProduct;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class SPMicroShopDistributeActivity extends SPBaseActivity implements SPDistributeListAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * These views are found with findViewById in initSubViews rather than through bound fields, so
     * initSubViews must run before initEvent uses them.
     */
    private SuperRefreshRecyclerView refreshRecyclerView;
    private Button checkAllBtn;
    private TextView delTv;
    private SPDistributeListAdapter mAdapter;
    /**
     * Mirrors whether every product is selected, and decides whether the next select-all tap
     * selects or clears. Each path that changes select flags updates it.
     */
    private boolean checkAll = false;
    private List<SPProduct> products;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "我的微店商品");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_shop_ditribute);
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {

        this.refreshRecyclerView = (SuperRefreshRecyclerView) findViewById(R.id.super_recycler_view);

        //设置无数据时显示的View
        View emptyView = findViewById(R.id.empty_layout);
        refreshRecyclerView.setEmptyView(emptyView);
        // A one-column grid with null listeners, and refresh and load-more are turned off below.
        // The list is reloaded only through initData.
        refreshRecyclerView.init(new GridLayoutManager(this, 1), null, null);

        //控件属性
        Drawable drawable = getResources().getDrawable(R.drawable.divider_list_shape);
        refreshRecyclerView.addItemDecoration(new ListDividerItemDecoration(drawable));

        refreshRecyclerView.setRefreshEnabled(false);
        refreshRecyclerView.setLoadingMoreEnable(false);
        //下面开始进行adapter 和数据源请求等操作
        //定义adapter
        mAdapter = new SPDistributeListAdapter(this, this, false);
        products = new ArrayList<>();
        // The adapter gets an empty list before the request returns, so it has data to draw from
        // the start.
        mAdapter.updateData(products);
        //关联View 和 adapter
        refreshRecyclerView.setAdapter(mAdapter);

        checkAllBtn = (Button) findViewById(R.id.check_all_btn);
        delTv = (TextView) findViewById(R.id.del_tv);
    }

    @Override
    public void initEvent() {
        checkAllBtn.setOnClickListener(this);
        delTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Fetches the full list with no paging. The loading toast is hidden on both success and
        // failure.
        showLoadingSmallToast();
        SPSuccessListener successListener = new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object resultObj) {
                hideLoadingSmallToast();
                // The response replaces products, so selections held in the old list are lost. A
                // null result is replaced by an empty list.
                products = (List<SPProduct>) resultObj;
                if (products == null) {
                    products = new ArrayList<>();
                }
                if (products != null && products.size() > 0) {
                    //默认全部未选中
                    for (SPProduct product : products) {
                        // Every loaded item starts unselected. delTv is then disabled, and the
                        // select-all button shows unchecked to match.
                        product.setSelect(0);
                    }
                    delTv.setEnabled(false);
                    checkAllBtn.setBackgroundResource(com.draviza.mall.R.drawable.icon_checkno);
                    checkAll = false;
                    mAdapter.updateData(products);
                    refreshRecyclerView.showData();
                } else {
                    delTv.setEnabled(false);
                    checkAllBtn.setBackgroundResource(com.draviza.mall.R.drawable.icon_checkno);
                    checkAll = false;
                    mAdapter.updateData(products);
                    refreshRecyclerView.showEmpty();
                }
            }
        };

        SPFailuredListener failuredListener = new SPFailuredListener() {
            @Override
            public void onRespone(String errorMsg, int errorType) {
                hideLoadingSmallToast();
                showFailedToast(errorMsg);
            }
        };

        SPShopRequest.getDistributeList(successListener, failuredListener);
    }

    @Override
    public void onItemClick(SPProduct product) {
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra("GOODS_ID", product.getGoodsID());
        startActivity(intent);
    }

    @Override
    public void checkProductFromCart(SPProduct product, boolean checked) {
        // The match is by reference, so the product must be the same instance held in products.
        // After its flag is set, delete enablement and the select-all state are worked out again
        // over the whole list. For example, with 3 items and 2 already checked, checking the third
        // makes isCheckAll() true and sets checkAll.
        for (SPProduct p : products) {
            if (p == product) {
                //找到了被选中的商品
                p.setSelect(checked ? 1 : 0);
                if (hasCheck()) {
                    delTv.setEnabled(true);
                } else {
                    delTv.setEnabled(false);
                }
                if (isCheckAll()) {
                    checkAllBtn.setBackgroundResource(R.drawable.icon_checked);
                    checkAll = true;
                } else {
                    checkAllBtn.setBackgroundResource(R.drawable.icon_checkno);
                    checkAll = false;
                }
            }
        }
        mAdapter.updateData(products);
    }

    /**
     * 商品列表是否有选中商品
     *
     * @return true or false
     */
    private boolean hasCheck() {
        // Returns at the first item whose select flag is 1.
        for (SPProduct product : products) {
            if (product.getSelect() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 商品列表商品是否全部选中
     *
     * @return boolean
     */
    private boolean isCheckAll() {
        // Scans the whole list. An empty list returns true.
        boolean isCheckAll = true;
        for (SPProduct product : products) {
            if (product.getSelect() == 0) {
                isCheckAll = false;
            }
        }
        return isCheckAll;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_all_btn:
                //全选和全不选
                if (products != null && products.size() >= 1) {
                    if (checkAll) {
                        //取消选择
                        for (SPProduct product : products) {
                            product.setSelect(0);
                        }
                        delTv.setEnabled(false);
                        checkAll = false;
                        checkAllBtn.setBackgroundResource(R.drawable.icon_checkno);
                    } else {
                        //全选
                        for (SPProduct product : products) {
                            product.setSelect(1);
                        }
                        delTv.setEnabled(true);
                        checkAll = true;
                        checkAllBtn.setBackgroundResource(R.drawable.icon_checked);
                    }
                    mAdapter.updateData(products);
                }
                break;
            case R.id.del_tv:
                delProduct();
                break;
        }
    }

    private void delProduct() {
        // Collects the goods ids of items with select == 1. If none are selected, it shows a toast
        // and sends no request.
        List<String> delIds = new ArrayList<>();
        if (products != null && products.size() >= 1) {
            for (SPProduct product : products) {
                if (product.getSelect() == 1) {
                    delIds.add(product.getGoodsID());
                }
            }

            if (delIds.size() < 1) {
                showToast("您还没有选择商品");
                return;
            }

            RequestParams params = new RequestParams();
            params.put("goods_ids", delIds);

            SPSuccessListener successListener = new SPSuccessListener() {
                @Override
                public void onRespone(String successMsg, Object resultObj) {
                    showSuccessToast(successMsg);

                    // Sends a broadcast with this action so that any receiver registered for it
                    // can react to the change in the distribution list.
                    sendBroadcast(new Intent("com.draviza.malls.distribut_change"));

                    checkAllBtn.setBackgroundResource(R.drawable.icon_checkno);
                    checkAll = false;
                    // Reloading through initData also resets every select flag and disables delTv.
                    initData();
                }
            };

            SPFailuredListener failuredListener = new SPFailuredListener() {
                @Override
                public void onRespone(String errorMsg, int errorType) {
                    // On failure the selections are kept, so the user can tap delete again.
                    showFailedToast(errorMsg);
                }
            };

            SPShopRequest.deleteDistributeGoods(params, successListener, failuredListener);
        }
    }
}
