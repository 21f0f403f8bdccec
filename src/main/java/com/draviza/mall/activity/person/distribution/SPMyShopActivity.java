package com.draviza.mall.activity.person.distribution;

import android.os.Bundle;

/** The distributor's micro shop: the distribution screen opened at its shop tab. */
public class SPMyShopActivity extends SPDistributionActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onTabSelect(1);
    }
}
