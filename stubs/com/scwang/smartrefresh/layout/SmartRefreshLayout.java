// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout): not served; only what the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds its content child. A pull down at the top of the content (or autoRefresh) calls the
 * refresh listener; a pull up at its end, the content scrolling to its end, or autoLoadMore calls
 * the load-more listener, unless load-more is off or the list has no more data.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private final int touchSlop;
    private float downY;
    private float dragY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * Starts a refresh as if the user pulled down; the listener runs on the next main-loop turn. A screen
     * that turned the pull off still refreshes this way (FriendCircleListActivity loads its list so).
     */
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        noMoreData = false;
        post(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    /** Starts a load-more as if the content reached its end. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading || loadMoreListener == null) return false;
        loading = true;
        post(() -> loadMoreListener.onLoadMore(this));
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored here, whereas in the library it decides whether the header shows
     * the refresh as finished or failed.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        settle();
        return this;
    }

    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        noMoreData = true;
        return finishRefresh(true);
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /**
     * The success flag is ignored here too, whereas in the library it decides whether the footer
     * shows the load as finished or failed.
     */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        loading = false;
        settle();
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Scrolling the content to its end asks for the next page.
        child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (y >= oldY && !v.canScrollVertically(1) && v.canScrollVertically(-1)) autoLoadMore();
        });
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing || loading) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)
                        || -dy > touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragY = ev.getY() - downY;
                // Only the content slides, by half the drag, and nothing is drawn in the gap,
                // whereas the library pulls out a header or footer view and keeps it shown while
                // the refresh or load runs.
                content.setTranslationY(dragY / 2);
                return true;
            case MotionEvent.ACTION_UP:
                float trigger = 60 * getResources().getDisplayMetrics().density;
                boolean pulled = Math.abs(dragY) / 2 >= trigger;
                boolean down = dragY > 0;
                dragging = false;
                dragY = 0;
                if (pulled && down) {
                    autoRefresh();
                } else if (pulled) {
                    autoLoadMore();
                }
                if (!refreshing && !loading) settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                dragY = 0;
                settle();
                return true;
            default:
                return true;
        }
    }

    private void settle() {
        View content = content();
        if (content != null && !refreshing && !loading) content.animate().translationY(0).start();
    }
}
