/*
 * Auto-scrolling banner. setAdapter and setIndicator connect the pages and the dots. Every page
 * selection, adapter change or indicator change calls updateIndicator with the page count and the
 * current page. start() posts loopTask, which turns one page and reposts itself every LOOP_TIME ms
 * while started is true and there are at least two pages. stop() clears the flag and the pending
 * task. A touch pauses the pending task without clearing started, and lifting the finger restarts
 * the full delay. Clicks are caught by a listener set on each page view of ViewPager2's inner
 * RecyclerView.
 */
package com.draviza.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draviza.banner.adapter.BannerAdapter;
import com.draviza.banner.indicator.BannerIndicator;
import com.draviza.banner.listener.OnBannerListener;
import com.draviza.banner.util.BannerLifecycleObserver;
import com.draviza.banner.util.BannerLifecycleObserverAdapter;
import com.draviza.banner.util.ScrollSpeedManger;

/**
 * Carousel of pages on a ViewPager2: turns to the next page every LOOP_TIME ms once started
 * (from the last page back to the first), shows an indicator at the bottom and reports page
 * clicks. A touch holds the turning until the finger is lifted. Started and stopped with its
 * lifecycle owner when one is added.
 */
public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout
        implements BannerLifecycleObserver {
    /**
     * Delay in ms between page turns. It is also the wait before the first turn after start or a
     * finger lift.
     */
    private static final long LOOP_TIME = 3000;
    /**
     * Page scroll duration in ms, exposed through getScrollTime.
     */
    private static final int SCROLL_TIME = 600;

    private final ViewPager2 viewPager2;
    private BA adapter;
    private BannerIndicator indicator;
    private OnBannerListener<T> listener;
    /**
     * True between start() and stop(). loopTask and the touch handling both check it, so a pause
     * by touch does not count as stopped.
     */
    private boolean started;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = getRealCount();
            // When stopped or with fewer than two pages, the task ends without reposting, and only
            // a new start() resumes it.
            if (started && count > 1) {
                // Wraps to the first page. With 3 pages, from page 2 next is (2 + 1) % 3 = 0, and
                // that jump is made without animation so it does not scroll back across every
                // page.
                int next = (viewPager2.getCurrentItem() + 1) % count;
                viewPager2.setCurrentItem(next, next != 0);
                postDelayed(this, LOOP_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        // ViewPager2's first child is its internal RecyclerView, which holds the page views.
        final RecyclerView pages = (RecyclerView) viewPager2.getChildAt(0);
        pages.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull final View view) {
                // Set again each time a page view is attached, since page views are recycled. The
                // position is read at click time, so a reused view reports its current item. A
                // NO_POSITION result, which occurs while adapter updates are pending, is ignored.
                view.setOnClickListener(v -> {
                    int position = pages.getChildAdapterPosition(view);
                    if (listener != null && adapter != null && position != RecyclerView.NO_POSITION) {
                        listener.onBannerClick(adapter.getData(position), position);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        ScrollSpeedManger.applyScrollSpeed(this);
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public int getScrollTime() {
        return SCROLL_TIME;
    }

    public Banner<T, BA> setAdapter(BA adapter) {
        this.adapter = adapter;
        // Updated right away so the dots match the new page count even when no page selection
        // follows.
        viewPager2.setAdapter(adapter);
        updateIndicator();
        return this;
    }

    public Banner<T, BA> setIndicator(BannerIndicator indicator) {
        // The previous indicator is removed so that only one row of dots is shown.
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 10 dp converted to pixels, for example 30 px at density 3.
        params.bottomMargin = Math.round(10 * getResources().getDisplayMetrics().density);
        addView(indicator, params);
        updateIndicator();
        return this;
    }

    public Banner<T, BA> setOnBannerListener(OnBannerListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Registers this banner with the owner's lifecycle: started on ON_START, stopped on ON_STOP,
     * destroyed on ON_DESTROY.
     */
    public Banner<T, BA> addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().addObserver(new BannerLifecycleObserverAdapter(owner, this));
        }
        return this;
    }

    public Banner<T, BA> start() {
        // Any pending turn is removed first, so repeated start calls keep a single task and each
        // call resets the delay.
        removeCallbacks(loopTask);
        started = true;
        postDelayed(loopTask, LOOP_TIME);
        return this;
    }

    public Banner<T, BA> stop() {
        started = false;
        removeCallbacks(loopTask);
        return this;
    }

    /**
     * Only stops the loop; the adapter, the indicator and the listener stay set.
     */
    public void destroy() {
        stop();
    }

    private int getRealCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void updateIndicator() {
        if (indicator != null) {
            indicator.onPageChanged(getRealCount(), viewPager2.getCurrentItem());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A press cancels the pending turn but leaves started set, so the lift below can tell
            // that the loop should resume.
            removeCallbacks(loopTask);
        } else if (started && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // The restart waits a full LOOP_TIME after the finger is lifted. When the banner is
            // stopped, lifting does nothing.
            start();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        start();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        stop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        destroy();
    }
}
