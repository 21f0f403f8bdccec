package com.draviza.mall.widget.swipetoloadlayout;

/** Pulled down to refresh. */
public interface OnRefreshListener {
    void onRefresh();
}
