package com.beldara.circle.view;

import android.animation.ArgbEvaluator;
import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 滑动翻页时标题颜色渐变，同时缩放：选中为原大小，未选中缩小到 MIN_SCALE。
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private static final float MIN_SCALE = 0.75f;
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setScale(MIN_SCALE);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(MIN_SCALE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) evaluator.evaluate(leavePercent, mSelectedColor, mNormalColor));
        setScale(1.0f + (MIN_SCALE - 1.0f) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) evaluator.evaluate(enterPercent, mNormalColor, mSelectedColor));
        setScale(MIN_SCALE + (1.0f - MIN_SCALE) * enterPercent);
    }
}
