/*
 * Shows the distributor's orders in a refreshable, pageable list, filtered by one of four status
 * tabs. A tab click goes through checkType, which stores the status code in type, turns only the
 * chosen tab red and reloads page 1 through refreshData. The recycler view's pull-to-refresh and
 * load-more callbacks lead to refreshData and loadMoreData. Both read type and mPageIndex and
 * write the distributeOrders list that feeds mAdapter. The tab views and adapter created in
 * initSubView must exist before initEvent or initData run.
 */
package com.draviza.mall.fragment.Distribution;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.mall.R;
import com.draviza.mall.activity.person.distribution.SPDistributionActivity;
import com.draviza.mall.adapter.SPDistributeOrderAdapter;
import com.draviza.mall.fragment.SPBaseFragment;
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

public class SPDistributionOrdersFragment extends SPBaseFragment implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    private SPDistributionActivity mActivity;
    private TextView noPayTv;
    private TextView paidTv;
    private TextView receiveTv;
    private TextView finishTv;
    private SuperRefreshRecyclerView refreshRecyclerView;
    private SPDistributeOrderAdapter mAdapter;
    private List<SPDistributeOrder> distributeOrders;
    /**
     * Status filter for requests: -1 means no status on a refresh, while 0, 1 and 3 come from the
     * other tabs and are sent as "status".
     */
    private int type = -1;
    /**
     * Page last requested. A refresh resets it to 1, and load-more raises it before the request
     * and lowers it again on failure.
     */
    private int mPageIndex = 1;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties this fragment to SPDistributionActivity; any other host activity throws
        // ClassCastException here.
        mActivity = (SPDistributionActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root element gets no layout params from
        // container.
        View view = inflater.inflate(R.layout.activity_spditribution_order,null,false);
        super.init(view);
        return view;
    }

    @Override
    public void initSubView(View view) {
        noPayTv = (TextView)view.findViewById(R.id.no_pay_tv);
        paidTv = (TextView)view.findViewById(R.id.paid_tv);
        receiveTv = (TextView)view.findViewById(R.id.receive_tv);
        finishTv = (TextView)view.findViewById(R.id.finish_tv);
        refreshRecyclerView = (SuperRefreshRecyclerView)view.findViewById(R.id.super_recycler_view);
        View emptyView = view.findViewById(R.id.empty_layout);
        refreshRecyclerView.setEmptyView(emptyView);
        // This fragment receives both the refresh and the load-more callbacks handled below.
        refreshRecyclerView.init(new LinearLayoutManager(getActivity()),this,this);
        refreshRecyclerView.setRefreshEnabled(true);
        refreshRecyclerView.setLoadingMoreEnable(true);
        // Starts empty. A refresh replaces this reference with the response list, and load-more
        // appends to whichever list it holds.
        distributeOrders = new ArrayList<>();
        mAdapter = new SPDistributeOrderAdapter(getActivity(),distributeOrders);
        refreshRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        noPayTv.setOnClickListener(this);
        paidTv.setOnClickListener(this);
        receiveTv.setOnClickListener(this);
        finishTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The first load selects the first tab (-1), so the opening request carries no status
        // filter.
        checkType(-1);
    }

    @Override
    public void lazyInit(View isVisibleToUser, Bundle savedInstanceState) {

    }

    @Override
    public void onLoadMore() {
        loadMoreData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onClick(View v) {
        // Maps each tab to its status code. The codes skip 2, so the finish tab sends status 3.
        switch (v.getId()){
            case R.id.no_pay_tv:
                checkType(-1);
                break;
            case R.id.paid_tv:
                checkType(0);
                break;
            case R.id.receive_tv:
                checkType(1);
                break;
            case R.id.finish_tv:
                checkType(3);
                break;
        }
    }

    private void checkType(int chooseType){
        // Stored before refreshData, which reads type to build its parameters.
        type = chooseType;
        switch (chooseType){
            case -1:
                noPayTv.setTextColor(getResources().getColor(R.color.red_text_45));
                paidTv.setTextColor(getResources().getColor(R.color.color_font_333));
                receiveTv.setTextColor(getResources().getColor(R.color.color_font_333));
                finishTv.setTextColor(getResources().getColor(R.color.color_font_333));
                break;
            case 0:
                noPayTv.setTextColor(getResources().getColor(R.color.color_font_333));
                paidTv.setTextColor(getResources().getColor(R.color.red_text_45));
                receiveTv.setTextColor(getResources().getColor(R.color.color_font_333));
                finishTv.setTextColor(getResources().getColor(R.color.color_font_333));
                break;
            case 1:
                noPayTv.setTextColor(getResources().getColor(R.color.color_font_333));
                paidTv.setTextColor(getResources().getColor(R.color.color_font_333));
                receiveTv.setTextColor(getResources().getColor(R.color.red_text_45));
                finishTv.setTextColor(getResources().getColor(R.color.color_font_333));
                break;
            case 3:
                noPayTv.setTextColor(getResources().getColor(R.color.color_font_333));
                paidTv.setTextColor(getResources().getColor(R.color.color_font_333));
                receiveTv.setTextColor(getResources().getColor(R.color.color_font_333));
                finishTv.setTextColor(getResources().getColor(R.color.red_text_45));
                break;
        }
        // Every tab click, even on the tab already selected, restarts from page 1.
        refreshData();
    }

    private void refreshData(){
        mPageIndex = 1;
        RequestParams params = new RequestParams();
        // Only codes of 0 or more are sent, so the -1 tab asks without a status.
        if (type>=0){
            params.put("status",type);
        }
        params.put("p",mPageIndex);
        showLoadingSmallToast();
        SPPersonRequest.getDistributionOrder(params, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object successObj) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                // The response must be an ArrayList. Null, any other type, or an empty list shows
                // the empty view.
                if (successObj!= null && successObj instanceof ArrayList){
                    if (((ArrayList) successObj).size()>0){
                        // The response list becomes the list that later load-more pages are
                        // appended to.
                        distributeOrders = (List<SPDistributeOrder>)successObj;
                        mAdapter.updateBrowData(distributeOrders);
                        refreshRecyclerView.showData();
                    }else {
                        refreshRecyclerView.showEmpty();
                    }
                }else {
                    refreshRecyclerView.showEmpty();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errorMsg, int errorNo) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                // On failure the current rows and mPageIndex stay as they were.
                showFailedToast(errorMsg);
            }
        });
    }

    public void loadMoreData(){
        // Raised before the request so "p" names the page being fetched. After a refresh (page 1),
        // the first load-more asks for p=2.
        mPageIndex++;
        RequestParams params = new RequestParams();
        // Unlike refreshData, status is sent here even when type is -1.
        params.put("status",type);
        params.put("p",mPageIndex);
        SPPersonRequest.getDistributionOrder(params, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object successObj) {
                refreshRecyclerView.setLoadingMore(false);
                if (successObj!= null && successObj instanceof ArrayList){
                    // An empty or non-list response appends nothing and leaves mPageIndex
                    // advanced.
                    if (((ArrayList) successObj).size()>0){
                        List<SPDistributeOrder> moreDatas = (List<SPDistributeOrder>)successObj;
                        distributeOrders.addAll(moreDatas);
                        mAdapter.updateBrowData(distributeOrders);
                    }
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errorMsg, int errorNo) {
                refreshRecyclerView.setLoadingMore(false);
                showFailedToast(errorMsg);
                // Rolls back the page so the next load-more asks for it again. A failed p=3
                // returns the counter to 2, and the retry requests 3.
                mPageIndex --;
            }
        });
    }
}
