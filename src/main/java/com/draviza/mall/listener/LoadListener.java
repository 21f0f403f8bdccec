package com.draviza.mall.listener;

/**
 * Paged list loading: first page or the next one.
 */
public interface LoadListener {
    void onRefresh();

    void onLoadMore();
}
