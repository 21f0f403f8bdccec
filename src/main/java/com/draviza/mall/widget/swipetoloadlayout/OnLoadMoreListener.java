package com.draviza.mall.widget.swipetoloadlayout;

/** Scrolled to the end: load the next page. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
