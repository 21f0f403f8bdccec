/*
 * Sets a banner's page-transition speed by replacing the layout manager inside its ViewPager2 with
 * this subclass, whose smooth scrolls take the banner's scroll time. applyScrollSpeed takes the
 * inner RecyclerView and builds the replacement. It then uses reflection to find the private
 * fields in ViewPager2 and its helper objects that hold the layout manager, and points them at the
 * new one. Afterwards each smooth scroll asks the banner for its duration.
 */
package com.draviza.banner.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draviza.banner.Banner;

import java.lang.reflect.Field;

public class ScrollSpeedManger extends LinearLayoutManager {

    private Banner banner;

    public ScrollSpeedManger(Banner banner, LinearLayoutManager layoutManager) {
        // Copies the old manager's orientation so horizontal or vertical paging stays the same;
        // reverse layout is off.
        super(banner.getContext(), layoutManager.getOrientation(), false);
        this.banner = banner;
    }

    public static void applyScrollSpeed(Banner banner) {
        // Scroll times below 100 leave the default manager in place: 80 returns at once, while 100
        // goes on to the replacement.
        if (banner.getScrollTime() < 100) {
            return;
        }
        try {
            ViewGroup viewPager2 = banner.getViewPager2();
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            //解决回弹效果
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            ScrollSpeedManger scrollSpeedManger = new ScrollSpeedManger(banner, (LinearLayoutManager) recyclerView.getLayoutManager());
            Field mLayoutManager = ViewPager2.class.getDeclaredField("mLayoutManager");
            mLayoutManager.setAccessible(true);
            //代码不一定会执行
            Field pageTransformerAdapterField = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            pageTransformerAdapterField.setAccessible(true);
            Object mPageTransformerAdapter = pageTransformerAdapterField.get(viewPager2);
            Field pageTransformerLayoutManagerField = null;
            if (mPageTransformerAdapter != null) {
                Class<?> aClass = mPageTransformerAdapter.getClass();
                pageTransformerLayoutManagerField = aClass.getDeclaredField("mLayoutManager");
                pageTransformerLayoutManagerField.setAccessible(true);
            }
            //解决切换动画速度
            Field scrollEventAdapterField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            scrollEventAdapterField.setAccessible(true);
            Object mScrollEventAdapter = scrollEventAdapterField.get(viewPager2);
            Field mLayoutManagerField = null;
            if (mScrollEventAdapter != null) {
                Class<?> aClass = mScrollEventAdapter.getClass();
                mLayoutManagerField = aClass.getDeclaredField("mLayoutManager");
                mLayoutManagerField.setAccessible(true);
            }
            // Every field is looked up before anything is replaced.
            recyclerView.setLayoutManager(scrollSpeedManger);
            // ViewPager2 holds its own reference apart from the RecyclerView's, so both are
            // replaced to stay in step.
            mLayoutManager.set(viewPager2, scrollSpeedManger);
            if (pageTransformerLayoutManagerField != null) {
                pageTransformerLayoutManagerField.set(mPageTransformerAdapter, scrollSpeedManger);
            }
            if (mLayoutManagerField != null) {
                mLayoutManagerField.set(mScrollEventAdapter, scrollSpeedManger);
            }
        } catch (Exception e) {
            // A failed lookup is printed and swallowed; because every field is found before any is
            // assigned, it leaves the original manager in use.
            e.printStackTrace();
        }
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateTimeForDeceleration(int dx) {
                // Every smooth scroll, whatever its distance dx, decelerates over the banner's
                // scroll time: 600 gives 600 ms whether one page or several are crossed.
                return getBanner(ScrollSpeedManger.this).getScrollTime();
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static Banner getBanner(ScrollSpeedManger scrollSpeedManger) {
        return scrollSpeedManger.banner;
    }
}
