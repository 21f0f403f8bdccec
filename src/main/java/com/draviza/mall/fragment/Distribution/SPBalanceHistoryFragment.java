/*
 * Shows a paged list of balance records of one type in a pull-to-refresh, load-more recycler view,
 * fetching each page with SPPersonRequest.getBalanceDetails. The type comes from getInstance
 * through the fragment arguments. Refresh resets page to 1 and replaces the shared spBalanceModels
 * list. Load-more requests the next page, appends it to that same list and hands the whole list to
 * the adapter again. Both paths stop the view's refresh or load-more spinner on success and on
 * failure.
 */
package com.draviza.mall.fragment.Distribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.mall.R;
import com.draviza.mall.adapter.Distribution.SPBalanceHistoryAdapter;
import com.draviza.mall.fragment.SPBaseFragment;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.distribute.SPBalanceModel;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SPBalanceHistoryFragment extends SPBaseFragment implements OnLoadMoreListener, OnRefreshListener {
    private SuperRefreshRecyclerView balanceRv;
    private SPBalanceHistoryAdapter mAdapter;
    /**
     * Page number of the last page requested: 1 after a refresh, then one higher for each
     * load-more, so a refresh followed by two load-mores asks for pages 1, 2 and 3.
     */
    private int page = 1;
    /**
     * Rows shown so far, in request order; refresh replaces this list and load-more appends to it.
     */
    private List<SPBalanceModel> spBalanceModels;
    /**
     * Record type sent with every request; it stays "all" when no type argument is given.
     */
    private String mType = "all";

    /**
     * Stores the type in both the field and the arguments bundle; onCreateView reads the bundle
     * copy, so the type survives when the system recreates the fragment from its arguments.
     */
    public static SPBalanceHistoryFragment getInstance(String type) {
        SPBalanceHistoryFragment sf = new SPBalanceHistoryFragment();
        sf.mType = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // If the arguments or the key are missing, mType keeps its current value, for example the
        // default "all".
        if (getArguments() != null && getArguments().containsKey("type")) {
            mType = getArguments().getString("type");
        }
        View view = layoutInflater.inflate(R.layout.fragment_balance_history, null, false);
        super.init(view);
        return view;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void initSubView(View fragmentRootView) {
        balanceRv = fragmentRootView.findViewById(R.id.balance_rv);
        View emptyView = fragmentRootView.findViewById(R.id.empty_rlayout);
        balanceRv.setEmptyView(emptyView);
        // Passes this fragment as both the refresh and the load-more listener, so the view's
        // gestures reach onRefresh and onLoadMore.
        balanceRv.init(new LinearLayoutManager(getActivity()), this, this);
        balanceRv.setRefreshEnabled(true);
        balanceRv.setLoadingMoreEnable(true);
        mAdapter = new SPBalanceHistoryAdapter(getActivity(), 1);

        balanceRv.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // Either RefreshData callback hides the small loading toast shown here.
        showLoadingSmallToast();
        RefreshData();
    }

    @Override
    public void onLoadMore() {
        LoadMoreData();
    }

    @Override
    public void onRefresh() {
        RefreshData();
    }

    private void RefreshData() {
        page = 1;
        SPPersonRequest.getBalanceDetails(mType, page, new SPSuccessListener() {
            @Override
            public void onRespone(String shortMessage, Object objectMessage) {
                hideLoadingSmallToast();
                balanceRv.setRefreshing(false);
                spBalanceModels = (List<SPBalanceModel>) objectMessage;
                // A null or empty result shows the empty view instead, and the adapter keeps
                // whatever rows it already had.
                if (spBalanceModels != null && spBalanceModels.size() > 0) {
                    mAdapter.setData(spBalanceModels, 1);
                    balanceRv.showData();
                } else {
                    balanceRv.showEmpty();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String shortMessage, int errorStatus) {
                hideLoadingSmallToast();
                balanceRv.setRefreshing(false);
                showFailedToast(shortMessage);
            }
        });
    }

    private void LoadMoreData() {
        // The page advances before the request is sent, and moves back if the request fails.
        page++;
        SPPersonRequest.getBalanceDetails(mType, page, new SPSuccessListener() {
            @Override
            public void onRespone(String shortMessage, Object objectMessage) {
                balanceRv.setLoadingMore(false);
                // A null or empty page appends nothing, and page keeps its advanced value.
                List<SPBalanceModel> balanceModels = (List<SPBalanceModel>) objectMessage;
                if (balanceModels != null && balanceModels.size() > 0) {
                    // Covers a load-more that returns before any refresh has filled the list.
                    if (spBalanceModels == null) {
                        spBalanceModels = new ArrayList<>();
                    }
                    spBalanceModels.addAll(balanceModels);
                    // The whole accumulated list is passed again, not only the new rows.
                    mAdapter.setData(spBalanceModels, 1);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String shortMessage, int errorStatus) {
                balanceRv.setLoadingMore(false);
                // Undoes the advance so a retry asks for the same page: if page 3 fails, page goes
                // back to 2 and the next load-more requests 3 again.
                page--;
                showFailedToast(shortMessage);
            }
        });
    }
}
