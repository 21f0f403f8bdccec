/*
 * Replaces the navigation library's fragment navigator, registered under the same name "fragment",
 * with one that hides and shows fragments instead of replacing them. Each destination's fragment
 * is looked up with the destination id as its tag. It is made once with the manager's fragment
 * factory and marked primary, so the next navigate knows which fragment to hide.
 */
package com.draviza.mall.widgets;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * A fragment navigator that keeps each destination's fragment: going to a destination hides the
 * current one and shows the destination's (made once), so a page keeps its state between visits.
 */
@Navigator.Name("fragment")
public class FragmentNavigatorHideShow extends FragmentNavigator {
    private final Context context;
    private final FragmentManager manager;
    private final int containerId;

    public FragmentNavigatorHideShow(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // A commit after the state is saved would throw, so the call is dropped. Returning null
        // means no navigation took place.
        if (manager.isStateSaved()) return null;
        String tag = String.valueOf(destination.getId());
        FragmentTransaction ft = manager.beginTransaction();
        Fragment current = manager.getPrimaryNavigationFragment();
        if (current != null) ft.hide(current);
        Fragment target = manager.findFragmentByTag(tag);
        if (target == null) {
            target = manager.getFragmentFactory().instantiate(context.getClassLoader(), destination.getClassName());
            // Only a newly made fragment gets arguments; a fragment shown again keeps those of its
            // first visit.
            target.setArguments(args);
            ft.add(containerId, target, tag);
        } else {
            ft.show(target);
        }
        ft.setPrimaryNavigationFragment(target);
        ft.setReorderingAllowed(true);
        ft.commit();
        return destination;
    }
}
