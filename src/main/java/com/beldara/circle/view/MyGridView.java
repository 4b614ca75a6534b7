package com.beldara.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 放在滚动容器里的 GridView（如九宫格图片）：按全部行的高度测量，所有格子都显示出来。
 * 点击到格子以外的空白处时回调 OnTouchInvalidPositionListener。
 */
public class MyGridView extends GridView {
    private OnTouchInvalidPositionListener mTouchInvalidPosListener;

    public interface OnTouchInvalidPositionListener {
        /**
         * 点击了没有格子的位置
         */
        void onTouchInvalidPosition();
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        mTouchInvalidPosListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchInvalidPosListener != null && isEnabled()
                && pointToPosition((int) event.getX(), (int) event.getY()) == INVALID_POSITION) {
            // 空白处：抬起时回调，按下和移动只消费掉
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                mTouchInvalidPosListener.onTouchInvalidPosition();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
