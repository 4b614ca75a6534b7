// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A footer with a line of text, which says so when there is no more to load. It is a footer of the
 * refresh kernel (com.scwang.smart) too.
 */
public class ClassicsFooter extends SimpleComponent implements RefreshFooter, com.scwang.smart.refresh.layout.api.RefreshFooter {
    private final TextView mTitleText;
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleText.setText("上拉加载更多");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(mTitleText, params);
    }

    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mTitleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return true;
    }
}
