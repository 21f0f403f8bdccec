/*
 * Feeds a ViewPager from a fixed list of fragments: the page count is the list size and each
 * position returns the fragment at that index, so the list must hold one fragment per page in
 * display order.
 */
package com.draviza.mall.ui.adapter.seckill;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SeckillFragmentPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    public SeckillFragmentPageAdapter(@NonNull FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Every page reports an empty title.
        return "";
    }
}
