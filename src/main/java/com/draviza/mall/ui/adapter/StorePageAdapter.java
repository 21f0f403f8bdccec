/*
 * Serves a fixed list of fragments to a ViewPager2 through FragmentStateAdapter: page N shows list
 * element N, and the page count is the list size.
 */
package com.draviza.mall.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class StorePageAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;
    public StorePageAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> list) {
        super(fragmentActivity);
        // Keeps the caller's list itself, so later changes to that list change the pages.
        fragments = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
