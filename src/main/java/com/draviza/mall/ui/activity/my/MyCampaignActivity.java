/*
 * Lists the user's campaigns with cursor-based paging. The view model's listCursor is 0 for a
 * first page or refresh, and load-more sets it to the id of the last adapter item. When the
 * campaigns list is delivered, handleCampaignList ends the refresh or load-more state and then
 * replaces or appends the adapter data. Tapping an item opens its activity link in a web page with
 * the user id added. Tapping a child view of an item calls inviteReceive with that item's invite
 * code.
 */
package com.draviza.mall.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseMultiActivity;
import com.draviza.mall.databinding.ActivityMyCampaignBinding;
import com.draviza.mall.ui.activity.WebCommentActivity;
import com.draviza.mall.ui.adapter.CampaignAdapter;
import com.draviza.mall.ui.viewmodel.my.MyCampaignViewModel;
import com.draviza.mall.utils.SPUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @description 活动列表
 */
public final class MyCampaignActivity extends BaseMultiActivity<MyCampaignViewModel, ActivityMyCampaignBinding> {

    /**
     * Companion only offers start, which opens this screen with no extras.
     */
    public static final Companion Companion = new Companion();
    @NotNull
    private final CampaignAdapter adapter = new CampaignAdapter();

    private static final void handleItemClick(MyCampaignActivity myCampaignActivity, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(myCampaignActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapt");
        Intrinsics.checkNotNullParameter(view, "view");
        // Opens the page only when the item has a non-empty link and a user id is stored. For
        // example, a link ending in "?a=1" with user id 42 becomes "?a=1&userid=42", and the goods
        // name is used as the page title.
        if (!TextUtils.isEmpty(myCampaignActivity.getAdapter().getItem(position).getActivity_link()) && SPUtils.getUserId().length() > 0) {
            WebCommentActivity.Companion.start(myCampaignActivity.getMContext(), myCampaignActivity.getAdapter().getItem(position).getActivity_link() + "&userid=" + SPUtils.getUserId(), myCampaignActivity.getAdapter().getItem(position).getGoods_info().getGoods_name());
        }
    }

    private static final void handleCampaignList(MyCampaignActivity myCampaignActivity, List list) {
        Intrinsics.checkNotNullParameter(myCampaignActivity, "this$0");

        // The cursor still holds the value used for the request, so 0 means this list answers a
        // refresh rather than a load-more.
        if (myCampaignActivity.getVm().getListCursor() == 0) {
            // A page shorter than pageSize is the last one. With pageSize 10, a 7-item page ends
            // with no-more-data, while a 10-item page leaves further loading enabled.
            if (list.size() < myCampaignActivity.getVm().getPageSize())
                myCampaignActivity.getVb().refreshLayout.finishRefreshWithNoMoreData();
            else
                myCampaignActivity.getVb().refreshLayout.finishRefresh();
        } else {
            if (list.size() < myCampaignActivity.getVm().getPageSize())
                myCampaignActivity.getVb().refreshLayout.finishLoadMoreWithNoMoreData();
            else
                myCampaignActivity.getVb().refreshLayout.finishLoadMore();
        }
        // A refresh replaces the list, and a later page is appended after the items already shown.
        if (myCampaignActivity.getVm().getListCursor() == 0)
            myCampaignActivity.getAdapter().setList(list);
        else
            myCampaignActivity.getAdapter().addData(list);
    }


    @Override
    public void initView() {
        getBaseBinding().titleBar.setTitleContent("活动列表");
        getVb().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getVb().recyclerView.setAdapter(adapter);
        // The empty view appears whenever the adapter holds no items, for example after a refresh
        // that returns an empty list.
        adapter.setEmptyView(R.layout.layout_campaig_empt);
        // The first load uses whatever cursor the view model starts with; handleCampaignList then
        // treats 0 as a fresh list.
        getVm().getList();
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initClick() {
        getVb().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                // With no items there is no last id to page from, so load-more sends no request.
                if (adapter.getItemCount() > 0) {
                    // The next page is requested after the id of the last shown item, not by page
                    // number.
                    getVm().setListCursor(adapter.getData().get(adapter.getItemCount() - 1).getId());
                    getVm().getList();
                }
            }

            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
                // Resetting to 0 makes handleCampaignList replace the list instead of appending to
                // it.
                getVm().setListCursor(0);
                getVm().getList();
            }
        });
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapt");
                Intrinsics.checkNotNullParameter(view, "view");
                getVm().inviteReceive(MyCampaignActivity.this.getAdapter().getItem(position).getInvite_code());
            }
        });
        // Delegates to handleItemClick, which reads the tapped item through getAdapter by
        // position.
        adapter.setOnItemClickListener((adapt, view, position) -> handleItemClick(MyCampaignActivity.this, adapt, view, position));
    }

    @Override
    public void initData() {
        // Every list delivered by the campaigns data updates both the refresh layout state and the
        // adapter.
        getVm().getCampaigns().observe(this, list -> handleCampaignList(MyCampaignActivity.this, list));
    }

    @NotNull
    public final CampaignAdapter getAdapter() {
        return this.adapter;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, MyCampaignActivity.class));
        }
    }

}
