// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from the adapter with the adapter's indicator drawn over them. In adjust mode the
 * titles share the width equally; otherwise the row scrolls and keeps the selected title at the
 * scroll pivot.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    private int mSelectedIndex;
    private int mTotalCount;
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private boolean mAttached;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAttached) {
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            try {
                mAdapter.unregisterDataSetObserver(mObserver);
            } catch (IllegalStateException ignored) {
                // 未注册过
            }
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        if (mAttached) {
            init();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    private IPagerTitleView getPagerTitleView(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    private void init() {
        removeAllViews();
        mPositionDataList.clear();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer = new FrameLayout(context);
        content.addView(mTitleContainer, new FrameLayout.LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        content.addView(mIndicatorContainer, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            // 平分宽度, 不需要滚动
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        mIndicator = null;
        mTotalCount = mAdapter == null ? 0 : mAdapter.getCount();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(context, i);
            if (titleView instanceof View) {
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
                } else {
                    lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                lp.gravity = Gravity.CENTER_VERTICAL;
                mTitleContainer.addView((View) titleView, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mSelectedIndex >= mTotalCount) {
            mSelectedIndex = Math.max(0, mTotalCount - 1);
        }
        applySelection();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            mIndicator.onPageScrolled(mSelectedIndex, 0f, 0);
        }
        scrollToSelected(false);
    }

    /**
     * Content bounds here come from measuring a TextView's text, centred in its title, and any
     * other view uses its full bounds; the library instead takes content bounds only from titles
     * that implement its measurable title interface.
     */
    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                CharSequence text = tv.getText();
                int textWidth = text == null ? 0 : (int) tv.getPaint().measureText(text.toString());
                int textHeight = (int) (tv.getPaint().descent() - tv.getPaint().ascent());
                int centerX = data.mLeft + data.width() / 2;
                int centerY = data.mTop + data.height() / 2;
                data.mContentLeft = centerX - textWidth / 2;
                data.mContentRight = data.mContentLeft + textWidth;
                data.mContentTop = centerY - textHeight / 2;
                data.mContentBottom = data.mContentTop + textHeight;
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    private void applySelection() {
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = getPagerTitleView(i);
            if (titleView == null) {
                continue;
            }
            if (i == mSelectedIndex) {
                titleView.onSelected(i, mTotalCount);
            } else {
                titleView.onDeselected(i, mTotalCount);
            }
        }
    }

    private void scrollToSelected(boolean smooth) {
        if (mAdjustMode || mScrollView == null || mSelectedIndex >= mPositionDataList.size()) {
            return;
        }
        PositionData data = mPositionDataList.get(mSelectedIndex);
        int target = data.horizontalCenter() - (int) (getWidth() * mScrollPivotX);
        if (smooth) {
            mScrollView.smoothScrollTo(target, 0);
        } else {
            mScrollView.scrollTo(target, 0);
        }
    }

    /**
     * While the pager is dragged, this stub updates only the indicator and the two titles at
     * position and position + 1. It always passes leftToRight as true and never scrolls the row.
     * The library's navigator works out the swipe direction and, by default, scrolls the row along
     * with the finger.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (positionOffset > 0f && position + 1 < mTotalCount) {
            IPagerTitleView leaving = getPagerTitleView(position);
            IPagerTitleView entering = getPagerTitleView(position + 1);
            if (leaving != null) {
                leaving.onLeave(position, mTotalCount, positionOffset, true);
            }
            if (entering != null) {
                entering.onEnter(position + 1, mTotalCount, positionOffset, true);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null) {
            mSelectedIndex = position;
            return;
        }
        mSelectedIndex = position;
        applySelection();
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
            mIndicator.onPageScrolled(position, 0f, 0);
        }
        scrollToSelected(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
