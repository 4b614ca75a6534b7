/*
 * An AdapterView that creates a child for every adapter item at once, places the children edge to
 * edge in one row, and moves the row by changing its own scroll X. A GestureDetector turns drags
 * into clamped scrollTo calls and flings into OverScroller runs that computeScroll advances frame
 * by frame, and a tap is hit-tested against the children to fire the item click. Any adapter
 * change reported through the registered DataSetObserver rebuilds every child. Scrolling is kept
 * between 0 and getMaxScrollX, the amount by which the content is wider than the view.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

/**
 * 横向滚动的列表：adapter 的各项从左到右排列，可拖动和快速滑动，点击某项回调 OnItemClickListener。
 * 高度为 wrap_content 时取最高一项的高度。
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    private final OverScroller mScroller;
    private final GestureDetector mGesture;
    /**
     * Distance a finger must move before a horizontal drag is taken away from the children.
     */
    private final int mTouchSlop;
    /**
     * Touch position at ACTION_DOWN, compared with later moves to decide whether to intercept.
     */
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    /**
     * Both a data change and an invalidation rebuild every child from the adapter.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetViews();
        }

        @Override
        public void onInvalidated() {
            resetViews();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling when a new touch starts; returning true lets the detector
                // keep reporting the rest of the gesture.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so moving the finger left gives
                // a positive value and scrolls toward later items.
                scrollTo(clamp(getScrollX() + (int) distanceX), 0);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because the content moves opposite to the finger, and the
                // scroller is bounded to 0..getMaxScrollX.
                mScroller.fling(getScrollX(), 0, (int) -velocityX, 0, 0, getMaxScrollX(), 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Adding scrollX turns the tap into content coordinates, the space the children
                // are laid out in. The child index equals the adapter position because resetViews
                // adds items in order.
                int x = (int) e.getX() + getScrollX();
                int y = (int) e.getY();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering keeps the old adapter's notifications from rebuilding this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // A new adapter starts at the left edge.
        scrollTo(0, 0);
        resetViews();
    }

    private void resetViews() {
        removeAllViewsInLayout();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // convertView is always null, so every item view is created afresh.
                View child = mAdapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                // addViewInLayout with preventRequestLayout set avoids a layout request per child;
                // a single requestLayout follows the loop.
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // Scrolls so the given child's left edge is at the start, or as close as clamping allows;
        // out-of-range positions are ignored.
        if (position >= 0 && position < getChildCount()) {
            scrollTo(clamp(getChildAt(position).getLeft()), 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // A fixed width is used exactly; otherwise the child gets UNSPECIFIED and takes its
            // natural width, which is what lets the row grow past the view's width.
            int childWidthSpec = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int childHeightSpec;
            // Example: with an EXACTLY height of 200 and 20 px of vertical padding, a MATCH_PARENT
            // child gets exactly 180 and a WRAP_CONTENT child at most 180; without an exact
            // height, children without a fixed height are unconstrained.
            if (lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (heightMode == MeasureSpec.EXACTLY) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - verticalPadding),
                        lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidthSpec, childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // When the height is not exact, it is the tallest child plus padding, limited by AT_MOST;
        // the width is always taken from the spec.
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : resolveSize(maxHeight + verticalPadding, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // No gaps or margins are applied between children.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // Re-clamps the scroll because the content may now be narrower than before.
        scrollTo(clamp(getScrollX()), 0);
    }

    private int getMaxScrollX() {
        if (getChildCount() == 0) {
            return 0;
        }
        // Example: a last child ending at 900, right padding 10 and a view width of 400 give a
        // maximum scroll of 510; content narrower than the view gives 0.
        int contentRight = getChildAt(getChildCount() - 1).getRight() + getPaddingRight();
        return Math.max(0, contentRight - getWidth());
    }

    private int clamp(int x) {
        return Math.max(0, Math.min(x, getMaxScrollX()));
    }

    @Override
    public void computeScroll() {
        // Runs during drawing; while the fling is still moving, it scrolls and schedules another
        // frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(clamp(mScroller.getCurrX()), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // The detector must see the down event here, since the children may receive the
                // rest of the gesture until it is intercepted.
                mGesture.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // Intercepts once horizontal movement passes the slop and exceeds vertical
                // movement. The parent is then told not to take the gesture, and later events come
                // to onTouchEvent.
                if (!mDragging && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        // Returning true takes the gesture away from the children.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGesture.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
