/*
 * Shows tuition orders as swipeable tabs. actionStart puts a starting tab index into the intent.
 * onCreate sets the title, layout and base setup. initSubViews reads that index, fills a ViewPager
 * from the tuition_order string array, links a MagicIndicator tab strip to the pager, and opens
 * the requested tab. The pager, its tab adapter and the navigator adapter all share the same title
 * array, so tab count and page count always match.
 */
package com.draviza.mall.activity.person.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.draviza.mall.R;
import com.draviza.mall.activity.common.SPOrderBaseActivity;
import com.draviza.mall.adapter.NavigatorAdaptor;
import com.draviza.mall.adapter.SPTuitionOrderTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.SimpleViewPagerDelegate;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Desc 学费订单
 */
public class SPOrderTuitionActivity extends SPOrderBaseActivity {

    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;
    private int position;
    private String[] titleArray;
    private NavigatorAdaptor naDaptor;
    private SPTuitionOrderTabAdapter tabAdapter;

    public static void actionStart(Context context, int position) {
        Intent intent = new Intent(context, SPOrderTuitionActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setCustomerTitle(true, true, getString(R.string.tuition_center_title));
        super.onCreate(savedInstanceState);
        // The layout is set before init, so any view lookups that init triggers find views in
        // place.
        setContentView(R.layout.activity_order_tuition);
        super.init();
    }

    @Override
    public void initSubViews() {
        // With no extra the index is 0, the first tab; actionStart(context, 2) opens the third
        // tab.
        position = getIntent().getIntExtra("position", 0);
        mMagicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.order_view_pager);
        titleArray = getResources().getStringArray(R.array.tuition_order);
        tabAdapter = new SPTuitionOrderTabAdapter(getSupportFragmentManager(),titleArray);
        mViewPager.setAdapter(tabAdapter);
        // A limit equal to the tab count keeps every page alive while swiping, so pages are not
        // rebuilt when they come back into view.
        mViewPager.setOffscreenPageLimit(titleArray.length);

        initTiles();
        // The indicator is told the index directly because setCurrentItem to the page already
        // shown, such as 0, fires no page-selected event to keep the strip in step.
        mMagicIndicator.onPageSelected(position);
        mViewPager.setCurrentItem(position);
    }

    private void initTiles() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.15f);
        naDaptor = new NavigatorAdaptor(this,titleArray,mViewPager);
        commonNavigator.setAdapter(naDaptor);
        mMagicIndicator.setNavigator(commonNavigator);

        // The delegate passes the pager's scroll and selection changes to the indicator, so the
        // highlight follows swipes.
        SimpleViewPagerDelegate delegate = new SimpleViewPagerDelegate(mViewPager);
        mMagicIndicator.setDelegate(delegate);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

}
