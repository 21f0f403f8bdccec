// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): not served; only what the app calls.
// Not an upstream class (upstream binds with ViewPagerHelper.bind): the app's customised copy had it.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/** Keeps a MagicIndicator on the page its ViewPager shows. */
public class SimpleViewPagerDelegate {

    private final ViewPager viewPager;

    public SimpleViewPagerDelegate(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    void bind(MagicIndicator indicator) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }
}
