/*
 * Puts a RecyclerView inside a SwipeRefreshLayout inside a frame, and adds load-more on scroll.
 * init sets the layout manager and both listeners; a null listener turns its feature off. The
 * scroll listener asks for the next page once the list can't scroll further down, then sets
 * loadingMore and waits. The flag stays set until the owner clears it with setLoadingMore(false)
 * after the page arrives. showEmpty and showData swap the list and the empty view, which the
 * caller places in the layout itself.
 */
package com.draviza.mall.widget.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A list with pull-to-refresh and load-more at the end, and an empty view to show instead of it.
 */
public class SuperRefreshRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipe;
    private final RecyclerView recyclerView;
    private View emptyView;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadingMoreEnable;
    private boolean loadingMore;

    public SuperRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        swipe.addView(recyclerView, new LayoutParams(-1, -1));
        addView(swipe, new LayoutParams(-1, -1));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only a downward scroll (dy > 0) that reaches the end counts, so a short list
                // that can't scroll never asks. Repeated scrolls at the end ask once until
                // loadingMore is cleared.
                if (dy > 0 && loadingMoreEnable && !loadingMore && loadMoreListener != null
                        && !rv.canScrollVertically(1)) {
                    loadingMore = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void init(RecyclerView.LayoutManager layoutManager, OnRefreshListener refreshListener, OnLoadMoreListener loadMoreListener) {
        recyclerView.setLayoutManager(layoutManager);
        // The method reference adapts this package's listener to the SwipeRefreshLayout one. The
        // next line turns pull-to-refresh off when no listener is given.
        swipe.setOnRefreshListener(refreshListener == null ? null : refreshListener::onRefresh);
        swipe.setEnabled(refreshListener != null);
        this.loadMoreListener = loadMoreListener;
        loadingMoreEnable = loadMoreListener != null;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setRefreshing(boolean refreshing) {
        swipe.setRefreshing(refreshing);
    }

    public void setRefreshEnabled(boolean enabled) {
        swipe.setEnabled(enabled);
    }

    public void setLoadingMore(boolean loading) {
        loadingMore = loading;
    }

    /**
     * Setting this false stops load-more requests, for example after the last page, without
     * dropping the listener.
     */
    public void setLoadingMoreEnable(boolean enable) {
        loadingMoreEnable = enable;
    }

    public void setEmptyView(View view) {
        emptyView = view;
    }

    public void showEmpty() {
        if (emptyView != null) emptyView.setVisibility(VISIBLE);
        swipe.setVisibility(GONE);
    }

    public void showData() {
        if (emptyView != null) emptyView.setVisibility(GONE);
        swipe.setVisibility(VISIBLE);
    }
}
