/*
 * Hosts the order-search screens in the search_container navigation host. initData inflates
 * search_navigation, picks the start screen from showType, installs the graph and registers a
 * destination listener. navigateTo is how callers move between the search screens and the results
 * screen without stacking duplicate copies.
 */
package com.draviza.mall.ui.activity.order;

import android.os.Bundle;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.draviza.mall.R;
import com.draviza.mall.base.activity.BaseActivity;
import com.draviza.mall.base.viewmodel.BaseViewModel;
import com.draviza.mall.databinding.ActivityOrderSearchBinding;

import org.jetbrains.annotations.Nullable;

public final class OrderSearchActivity extends BaseActivity<BaseViewModel<ActivityOrderSearchBinding>, ActivityOrderSearchBinding> {

    /**
     * Chooses the start destination: 0, the default, starts on orderSearchFragment, and any other
     * value starts on orderSearchResulFragment.
     */
    private int showType;

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
        NavController navController = ActivityKt.findNavController(this, R.id.search_container);
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.search_navigation);
        // The start destination has to be set on the graph before setGraph, because it is read
        // when the graph is installed.
        navGraph.setStartDestination(this.showType == 0 ? R.id.orderSearchFragment : R.id.orderSearchResulFragment);
        // An empty Bundle is passed as the start destination's arguments.
        navController.setGraph(navGraph, new Bundle());
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
                OrderSearchActivity.onNavDestinationChanged(controller, destination, bundle);
            }
        });
    }

    private static final void onNavDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        // only reads the destination id, no further handling
        destination.getId();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initViewModel() {
    }

    public final void navigateTo(int resId, @Nullable Bundle bundle) {
        // setPopUpTo(resId, true) pops the back stack down to and including any existing copy of
        // the target, and single-top avoids a second instance when it is already on top, so
        // repeated searches replace the results screen instead of piling up.
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(resId, true);
        NavOptions navOptions = builder.build();
        Navigation.findNavController(getMContext(), R.id.search_container).navigate(resId, bundle, navOptions);
    }

    public static void navigateTo$default(OrderSearchActivity orderSearchActivity, int resId, Bundle bundle, int mask, Object unused) {
        // Bit 2 of mask marks the bundle as omitted, so null is used in its place; the resId
        // argument is always passed through unchanged.
        if ((mask & 2) != 0) {
            bundle = null;
        }
        orderSearchActivity.navigateTo(resId, bundle);
    }
}
