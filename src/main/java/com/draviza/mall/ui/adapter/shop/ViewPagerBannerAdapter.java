/*
 * Supplies a ViewPager with pages taken from a fixed list of views. A view is added to the
 * container when its page is instantiated and removed on destroy only when there are more than
 * three views. Positions map into the list by modulo pageCount.
 */
package com.draviza.mall.ui.adapter.shop;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerBannerAdapter extends PagerAdapter {

    private List<View> views;
    //item数超过这个值时，destroyItem 才移除 item
    private final int threshold = 3;
    //记录当前viewpager下显示几个item，用于循环利用
    private int pageCount;


    public ViewPagerBannerAdapter(List<View> views) {
        this.views = views;
        // The count is captured once here, so views added to the list later are never paged.
        pageCount = views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //如果viewpager中的item数不大于3个，就无需移除
         if (views.size() > threshold) {
            // With three or fewer views each one stays attached, and instantiateItem detaches and
            // re-adds it when its page returns.
            container.removeView(views.get(position % pageCount));
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //先把 view 从原来的父容器中移除，再加入 container
        ViewGroup parent = (ViewGroup) views.get(position % pageCount).getParent();
        // A view can have only one parent, so it is detached first; addView would throw otherwise.
        if (parent != null) {
            parent.removeView(views.get(position % pageCount));
        }
        container.addView(views.get(position % pageCount));
        return views.get(position % pageCount);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the view itself, because instantiateItem returns the view.
        return view == object;
    }
}
