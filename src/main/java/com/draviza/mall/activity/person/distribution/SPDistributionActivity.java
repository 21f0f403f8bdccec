/*
 * Builds the distribution home in code: a container filling the space above a row of five
 * equal-width tabs. Each onCreate creates one new fragment per tab. onTabSelect replaces the
 * container's content with the chosen tab's fragment, colours that tab red and the others dark
 * grey. The container's generated id is saved and restored, so fragments the FragmentManager
 * restores after recreation land in the same view.
 */
package com.draviza.mall.activity.person.distribution;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.draviza.mall.fragment.Distribution.SPDistributionCenterFragment;
import com.draviza.mall.fragment.Distribution.SPDistributionOrdersFragment;
import com.draviza.mall.fragment.Distribution.SPMyAccountFragment;
import com.draviza.mall.fragment.Distribution.SPMyOnlineStoreFragment;
import com.draviza.mall.fragment.Distribution.SPMyTeamFragment;

/**
 * Distribution home: five tabs at the bottom (centre, my shop, my team, my account, team orders);
 * onTabSelect shows one. The centre's rows switch tabs through onTabSelect (2 team, 4 orders).
 */
public class SPDistributionActivity extends AppCompatActivity {
    private static final String[] TITLES = {"分销中心", "我的微店", "我的团队", "我的账户", "团队订单"};
    /**
     * Parallel to TITLES and mTabs, so index i of each belongs to the same tab. An index outside 0
     * to 4 passed to onTabSelect throws when it reads this array.
     */
    private final Fragment[] mFragments = new Fragment[TITLES.length];
    private final TextView[] mTabs = new TextView[TITLES.length];
    private int mContainerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        // Reuses the saved id so that fragments restored after recreation find their container; a
        // first start takes a fresh generated id.
        container.setId(savedInstanceState != null && savedInstanceState.containsKey("container_id")
                ? savedInstanceState.getInt("container_id") : View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            int index = i;
            tab.setOnClickListener(v -> onTabSelect(index));
            bar.addView(tab, new LinearLayout.LayoutParams(0, -2, 1));
            mTabs[i] = tab;
        }
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        mFragments[0] = new SPDistributionCenterFragment();
        mFragments[1] = new SPMyOnlineStoreFragment();
        mFragments[2] = new SPMyTeamFragment();
        mFragments[3] = new SPMyAccountFragment();
        mFragments[4] = new SPDistributionOrdersFragment();
        mContainerId = container.getId();
        // Shows the centre tab. After recreation, this replaces any restored fragment with the new
        // centre fragment.
        onTabSelect(0);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container_id", mContainerId);
    }

    public void onTabSelect(int index) {
        // commitNow applies the replace before returning, so callers such as the centre's rows see
        // the new tab at once.
        getSupportFragmentManager().beginTransaction().replace(mContainerId, mFragments[index]).commitNow();
        for (int i = 0; i < mTabs.length; i++) mTabs[i].setTextColor(i == index ? Color.RED : Color.DKGRAY);
    }
}
