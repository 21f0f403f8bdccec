// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): not served; only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title (normally a View) told when its page is selected or left. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
