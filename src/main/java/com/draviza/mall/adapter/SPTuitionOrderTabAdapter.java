/*
 * Supplies a tab pager with one SPTuitionFragment per title, each built from its tab index, while
 * the title array sets both the number of tabs and each tab's label.
 */
package com.draviza.mall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.draviza.mall.fragment.SPTuitionFragment;

public class SPTuitionOrderTabAdapter extends FragmentPagerAdapter {

    private String[] orderTitles;

    public SPTuitionOrderTabAdapter(FragmentManager fm, String[] orderTitles) {
        super(fm);
        this.orderTitles = orderTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // The position alone selects the fragment, so fragment i always lines up with
        // orderTitles[i].
        return SPTuitionFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return orderTitles[position];
    }

    @Override
    public int getCount() {
        return orderTitles.length;
    }
}
