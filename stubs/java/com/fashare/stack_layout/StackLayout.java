// Stand-in for StackLayout (com.fashare.stack_layout): only the members this app calls.
package com.fashare.stack_layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A stack of cards from an adapter, the first remaining item on top. The top card can be dragged
 * sideways; let go far enough it flies off, the next card comes up and the swipe listener is told.
 */
public class StackLayout extends FrameLayout {
    private static final int VISIBLE_COUNT = 3;

    private Adapter<?> mAdapter;
    private final List<PageTransformer> mTransformers = new ArrayList<>();
    /** 与子视图同序的 holder, 栈顶在最后 */
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private OnSwipeListener mOnSwipeListener;
    /** 栈顶卡片在 adapter 中的位置 */
    private int mFirst;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mFlying;

    public StackLayout(Context context) {
        this(context, null);
    }

    public StackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.mLayout = null;
        }
        mAdapter = adapter;
        mFirst = 0;
        if (mAdapter != null) {
            mAdapter.mLayout = this;
        }
        rebuild();
    }

    public void addPageTransformer(PageTransformer... transformers) {
        mTransformers.addAll(Arrays.asList(transformers));
        transformPages(0f, false);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        mOnSwipeListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        removeAllViews();
        mHolders.clear();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        mFirst = Math.max(0, Math.min(mFirst, count));
        int end = Math.min(count, mFirst + VISIBLE_COUNT);
        // 先加下面的卡片, 栈顶最后加
        for (int position = end - 1; position >= mFirst; position--) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
            ((Adapter) mAdapter).onBindViewHolder(holder, position);
            holder.position = position;
            mHolders.add(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            LayoutParams params = lp == null ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    : new LayoutParams(lp.width, lp.height);
            addView(holder.itemView, params);
        }
        transformPages(0f, false);
    }

    private View topView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /**
     * @param progress 0 to 1: how far the top card has been dragged away
     */
    private void transformPages(float progress, boolean isSwipeLeft) {
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            View view = getChildAt(i);
            int index = n - 1 - i;
            float position = index == 0 ? 0f : index - progress;
            for (PageTransformer transformer : mTransformers) {
                transformer.transformPage(view, position, isSwipeLeft);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mFlying || topView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topView();
        if (top == null || mFlying) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragging = true;
                top.setTranslationX(dx);
                top.setRotation(dx / Math.max(1, getWidth()) * 15f);
                transformPages(Math.min(1f, Math.abs(dx) / Math.max(1, getWidth() / 2f)), dx < 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (Math.abs(dx) > getWidth() / 3f) {
                    swipeTop(dx > 0);
                } else {
                    top.animate().translationX(0).rotation(0).setDuration(200).start();
                    transformPages(0f, false);
                }
                return true;
            default:
                return true;
        }
    }

    private void swipeTop(final boolean toRight) {
        final View top = topView();
        if (top == null) {
            return;
        }
        mFlying = true;
        top.animate().translationX(toRight ? getWidth() * 1.5f : -getWidth() * 1.5f).rotation(toRight ? 30 : -30)
                .setDuration(200).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        top.animate().setListener(null);
                        mFlying = false;
                        int swipedPos = mHolders.isEmpty() ? mFirst : mHolders.get(mHolders.size() - 1).position;
                        mFirst = swipedPos + 1;
                        rebuild();
                        if (mOnSwipeListener != null) {
                            int itemLeft = mAdapter == null ? 0 : Math.max(0, mAdapter.getItemCount() - mFirst);
                            mOnSwipeListener.onSwiped(top, swipedPos, toRight, itemLeft);
                        }
                    }
                }).start();
    }

    public interface OnSwipeListener {

        void onSwiped(View swipedView, int swipedItemPos, boolean isSwipedRight, int itemLeft);
    }

    /**
     * Places a card by its place in the stack: 0 is the top card, 1 the one under it, and so on
     * (fractions while the top card is dragged away).
     */
    public abstract static class PageTransformer {

        public abstract void transformPage(View view, float position, boolean isSwipeLeft);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        StackLayout mLayout;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (mLayout != null) {
                mLayout.rebuild();
            }
        }
    }
}
