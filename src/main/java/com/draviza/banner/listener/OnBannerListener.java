package com.draviza.banner.listener;

/**
 * Click on a banner page: the page's data item and its position in the adapter's list.
 */
public interface OnBannerListener<T> {
    void onBannerClick(T data, int position);
}
