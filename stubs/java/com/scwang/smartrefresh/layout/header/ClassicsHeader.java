// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A header with a line of text telling the refresh state and a spinner while it refreshes. It is a
 * header of the refresh kernel (com.scwang.smart) too, showing the kernel's states of the same names.
 */
public class ClassicsHeader extends SimpleComponent implements RefreshHeader, com.scwang.smart.refresh.layout.api.RefreshHeader {
    private final TextView mTitleText;
    private final ProgressBar mProgress;
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (80 * density));
        // The header has only this title and a progress spinner, while the library's
        // ClassicsHeader also shows an arrow and a last-updated time line.
        mTitleText = new TextView(context);
        mTitleText.setId(View.generateViewId());
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setText("下拉可以刷新");
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(CENTER_IN_PARENT);
        addView(mTitleText, textParams);
        mProgress = new ProgressBar(context);
        int size = (int) (20 * density);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.addRule(CENTER_VERTICAL);
        progressParams.addRule(LEFT_OF, mTitleText.getId());
        progressParams.rightMargin = (int) (20 * density);
        addView(mProgress, progressParams);
        mProgress.setVisibility(GONE);
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        // The style is only stored and nothing reads it, so the layout moves the header down with
        // the content whatever style is set.
        mSpinnerStyle = style;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉可以刷新");
                mProgress.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case Refreshing:
                mTitleText.setText("正在刷新...");
                mProgress.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgress.setVisibility(GONE);
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }

    @Override
    public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
            com.scwang.smart.refresh.layout.constant.RefreshState oldState, com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        // The library's 1.x header does not serve the kernel, but this one does: a kernel state is
        // matched by name to the 1.x state, and a kernel state with no 1.x name leaves the text as
        // it is.
        for (RefreshState state : RefreshState.values()) {
            if (state.name().equals(newState.name())) {
                onStateChanged(null, null, state);
            }
        }
    }

    @Override
    public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
        return onFinish((RefreshLayout) null, success);
    }
}
