/*
 * Switches a tab title between the library's normal and selected colors at the halfway point of a
 * swipe instead of blending them. Example: at 60% of a swipe, the leaving tab already shows the
 * normal color and the entering tab shows the selected color.
 */
package com.beldara.circle.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 滑动翻页时，标题颜色在滑过一半时整体切换（选中色 / 未选中色），不做渐变。
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    private static final float CHANGE_PERCENT = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(leavePercent >= CHANGE_PERCENT ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= CHANGE_PERCENT ? mSelectedColor : mNormalColor);
    }
}
