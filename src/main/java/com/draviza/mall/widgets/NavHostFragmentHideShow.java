/*
 * Navigation host that replaces the default fragment navigator with FragmentNavigatorHideShow,
 * built on this fragment's context, its child fragment manager and its container id.
 */
package com.draviza.mall.widgets;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.draviza.mall.R;

public final class NavHostFragmentHideShow extends NavHostFragment {
    private final int getContainerId() {
        int id = getId();
        // Ids of 0 or -1 mean this fragment has no usable id, so the fixed
        // nav_host_fragment_container id is used instead.
        return (id == 0 || id == -1) ? R.id.nav_host_fragment_container : id;
    }

    @Override
    @NonNull
    public Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
        Context requireContext = requireContext();
        FragmentManager childFragmentManager = getChildFragmentManager();
        return new FragmentNavigatorHideShow(requireContext, childFragmentManager, getContainerId());
    }
}
