/*
 * Shows a paged list of distribution orders filtered by status, with three tabs, pull-to-refresh
 * and load-more. initData and each tab tap go through refreshData, which asks for page 1 with the
 * current status filter and replaces the list. onLoadMore asks for the next page and appends to
 * it. The fields type, mPageIndex and distributeOrders are shared by both request paths, so a tab
 * change resets paging by calling refreshData.
 */
package com.draviza.mall.activity.person.distribution;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.adapter.SPDistributeOrderAdapter;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.distribute.SPDistributeOrder;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class SPDistributionOrderActivity extends SPBaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    @BindView(R.id.no_pay_txt)
    TextView nopayTxt;
    @BindView(R.id.pay_txt)
    TextView payTxt;
    @BindView(R.id.done_txt)
    TextView doneTxt;
    @BindView(R.id.super_recyclerview)
    SuperRefreshRecyclerView refreshRecyclerView;

    private List<SPDistributeOrder> distributeOrders;
    private SPDistributeOrderAdapter mAdapter;
    /**
     * Status filter, sent as the "status" parameter. "0" matches the unpaid tab that is current on
     * entry. The paid tab sends "1,2" as one comma-separated string.
     */
    private String type = "0";
    /**
     * Page number, sent as "p" and starting at 1. refreshData resets it to 1, loadMoreData
     * advances it, and a failed load-more moves it back one.
     */
    private int mPageIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "分销订单");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spditribution_center);
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
        //设置无数据时显示的View
        View emptyView = findViewById(R.id.empty_lstv);
        refreshRecyclerView.setEmptyView(emptyView);
        // This activity is passed as both the refresh and the load-more listener, so a pull calls
        // onRefresh and reaching the bottom calls onLoadMore.
        refreshRecyclerView.init(new LinearLayoutManager(this), this, this);
        refreshRecyclerView.setRefreshEnabled(true);
        refreshRecyclerView.setLoadingMoreEnable(true);
        //下面开始进行adapter 和数据源请求等操作
        //定义adapter
        distributeOrders = new ArrayList<>();
        // The adapter starts with an empty list. Later lists reach it through updateBrowData.
        mAdapter = new SPDistributeOrderAdapter(this, distributeOrders);
        //关联View 和 adapter
        refreshRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        nopayTxt.setOnClickListener(this);
        payTxt.setOnClickListener(this);
        doneTxt.setOnClickListener(this);
    }

    @Override
    public void initData() {
        refreshData();
    }

    @Override
    public void onClick(View v) {
        // Each tab sets the filter, recolours the tabs and reloads from page 1. For example,
        // tapping pay_txt sends status=1,2 with p=1.
        switch (v.getId()) {
            case R.id.no_pay_txt:
                this.type = "0";
                checkType(true, false, false);
                refreshData();
                break;
            case R.id.pay_txt:
                this.type = "1,2";
                checkType(false, true, false);
                refreshData();
                break;
            case R.id.done_txt:
                this.type = "3";
                checkType(false, false, true);
                refreshData();
                break;
        }
    }


    /**
     * 设置选中
     *
     * @param isNopay 未支付
     * @param isPay   已支付
     * @param isDone  完成
     */
    private void checkType(boolean isNopay, boolean isPay, boolean isDone) {
        // Only the first true flag takes effect. If all three flags are false, no colours change.
        if (isNopay) {
            //选中未支付
            nopayTxt.setTextColor(getResources().getColor(R.color.light_red));
            payTxt.setTextColor(getResources().getColor(R.color.person_info_text));
            doneTxt.setTextColor(getResources().getColor(R.color.person_info_text));
        } else if (isPay) {
            //选中已支付
            nopayTxt.setTextColor(getResources().getColor(R.color.person_info_text));
            payTxt.setTextColor(getResources().getColor(R.color.light_red));
            doneTxt.setTextColor(getResources().getColor(R.color.person_info_text));
        } else if (isDone) {
            //选中完成
            nopayTxt.setTextColor(getResources().getColor(R.color.person_info_text));
            payTxt.setTextColor(getResources().getColor(R.color.person_info_text));
            doneTxt.setTextColor(getResources().getColor(R.color.light_red));
        }
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        loadMoreData();
    }

    /**
     * Always asks for page 1 with the current filter. A non-empty list in the response replaces
     * distributeOrders.
     */
    private void refreshData() {
        this.mPageIndex = 1;
        RequestParams params = new RequestParams();
        params.put("status", type);
        params.put("p", mPageIndex);

        // The loading toast is shown only for a full refresh. loadMoreData does not show it.
        showLoadingSmallToast();

        SPSuccessListener successListener = new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object resultObj) {
                hideLoadingSmallToast();
                // Stops the pull indicator whether the load was started by a pull, a tab tap or
                // initData.
                refreshRecyclerView.setRefreshing(false);

                // instanceof is already false for null. The size check sends an empty page to
                // showEmpty().
                if (resultObj != null && resultObj instanceof ArrayList && ((ArrayList) resultObj).size() > 0) {
                    //若resultObj不为空并且是ArrayList的实例，并且其中的元素大于0，做以下操作
                    distributeOrders = (List<SPDistributeOrder>) resultObj;
                    refreshRecyclerView.showData();
                } else {
                    refreshRecyclerView.showEmpty();
                }

                mAdapter.updateBrowData(distributeOrders);
            }
        };

        SPFailuredListener spFailuredListener = new SPFailuredListener(this) {
            @Override
            public void onRespone(String errorMsg, int errorType) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                // On failure the list and page index stay as they were.
                showFailedToast(errorMsg);
            }
        };

        SPPersonRequest.getDistributionOrder(params, successListener, spFailuredListener);
    }

    public void loadMoreData() {
        // The page is advanced before the params are built, so the request asks for the next page.
        // After a refresh, p=1, so this call sends p=2.
        this.mPageIndex++;
        RequestParams params = new RequestParams();
        params.put("status", type);
        params.put("p", mPageIndex);

        SPSuccessListener successListener = new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object resultObj) {
                refreshRecyclerView.setLoadingMore(false);

                // An empty or non-list result appends nothing, but mPageIndex stays advanced.
                if (resultObj != null && resultObj instanceof ArrayList && ((ArrayList) resultObj).size() > 0) {

                    List newDatas = (List) resultObj;

                    // Appends into the list object taken from the last refresh, then hands that
                    // same list back to the adapter.
                    distributeOrders.addAll(newDatas);
                    mAdapter.updateBrowData(distributeOrders);
                }
            }
        };

        SPFailuredListener spFailuredListener = new SPFailuredListener(this) {
            @Override
            public void onRespone(String errorMsg, int errorType) {
                refreshRecyclerView.setLoadingMore(false);
                showFailedToast(errorMsg);
                // Moves the page back so the next load-more retries the same page. If a request
                // for p=3 fails, the index returns to 2 and the next call asks for 3 again.
                mPageIndex--;
            }
        };

        SPPersonRequest.getDistributionOrder(params, successListener, spFailuredListener);
    }
}
