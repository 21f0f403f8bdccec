/*
 * Lists a distributor's team members for one of three levels, chosen by three tabs, in a paged
 * vertical list with pull-to-refresh and load-more. checkType records the level, restyles the tabs
 * and calls refreshData, which sends that level with page 1 to getDistributionMember. loadMoreData
 * sends the same level with the next page. level and mPageIndex are the state both requests read,
 * so a tab switch has to go through checkType to keep them in step. The SPTeam response supplies
 * the member list and the counts shown on the first two tabs.
 */
package com.draviza.mall.fragment.Distribution;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draviza.mall.R;
import com.draviza.mall.activity.person.distribution.SPDistributionActivity;
import com.draviza.mall.adapter.Distribution.MicroTeamAdapter;
import com.draviza.mall.fragment.SPBaseFragment;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.distribute.SPTeam;
import com.draviza.mall.model.distribute.SPTeamModel;
import com.draviza.mall.widget.swipetoloadlayout.OnLoadMoreListener;
import com.draviza.mall.widget.swipetoloadlayout.OnRefreshListener;
import com.draviza.mall.widget.swipetoloadlayout.SuperRefreshRecyclerView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class SPMyTeamFragment extends SPBaseFragment implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    //一级、二级、三级分销的标签
    private TextView firstDisTv, secondDisTv, thirdDisTv;
    //选中的会员的等级
    private int level = 1;
    //当前的页数
    private int mPageIndex = 1;
    //屏幕的刷新
    private SuperRefreshRecyclerView refreshRecyclerView;
    /**
     * Set by the cast in onAttach, so the host must be an SPDistributionActivity.
     */
    private SPDistributionActivity mActivity;
    //会员的管理的员工
    private List<SPTeamModel> teamModels;
    /**
     * Shows whichever list updateData was last given: the page-1 list from refreshData, or that
     * list with later pages appended.
     */
    private MicroTeamAdapter myTeamAdapter;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = (SPDistributionActivity) activity;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_micro_team, null, false);
        super.init(view);
        return view;
    }

    @Override
    public void initSubView(View view) {
        firstDisTv = view.findViewById(R.id.first_dis_tv);
        secondDisTv =  view.findViewById(R.id.second_dis_tv);
        thirdDisTv =  view.findViewById(R.id.third_dis_tv);
        refreshRecyclerView =  view.findViewById(R.id.super_recycler_view);
        // Hands the empty layout to the recycler, so showEmpty and showData switch between it and
        // the list.
        View viewLayout=view.findViewById(R.id.empty_layout);
        refreshRecyclerView.setEmptyView(viewLayout);
        // This fragment serves as both the refresh and load-more listener, which route to
        // refreshData and loadMoreData.
        refreshRecyclerView.init(new LinearLayoutManager(getActivity()), this, this);
        refreshRecyclerView.setRefreshEnabled(true);
        refreshRecyclerView.setLoadingMoreEnable(true);
        teamModels = new ArrayList<>();
        myTeamAdapter = new MicroTeamAdapter(getActivity(), teamModels);
        refreshRecyclerView.setAdapter(myTeamAdapter);


    }

    @Override
    public void initEvent() {

        firstDisTv.setOnClickListener(this);
        secondDisTv.setOnClickListener(this);
        thirdDisTv.setOnClickListener(this);

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

            // Selects the level-1 tab, which also sends the first request.
            checkType(1);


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
        switch (v.getId()) {
            // The tab ids map to levels 1, 2 and 3.
            case R.id.first_dis_tv:
                checkType(1);
                break;
            case R.id.second_dis_tv:
                checkType(2);
                break;
            case R.id.third_dis_tv:
                checkType(3);
                break;
        }
    }

    /**
     * The level is stored before refreshData so the new request carries it, and the page restarts
     * at 1. Tab styling is set here for types 1, 2 and 3.
     */
    private void checkType(int type) {
        // A type outside 1 to 3 is still stored and requested, but leaves the tab styles as they
        // were.
        level = type;
        switch (type) {
            case 1:
                firstDisTv.setTextColor(getResources().getColor(R.color.black_font_1b));
                firstDisTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                secondDisTv.setTextColor(getResources().getColor(R.color.color_font_666));
                secondDisTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                thirdDisTv.setTextColor(getResources().getColor(R.color.color_font_666));
                thirdDisTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 2:
                firstDisTv.setTextColor(getResources().getColor(R.color.color_font_666));
                secondDisTv.setTextColor(getResources().getColor(R.color.black_font_1b));
                firstDisTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                secondDisTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                thirdDisTv.setTextColor(getResources().getColor(R.color.color_font_666));
                thirdDisTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 3:
                firstDisTv.setTextColor(getResources().getColor(R.color.color_font_666));
                secondDisTv.setTextColor(getResources().getColor(R.color.color_font_666));
                thirdDisTv.setTextColor(getResources().getColor(R.color.black_font_1b));
                firstDisTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                secondDisTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                thirdDisTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
        refreshData();
    }

    private void refreshData() {
        // Switching tabs or pulling to refresh restarts paging for the current level.
        mPageIndex = 1;
        RequestParams params = new RequestParams();
        params.put("level", level);
        params.put("p", mPageIndex);
        showLoadingSmallToast();
        SPPersonRequest.getDistributionMember(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                if (result != null) {
                    SPTeam team = (SPTeam) result;
                    if (team!=null) {
                        // Only the first two tabs get counts from the response; for example,
                        // fcount 5 gives "一级(5)".
                        firstDisTv.setText("一级" + "(" + team.getFcount() + ")");
                        secondDisTv.setText("二级" + "(" + team.getScount() + ")");

                        // The response list replaces the field and may be null; loadMoreData
                        // creates a new list in that case.
                        teamModels = team.getTeamModels();
                        myTeamAdapter.updateData(teamModels);
                        // A null or empty first page shows the empty layout instead of the list.
                        if (teamModels!=null && !teamModels.isEmpty()){
                            refreshRecyclerView.showData();
                        }else {
                            refreshRecyclerView.showEmpty();
                        }
                    }else {
                        refreshRecyclerView.showEmpty();
                    }

                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errMsg, int errorNo) {
                hideLoadingSmallToast();
                refreshRecyclerView.setRefreshing(false);
                showFailedToast(errMsg);
            }
        });
    }

    public void loadMoreData() {
        // Raised before the request, and lowered again only on failure.
        mPageIndex++;
        RequestParams params = new RequestParams();
        params.put("level", level);
        params.put("p", mPageIndex);
        SPPersonRequest.getDistributionMember(params, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object result) {
                refreshRecyclerView.setLoadingMore(false);
                if (result != null) {
                    SPTeam team = (SPTeam) result;
                    // A page whose member list is null adds nothing to the shown list.
                    if (team.getTeamModels()!=null){
                        List<SPTeamModel> list = team.getTeamModels();
                        // The field can be null when refreshData stored a null member list, so a
                        // fresh list is created before appending.
                        if (teamModels == null) {
                            teamModels = new ArrayList<>();
                        }
                        teamModels.addAll(list);
                        myTeamAdapter.updateData(teamModels);
                    }


                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errMsg, int errorNo) {
                refreshRecyclerView.setLoadingMore(false);
                showFailedToast(errMsg);
                // Undoes the page step. Example: if p=3 fails, the index goes back to 2, so the
                // next load-more asks for p=3 again.
                mPageIndex--;
            }
        });
    }
}
