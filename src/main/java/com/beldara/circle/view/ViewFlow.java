package com.beldara.circle.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

/**
 * 横向整页滑动的翻页控件（引导页用）：adapter 的每一项是一页，手指拖动或快速滑动切到相邻页，
 * 松手后对齐到整页。切页后通知 ViewSwitchListener 和绑定的 CircleFlowIndicator。
 */
public class ViewFlow extends AdapterView<Adapter> {
    private static final int SNAP_VELOCITY = 600;
    private static final int TOUCH_STATE_REST = 0;
    private static final int TOUCH_STATE_SCROLLING = 1;

    private Adapter mAdapter;
    private int mCurrentScreen;
    private int mNextScreen = -1;
    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private int mTouchState = TOUCH_STATE_REST;
    private float mLastMotionX;
    private int mTouchSlop;
    private int mMaximumVelocity;
    private ViewSwitchListener mViewSwitchListener;
    private CircleFlowIndicator mIndicator;
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetViews(Math.min(mCurrentScreen, Math.max(0, mAdapter.getCount() - 1)));
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    /**
     * 切换到新的一页后回调
     */
    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        setAdapter(adapter, 0);
    }

    /**
     * @param initialPosition 开始显示的页
     */
    public void setAdapter(Adapter adapter, int initialPosition) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        resetViews(initialPosition);
    }

    private void resetViews(int position) {
        removeAllViewsInLayout();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View child = mAdapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        mCurrentScreen = Math.max(0, position);
        mScroller.forceFinished(true);
        mNextScreen = -1;
        scrollTo(mCurrentScreen * getWidth(), 0);
        requestLayout();
        invalidate();
        if (mIndicator != null) {
            mIndicator.invalidate();
        }
    }

    @Override
    public View getSelectedView() {
        return mCurrentScreen < getChildCount() ? getChildAt(mCurrentScreen) : null;
    }

    @Override
    public int getSelectedItemPosition() {
        return mCurrentScreen;
    }

    @Override
    public void setSelection(int position) {
        if (getChildCount() == 0) {
            return;
        }
        mScroller.forceFinished(true);
        mCurrentScreen = Math.max(0, Math.min(position, getChildCount() - 1));
        scrollTo(mCurrentScreen * getWidth(), 0);
        onPageSwitched();
    }

    public void setOnViewSwitchListener(ViewSwitchListener listener) {
        mViewSwitchListener = listener;
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        mIndicator = indicator;
        mIndicator.setViewFlow(this);
    }

    int getViewsCount() {
        return getChildCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(i * width, 0, (i + 1) * width, child.getMeasuredHeight());
        }
        if (changed && mScroller.isFinished()) {
            scrollTo(mCurrentScreen * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = ev.getX();
                mTouchState = mScroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mLastMotionX) > mTouchSlop) {
                    mTouchState = TOUCH_STATE_SCROLLING;
                    mLastMotionX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchState = TOUCH_STATE_REST;
                break;
        }
        return mTouchState == TOUCH_STATE_SCROLLING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        float x = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mLastMotionX = x;
                mTouchState = TOUCH_STATE_SCROLLING;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) (mLastMotionX - x);
                mLastMotionX = x;
                int maxScroll = (getChildCount() - 1) * getWidth();
                int target = Math.max(0, Math.min(getScrollX() + deltaX, maxScroll));
                scrollTo(target, 0);
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                int velocityX = (int) mVelocityTracker.getXVelocity();
                if (velocityX > SNAP_VELOCITY && mCurrentScreen > 0) {
                    snapToScreen(mCurrentScreen - 1);
                } else if (velocityX < -SNAP_VELOCITY && mCurrentScreen < getChildCount() - 1) {
                    snapToScreen(mCurrentScreen + 1);
                } else {
                    snapToDestination();
                }
                releaseVelocityTracker();
                mTouchState = TOUCH_STATE_REST;
                break;
            case MotionEvent.ACTION_CANCEL:
                snapToDestination();
                releaseVelocityTracker();
                mTouchState = TOUCH_STATE_REST;
                break;
        }
        return true;
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void snapToDestination() {
        int width = getWidth();
        if (width == 0) {
            return;
        }
        snapToScreen((getScrollX() + width / 2) / width);
    }

    private void snapToScreen(int whichScreen) {
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        mNextScreen = whichScreen;
        int delta = whichScreen * getWidth() - getScrollX();
        mScroller.startScroll(getScrollX(), 0, delta, 0, Math.min(Math.abs(delta) * 2, 600));
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        } else if (mNextScreen != -1) {
            int previous = mCurrentScreen;
            mCurrentScreen = mNextScreen;
            mNextScreen = -1;
            if (previous != mCurrentScreen) {
                onPageSwitched();
            }
        }
    }

    @Override
    protected void onScrollChanged(int h, int v, int oldh, int oldv) {
        super.onScrollChanged(h, v, oldh, oldv);
        if (mIndicator != null) {
            mIndicator.invalidate();
        }
    }

    private void onPageSwitched() {
        if (mViewSwitchListener != null) {
            mViewSwitchListener.onSwitched(getSelectedView(), mCurrentScreen);
        }
        if (mIndicator != null) {
            mIndicator.invalidate();
        }
    }
}
