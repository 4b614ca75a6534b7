// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * @param leavePercent 0 to 1: how far the page has moved away from this title
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * @param enterPercent 0 to 1: how far the page has moved onto this title
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
