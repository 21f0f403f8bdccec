/*
 * Feeds a ViewPager with fragments and tab titles taken from two parallel inputs given at
 * construction. The page count comes from titles, so fragments needs at least as many entries;
 * otherwise getItem throws for the extra positions.
 */
package com.draviza.mall.ui.adapter.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class OrderTabAdapter extends FragmentPagerAdapter {
    private String titles[];
    private List<Fragment>fragments;
    public OrderTabAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments=fragments;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public void refreshTabs()  {
    }
}
