// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): not served; only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A row of the adapter's titles (sharing the width in adjust mode, else scrolling) over its
 * indicator; the selected title is scrolled to scrollPivotX of the width.
 */
public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView scrollView;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        titles = new LinearLayout(context);
        scrollView.addView(titles, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        build();
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    private void build() {
        titles.removeAllViews();
        if (indicator instanceof View) removeView((View) indicator);
        indicator = null;
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) continue;
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titles.addView((View) title, lp);
        }
        // Unlike the library, which also hands the indicator each title's position and the scroll
        // offsets so it can move under the titles, this stub only ever tells the indicator which
        // page is selected.
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) addView((View) indicator, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onPageSelected(0);
    }

    public void onPageSelected(int position) {
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (indicator != null) indicator.onPageSelected(position);
        if (!adjustMode && position >= 0 && position < count) {
            View selected = titles.getChildAt(position);
            scrollView.post(() -> scrollView.smoothScrollTo((int) (selected.getLeft() - getWidth() * scrollPivotX), 0));
        }
    }
}
