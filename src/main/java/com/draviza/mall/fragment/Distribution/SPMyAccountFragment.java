/*
 * Shows the logged-in user's account amounts and switches between a balance-detail panel and a
 * paged recharge or withdrawal history list. initData fills the amount texts from the login user
 * held by SPMobileApplication. It also builds a ViewPager of three SPBalanceHistoryFragment pages,
 * titled from mTitles. History tab clicks go through chooseHoistory, which restyles the tabs,
 * swaps the visible panel and, for recharge or withdrawal, reloads page 1 into historyRv.
 * Pull-to-refresh and load-more choose the recharge or withdrawal request from the shared type
 * field, and all four request methods share page and spBalanceModels with mAdapter.
 */
package com.draviza.mall.fragment.Distribution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.draviza.mall.R;
import com.draviza.mall.activity.person.catipal.SPTopUpActivity;
import com.draviza.mall.activity.person.catipal.SPWithdrawActivity;
import com.draviza.mall.activity.person.distribution.SPDistributionActivity;
import com.draviza.mall.adapter.Distribution.SPBalanceHistoryAdapter;
import com.draviza.mall.fragment.SPBaseFragment;
import com.draviza.mall.global.SPMobileApplication;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.distribute.SPBalanceModel;
import com.draviza.mall.model.person.SPUser;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SPMyAccountFragment extends SPBaseFragment implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    private RelativeLayout blankRal;
    private SPDistributionActivity mActivity;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Tab titles, indexed in step with mFagments: position 0 is the "all" page, 1 "plus", 2
     * "minus".
     */
    private String[] mTitles = {"全部", "赚取", "消费"};
    private TextView balanceTv;
    private LinearLayout vip_rechargeLl;
    private TextView allRechargeTv;
    private TextView frozenAmountTv;
    private TextView withdrawableTv;
    private TextView withdrawalingTv;
    private TextView allWithdrawalTv;
    private TextView balanceHistoryTv;
    private TextView rechargeHistoryTv;
    private TextView withdrawalHistoryTv;
    private LinearLayout applyWithdrawalLl;
    private LinearLayout accountRechargeLl;
    private LinearLayout balanceDetailLl;
    private RelativeLayout rechargeOrCashRal;
    private SuperRefreshRecyclerView historyRv;
    private SPBalanceHistoryAdapter mAdapter;
    /**
     * One page counter shared by the recharge and withdrawal lists. Each refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Rows shown in historyRv. A refresh replaces the reference with the response list, and
     * load-more appends to it.
     */
    private List<SPBalanceModel> spBalanceModels;
    /**
     * 2 selects recharge history and 3 withdrawal history for onRefresh and onLoadMore. It starts
     * at 2.
     */
    private int type = 2;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast ties this fragment to SPDistributionActivity; any other host throws
        // ClassCastException.
        mActivity = (SPDistributionActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_details, null, false);
        super.init(view);
        return view;
    }

    /**
     * The pager's pages. Their order must match mTitles, because the adapter reads both by the
     * same position.
     */
    ArrayList<SPBaseFragment> mFagments = new ArrayList<>();

    @Override
    public void lazyInit(View isVisibleToUser, Bundle savedInstanceState) {

    }

    @Override
    public void initSubView(View view) {
        blankRal = (RelativeLayout) view.findViewById(R.id.back_ral);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        tabLayout = (SlidingTabLayout) view.findViewById(R.id.tab_layout);
        balanceTv = (TextView) view.findViewById(R.id.balance_tv);
        allRechargeTv = (TextView) view.findViewById(R.id.all_recharge_tv);
        vip_rechargeLl = (LinearLayout) view.findViewById(R.id.vip_recharge_ll);
        frozenAmountTv = (TextView) view.findViewById(R.id.frozen_amount_tv);
        withdrawableTv = (TextView) view.findViewById(R.id.withdrawable_tv);
        withdrawalingTv = (TextView) view.findViewById(R.id.withdrawaling_tv);
        balanceDetailLl = (LinearLayout) view.findViewById(R.id.balance_detail_ll);
        allWithdrawalTv = (TextView) view.findViewById(R.id.all_withdrawal_tv);
        balanceHistoryTv = (TextView) view.findViewById(R.id.balance_history_tv);
        rechargeHistoryTv = (TextView) view.findViewById(R.id.recharge_history_tv);
        applyWithdrawalLl = (LinearLayout) view.findViewById(R.id.apply_withdrawal_ll);
        accountRechargeLl = (LinearLayout) view.findViewById(R.id.account_recharge_ll);
        rechargeOrCashRal = (RelativeLayout) view.findViewById(R.id.recharge_or_cash_ral);
        withdrawalHistoryTv = (TextView) view.findViewById(R.id.withdrawal_history_tv);
        historyRv = (SuperRefreshRecyclerView) view.findViewById(R.id.history_rv);
        View emptyView = view.findViewById(R.id.empty_rlayout);
        historyRv.setEmptyView(emptyView);
        historyRv.init(new LinearLayoutManager(getActivity()), this, this);
        historyRv.setRefreshEnabled(true);
        historyRv.setLoadingMoreEnable(true);
        // The mode 2 given here matches the initial type. Each later setData call passes 2 or 3
        // with its list.
        mAdapter = new SPBalanceHistoryAdapter(getActivity(), 2);
        historyRv.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        blankRal.setOnClickListener(this);
        vip_rechargeLl.setOnClickListener(this);
        balanceHistoryTv.setOnClickListener(this);
        applyWithdrawalLl.setOnClickListener(this);
        accountRechargeLl.setOnClickListener(this);
        rechargeHistoryTv.setOnClickListener(this);
        withdrawalHistoryTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Fills the amounts first. With no login user, the texts keep their layout defaults.
        setData();
        mFagments.add(SPBalanceHistoryFragment.getInstance("all"));
        mFagments.add(SPBalanceHistoryFragment.getInstance("plus"));
        mFagments.add(SPBalanceHistoryFragment.getInstance("minus"));
        // The pager's fragments are managed by the host activity's FragmentManager rather than
        // this fragment's child manager.
        adapter = new MyPagerAdapter(mActivity.getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, mTitles);
        tabLayout.setCurrentTab(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ral:
                mActivity.finish();
                break;
            case R.id.vip_recharge_ll:  //充值
                Intent intent = new Intent(mActivity, SPTopUpActivity.class);
                // Passes the user's money string, or "0" when no user is logged in.
                intent.putExtra("usermoney", SPMobileApplication.getInstance().getLoginUser() != null ? SPMobileApplication.getInstance().getLoginUser().getUserMoney() : "0");
                startActivity(intent);
                break;
            case R.id.account_recharge_ll:
                Intent recharge = new Intent(mActivity, SPTopUpActivity.class);
                recharge.putExtra("usermoney", SPMobileApplication.getInstance().getLoginUser() != null ? SPMobileApplication.getInstance().getLoginUser().getUserMoney() : "0");
                startActivity(recharge);
                break;
            case R.id.balance_history_tv:
                // Shows the balance panel without a request. The type field is left as it was, so
                // refresh and load-more still target the last list chosen.
                chooseHoistory(1);
                break;
            case R.id.recharge_history_tv:
                chooseHoistory(2);
                // chooseHoistory has already started the request from its own argument. Setting
                // the field afterwards only steers later refresh and load-more calls.
                type = 2;
                break;
            case R.id.apply_withdrawal_ll:
                Intent withdraw = new Intent(mActivity, SPWithdrawActivity.class);
                // No fallback here: when no user is logged in, a null user is put in the intent.
                withdraw.putExtra("user", SPMobileApplication.getInstance().getLoginUser());
                startActivity(withdraw);
                break;
            case R.id.withdrawal_history_tv:
                chooseHoistory(3);
                type = 3;
                break;
        }
    }


    /**
     * Pager adapter backed by mFagments and mTitles. getCount comes from mFagments, so
     * getPageTitle relies on mTitles being at least as long.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFagments.get(position);
        }
    }

    private MyPagerAdapter adapter;


    /**
     * The parameter shadows the type field. The chosen tab gets a white background and dark text,
     * and the other two get gray.
     */
    private void chooseHoistory(int type) {
        balanceHistoryTv.setTextColor(type == 1 ? getResources().getColor(R.color.black_font_1b) : getResources().getColor(R.color.color_font_333));
        balanceHistoryTv.setBackgroundColor(type == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray_eb));
        rechargeHistoryTv.setTextColor(type == 2 ? getResources().getColor(R.color.black_font_1b) : getResources().getColor(R.color.color_font_333));
        rechargeHistoryTv.setBackgroundColor(type == 2 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray_eb));
        withdrawalHistoryTv.setTextColor(type == 3 ? getResources().getColor(R.color.black_font_1b) : getResources().getColor(R.color.color_font_333));
        withdrawalHistoryTv.setBackgroundColor(type == 3 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray_eb));

        if (type == 2 || type == 3) {
            // Empties the shared list before the request. The refresh callback then replaces the
            // reference with the response.
            if (spBalanceModels != null && spBalanceModels.size() > 0) {
                spBalanceModels.clear();
            }
            // This loading toast is hidden in the refresh callbacks. Refreshes started from
            // onRefresh reach those callbacks without it having been shown.
            showLoadingSmallToast();
            balanceDetailLl.setVisibility(View.GONE);
            rechargeOrCashRal.setVisibility(View.VISIBLE);
            if (type == 2) {
                RefreshDataRecharge();
            } else {
                RefareshDataCash();
            }
        } else {
            balanceDetailLl.setVisibility(View.VISIBLE);
            rechargeOrCashRal.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore() {
        // Dispatches on the type field. Any value other than 2 or 3 only resets the recycler's
        // refreshing state.
        if (type == 2) {
            LoadMoreDataRecharge();
        } else if (type == 3) {
            LoadMoreDataCash();
        } else {
            historyRv.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Any value other than 2 or 3 only clears the loading-more state.
        if (type == 2) {
            RefreshDataRecharge();
        } else if (type == 3) {
            RefareshDataCash();
        } else {
            historyRv.setLoadingMore(false);
        }
    }

    /**
     * Balance and withdrawable amount both show getUserMoney. Nothing is set when no user is
     * logged in.
     */
    private void setData() {
        if (SPMobileApplication.getInstance().getLoginUser() != null) {
            SPUser user = SPMobileApplication.getInstance().getLoginUser();
            balanceTv.setText(user.getUserMoney());
            withdrawableTv.setText(user.getUserMoney());
            withdrawalingTv.setText(user.getCashIn());
            allWithdrawalTv.setText(user.getWithdrawalTotalMoney());
            allRechargeTv.setText(user.getUserTotalMoney());
            frozenAmountTv.setText(user.getFrozenMoney());
        }

    }

    public void RefreshDataRecharge() {
        // A refresh always restarts at page 1, whichever list page counted before.
        page = 1;
        SPPersonRequest.getRechargeList(page, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object successObj) {
                hideLoadingSmallToast();
                historyRv.setRefreshing(false);
                spBalanceModels = (List<SPBalanceModel>) successObj;
                // A null response returns before showData or showEmpty, so historyRv keeps its
                // previous state.
                if (spBalanceModels == null) return;
                historyRv.setRefreshing(false);
                spBalanceModels = (List<SPBalanceModel>) successObj;
                // A non-empty list goes to the adapter in mode 2. An empty list shows the empty
                // view.
                if (spBalanceModels != null && spBalanceModels.size() > 0) {
                    mAdapter.setData(spBalanceModels, 2);
                    historyRv.showData();
                } else {
                    historyRv.showEmpty();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errorMsg, int errorNo) {
                // On failure the rows and page counter stay as they were.
                historyRv.setRefreshing(false);
                hideLoadingSmallToast();
                showFailedToast(errorMsg);
            }
        });
    }

    private void LoadMoreDataRecharge() {
        // Pre-increment: after a refresh at page 1 this requests page 2.
        ++page;
        SPPersonRequest.getRechargeList(page, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object successObj) {
                historyRv.setLoadingMore(false);
                List<SPBalanceModel> spBalanceModels = (List<SPBalanceModel>) successObj;
                // An empty or null page appends nothing and leaves page advanced.
                if (spBalanceModels != null && spBalanceModels.size() > 0) {
                    // The field is the list being appended to. It starts empty when no refresh
                    // has returned a list.
                    if (SPMyAccountFragment.this.spBalanceModels == null) SPMyAccountFragment.this.spBalanceModels = new ArrayList<>();
                    SPMyAccountFragment.this.spBalanceModels.addAll(spBalanceModels);
                    mAdapter.setData(SPMyAccountFragment.this.spBalanceModels, 2);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errorMsg, int errorNo) {
                historyRv.setLoadingMore(false);
                showFailedToast(errorMsg);
                // Rolls the counter back so the next load-more retries the same page.
                page--;
            }
        });
    }

    /**
     * Mirrors RefreshDataRecharge, but requests the withdrawal list and shows it in adapter mode
     * 3.
     */
    private void RefareshDataCash() {
        page = 1;
        SPPersonRequest.getWithdrawalHistoryList(page, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object successObj) {
                hideLoadingSmallToast();
                historyRv.setRefreshing(false);
                spBalanceModels = (List<SPBalanceModel>) successObj;
                // A null response returns before the empty view or the data is shown.
                if (spBalanceModels == null) return;
                historyRv.setRefreshing(false);
                spBalanceModels = (List<SPBalanceModel>) successObj;
                if (spBalanceModels != null && spBalanceModels.size() > 0) {
                    // Mode 3 tells the adapter these rows are withdrawal records.
                    mAdapter.setData(spBalanceModels, 3);
                    historyRv.showData();
                } else {
                    historyRv.showEmpty();
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errorMsg, int errorNo) {
                historyRv.setRefreshing(false);
                hideLoadingSmallToast();
                showFailedToast(errorMsg);
            }
        });
    }

    private void LoadMoreDataCash() {
        // Shares page with the recharge list. Switching tabs resets it through the refresh
        // methods.
        ++page;
        SPPersonRequest.getWithdrawalHistoryList(page, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object successObj) {
                historyRv.setLoadingMore(false);
                List<SPBalanceModel> spBalanceModels = (List<SPBalanceModel>) successObj;
                if (spBalanceModels != null && spBalanceModels.size() > 0) {
                    // Appends to the list set by the last withdrawal refresh. That list starts
                    // empty when the refresh returned null.
                    if (SPMyAccountFragment.this.spBalanceModels == null) SPMyAccountFragment.this.spBalanceModels = new ArrayList<>();
                    SPMyAccountFragment.this.spBalanceModels.addAll(spBalanceModels);
                    mAdapter.setData(SPMyAccountFragment.this.spBalanceModels, 3);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errorMsg, int errorNo) {
                historyRv.setLoadingMore(false);
                showFailedToast(errorMsg);
                // Undoes the increment so a failed page is requested again next time.
                page--;
            }
        });
    }
}
