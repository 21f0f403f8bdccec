/*
 * Shows the distributor's team members for one of three levels, paged from the server into a
 * pull-to-refresh list. level and mPageIndex are the shared state. The level tabs set level and
 * refresh; refreshData resets to page 1 and replaces the list; loadMoreData asks for the next page
 * and appends to teamModels. After each successful non-empty response, the adapter is handed the
 * updated list.
 */
package com.draviza.mall.activity.person.distribution;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPBaseActivity;
import com.draviza.mall.adapter.ListDividerItemDecoration;
import com.draviza.mall.adapter.MyTeamAdapter;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.distribute.SPTeamModel;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

//我的团队
public class SPMyTeamActivity extends SPBaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    @BindView(R.id.first_dis_txt)
    TextView firstDisTxt;
    @BindView(R.id.second_dis_txt)
    TextView secondDisTxt;
    @BindView(R.id.third_dis_txt)
    TextView thirdDisTxt;
    @BindView(R.id.super_recyclerview)
    SuperRefreshRecyclerView refreshRecyclerView;

    private MyTeamAdapter myTeamAdaper;
    private List<SPTeamModel> teamModels;
    /**
     * Team level sent with every request: 1, 2 or 3, set by the tabs.
     */
    private int level = 1;
    /**
     * Last page requested, starting at 1.
     */
    private int mPageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "我的团队");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spmy_team);
        ButterKnife.bind(this);
        super.init();
    }

    @Override
    public void initSubViews() {
        View mEmptyView = findViewById(R.id.empty_lstv);
        refreshRecyclerView.setEmptyView(mEmptyView);
        // The activity is passed as both the refresh and the load-more listener, so onRefresh and
        // onLoadMore receive those events.
        refreshRecyclerView.init(new LinearLayoutManager(this), this, this);
        refreshRecyclerView.setRefreshEnabled(true);
        refreshRecyclerView.setLoadingMoreEnable(true);
        Drawable deliverDrawable = getResources().getDrawable(R.drawable.divider_grid_product_list);
        refreshRecyclerView.addItemDecoration(new ListDividerItemDecoration(deliverDrawable));

        // The adapter starts on an empty list; responses later reach it through updateData.
        teamModels = new ArrayList<SPTeamModel>();
        myTeamAdaper = new MyTeamAdapter(this, teamModels);
        refreshRecyclerView.setAdapter(myTeamAdaper);
    }

    @Override
    public void initEvent() {
        firstDisTxt.setOnClickListener(this);
        secondDisTxt.setOnClickListener(this);
        thirdDisTxt.setOnClickListener(this);
    }

    @Override
    public void initData() {
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        loadMoreData();
    }

    private void refreshData() {
        // The page resets to 1 before the request, so a pull or a level change always starts from
        // the first page.
        mPageIndex = 1;
        RequestParams params = new RequestParams();
        params.put("level", level);
        params.put("p", mPageIndex);
        showLoadingSmallToast();
        SPPersonRequest.getDistributionMember(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                // Anything other than a non-empty ArrayList shows the empty view. A non-empty list
                // replaces teamModels, and later pages are appended to it.
                if (data != null && data instanceof ArrayList && ((ArrayList) data).size() > 0) {
                    teamModels = (List<SPTeamModel>) data;
                    myTeamAdaper.updateData(teamModels);
                    refreshRecyclerView.showData();
                } else {
                    refreshRecyclerView.showEmpty();
                }
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int errorCode) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                showFailedToast(msg);
            }
        });
    }

    public void loadMoreData() {
        // The index is incremented before the request, so page 2 is asked for after page 1; no
        // loading toast is shown, only the list's load-more indicator.
        mPageIndex++;
        RequestParams params = new RequestParams();
        params.put("level", level);
        params.put("p", mPageIndex);
        SPPersonRequest.getDistributionMember(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                refreshRecyclerView.setLoadingMore(false);
                // An empty or non-list page leaves the list unchanged while mPageIndex stays
                // advanced.
                if (data != null && data instanceof ArrayList && ((ArrayList) data).size() > 0) {
                    List<SPTeamModel> tmpData = (List<SPTeamModel>) data;
                    teamModels.addAll(tmpData);
                    myTeamAdaper.updateData(teamModels);
                }
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int errorCode) {
                refreshRecyclerView.setLoadingMore(false);
                showFailedToast(msg);
                // Rolling back the index on failure makes the next attempt ask for the same page:
                // from page 1, a failed load of p=2 returns mPageIndex to 1, and the retry asks
                // for 2 again.
                mPageIndex--;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each tab sets level, highlights itself and reloads from page 1.
        switch (v.getId()) {
            case R.id.first_dis_txt:
                level = 1;
                checkType(true, false, false);
                refreshData();
                break;
            case R.id.second_dis_txt:
                level = 2;
                checkType(false, true, false);
                refreshData();
                break;
            case R.id.third_dis_txt:
                level = 3;
                checkType(false, false, true);
                refreshData();
                break;
        }
    }

    /**
     * Only the first true flag counts: that tab turns light_red and the other two
     * person_info_text. If all flags are false, the colors stay unchanged.
     */
    private void checkType(boolean checkFir, boolean checkSec, boolean checkThr) {
        if (checkFir) {
            firstDisTxt.setTextColor(getResources().getColor(R.color.light_red));
            secondDisTxt.setTextColor(getResources().getColor(R.color.person_info_text));
            thirdDisTxt.setTextColor(getResources().getColor(R.color.person_info_text));
        } else if (checkSec) {
            firstDisTxt.setTextColor(getResources().getColor(R.color.person_info_text));
            secondDisTxt.setTextColor(getResources().getColor(R.color.light_red));
            thirdDisTxt.setTextColor(getResources().getColor(R.color.person_info_text));
        } else if (checkThr) {
            firstDisTxt.setTextColor(getResources().getColor(R.color.person_info_text));
            secondDisTxt.setTextColor(getResources().getColor(R.color.person_info_text));
            thirdDisTxt.setTextColor(getResources().getColor(R.color.light_red));
        }
    }
}
