/*
 * Supplies a MagicIndicator common navigator with one text title per string in titles and no
 * indicator. Each title holds its own index and moves the ViewPager there when tapped. When the
 * navigator reports a selection change, the title views only swap their text colour between blue
 * and dark grey. Both the count and the labels come from titles, so the tab count does not depend
 * on how many pages the pager holds.
 */
package com.draviza.mall.adapter;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.draviza.mall.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** Tab titles over a ViewPager: one title per entry of titles, the selected one in blue; a tap opens its page. */
public class NavigatorAdaptor extends CommonNavigatorAdapter {
    private final String[] titles;
    private final ViewPager viewPager;

    public NavigatorAdaptor(Context context, String[] titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // titles must not be null. Its length is how many titles the navigator will ask for.
        return titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TitleView title = new TitleView(context);
        title.setText(titles[index]);
        title.setGravity(Gravity.CENTER);
        // index is captured per title, so tapping the third title calls setCurrentItem(2).
        title.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator view is supplied, so the selected tab is marked only by its text colour.
        return null;
    }

    private static class TitleView extends AppCompatTextView implements IPagerTitleView {
        TitleView(Context context) {
            super(context);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            // The colour is looked up from resources on each call, so a theme change takes effect
            // at the next selection change.
            setTextColor(ContextCompat.getColor(getContext(), R.color.color_blue_3a9efb));
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            setTextColor(ContextCompat.getColor(getContext(), R.color.black_333333));
        }
    }
}
