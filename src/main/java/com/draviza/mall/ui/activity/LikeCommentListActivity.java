/*
 * Lists like and comment notifications in pages and opens the related dynamic when a row is
 * tapped. On start it fetches the first page and calls readMessage on the view model.
 * Pull-to-refresh resets the page to 1, and load-more advances it before each getdata call. The
 * refresh layout, multi-state container and adapter go to the base class through bindViews. The
 * right-hand title action clears the messages only after the user confirms in a dialog.
 */
package com.draviza.mall.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.base.activity.BaseListActivity;
import com.draviza.mall.bean.LikeCommentDataBean;
import com.draviza.mall.databinding.ActivityLikeCommentListBinding;
import com.draviza.mall.ui.activity.friend.TopicContentDetailsActivity;
import com.draviza.mall.ui.adapter.LikeCommentAdapter;
import com.draviza.mall.ui.viewmodel.LikeCommentListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.draviza.mall.listener.ConfirmCallback;
import com.draviza.mall.widget.dialog.DialogHelper;

public final class LikeCommentListActivity extends BaseListActivity<LikeCommentListViewModel, ActivityLikeCommentListBinding, LikeCommentDataBean> {
    public static final Companion Companion = new Companion();
    /**
     * The same adapter serves the list, the item-click lookup and bindViews, so all three always
     * see the same rows.
     */
    private final LikeCommentAdapter likeCommentAdapter = new LikeCommentAdapter();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, LikeCommentListActivity.class));
        }
    }

    /**
     * The back icon finishes the activity directly.
     */
    private static final void onBackClick(LikeCommentListActivity likeCommentListActivity, View view) {
        likeCommentListActivity.finish();
    }

    /**
     * The tapped row's dynamic id opens its detail screen, using the activity's context from
     * getMContext.
     */
    private static final void onLikeCommentItemClick(LikeCommentListActivity likeCommentListActivity, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LikeCommentDataBean item = likeCommentListActivity.getLikeCommentAdapter().getItem(position);
        TopicContentDetailsActivity.Companion.start(likeCommentListActivity.getMContext(), item.getDynamic_id());
    }

    // Asks for confirmation before clearing the messages
    private static final void onRightClick(LikeCommentListActivity likeCommentListActivity, View view) {
        // clearMessge runs only inside onConfirm. Dismissing the dialog without confirming leaves
        // the messages untouched.
        DialogHelper.INSTANCE.showConfirmDialog(likeCommentListActivity, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                ((LikeCommentListViewModel) likeCommentListActivity.getVm()).clearMessge();
            }
        });
    }

    private static final void onRedMessageChanged(Object obj) {
    }

    @Override
    public void initClick() {
        ((ActivityLikeCommentListBinding) getVb()).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LikeCommentListActivity.onBackClick(LikeCommentListActivity.this, view);
            }
        });
        this.likeCommentAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> LikeCommentListActivity.onLikeCommentItemClick(LikeCommentListActivity.this, baseQuickAdapter, view, position));
        ((ActivityLikeCommentListBinding) getVb()).refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the fetch so getdata requests the next page. For
                // example, page 2 becomes 3.
                LikeCommentListActivity.this.getVm().setPage(LikeCommentListActivity.this.getVm().getPage() + 1);
                LikeCommentListActivity.this.getVm().getdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging at the first page before fetching again.
                LikeCommentListActivity.this.getVm().setPage(1);
                LikeCommentListActivity.this.getVm().getdata();
            }
        });
        ((ActivityLikeCommentListBinding) getVb()).tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LikeCommentListActivity.onRightClick(LikeCommentListActivity.this, view);
            }
        });
    }

    @Override
    public void initData() {
        getVm().getdata();
        // readMessage is called once per screen open, right after the first page is requested.
        // Refresh and load-more do not repeat it.
        getVm().readMessage();
    }

    @Override
    public void initView() {
        ((ActivityLikeCommentListBinding) getVb()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityLikeCommentListBinding) getVb()).recyclerView.setAdapter(this.likeCommentAdapter);
        SmartRefreshLayout smartRefreshLayout = ((ActivityLikeCommentListBinding) getVb()).refreshLayout;
        MultiStateContainer multiStateContainer = ((ActivityLikeCommentListBinding) getVb()).multiContainer;
        // Hands the refresh layout, state container and adapter to the base list activity, which
        // uses them together for this screen's list.
        bindViews(smartRefreshLayout, multiStateContainer, this.likeCommentAdapter);
    }

    @Override
    public void initViewModel() {
        ((LikeCommentListViewModel) getVm()).getRedMessageData().observe(this, obj -> LikeCommentListActivity.onRedMessageChanged(obj));
    }

    public final LikeCommentAdapter getLikeCommentAdapter() {
        return this.likeCommentAdapter;
    }
}
