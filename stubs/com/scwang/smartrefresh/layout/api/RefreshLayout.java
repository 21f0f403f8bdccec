// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout): not served; only what the app calls.
package com.scwang.smartrefresh.layout.api;

/** What a refresh/load-more callback gets: the layout that started it. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
