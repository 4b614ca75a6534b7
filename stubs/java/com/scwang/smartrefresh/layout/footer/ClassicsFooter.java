// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A footer with a line of text.
 */
public class ClassicsFooter extends RelativeLayout implements RefreshFooter {
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));
        TextView titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#666666"));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setText("上拉加载更多");
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(titleText, params);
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
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }
}
