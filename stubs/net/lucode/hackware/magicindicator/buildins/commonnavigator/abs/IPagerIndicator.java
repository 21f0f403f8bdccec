// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): not served; only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** The mark under the selected title (normally a View), told which page is selected. */
public interface IPagerIndicator {
    void onPageSelected(int position);
}
