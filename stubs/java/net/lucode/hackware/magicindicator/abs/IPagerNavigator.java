// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app calls.
package net.lucode.hackware.magicindicator.abs;

/**
 * A navigator drawn inside a MagicIndicator; it follows the pager through the three page calls.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
