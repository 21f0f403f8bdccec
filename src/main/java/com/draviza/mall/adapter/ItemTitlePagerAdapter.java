/*
 * Supplies fragments and their tab titles to a ViewPager by position, pairing them by index. The
 * page count comes from the title array, not the fragment list. So the list must hold at least as
 * many fragments as there are titles, or getItem fails for the extra positions.
 */
package com.draviza.mall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ItemTitlePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private String[] titleArray;
    public ItemTitlePagerAdapter(FragmentManager fm, List<Fragment> fragmentList,String[] titleArray) {
        super(fm);
        this.fragmentList=fragmentList;
        this.titleArray=titleArray;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleArray[position];
    }

    @Override
    public int getCount() {
        return titleArray.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

}
