/*
 * Pages through a fixed list of prebuilt views. A view is added to the ViewPager when its page is
 * created and removed when the page is destroyed, so each view object is its own page key.
 */
package com.draviza.mall.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class SPWelcomePagerAdapter extends PagerAdapter {
    private List<View> views;

    public SPWelcomePagerAdapter(List<View> views) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        if (views == null) {
            views = new ArrayList<View>();
        }
        this.views = views;
    }
    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the page view itself.
        return view == object;
    }
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }
}
