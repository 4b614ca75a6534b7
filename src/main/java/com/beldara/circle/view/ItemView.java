/*
 * A horizontal row built in code from three TextViews: a left label, a middle value that fills the
 * remaining width and is right-aligned and ellipsized, and a fixed arrow. The constructor reads
 * the three texts straight from the layout's app: attributes through readText, without a declared
 * styleable. getMidText and setMidText read and write only the middle value.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 资料编辑行：左侧标题（app:itemLeftText）、中间内容（app:itemMidText，getMidText/setMidText），
 * 中间内容为空时显示 app:itemMidHint，右侧箭头。整行可点击。
 */
public class ItemView extends LinearLayout {
    /**
     * Namespace that app: attributes use in layout XML.
     */
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private TextView leftText;
    private TextView midText;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // The default 15 dp side padding applies only when neither side padding was set in XML.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding((int) (15 * density), 0, (int) (15 * density), 0);
        }
        setMinimumHeight((int) (50 * density));

        leftText = new TextView(context);
        leftText.setTextColor(Color.parseColor("#333333"));
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        midText = new TextView(context);
        midText.setTextColor(Color.parseColor("#666666"));
        midText.setHintTextColor(Color.parseColor("#BBBBBB"));
        midText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        midText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        midText.setSingleLine(true);
        midText.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 gives the middle text all the space left over by the label and the
        // arrow.
        LayoutParams midParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        midParams.leftMargin = (int) (12 * density);
        addView(midText, midParams);

        TextView arrow = new TextView(context);
        arrow.setText(">");
        arrow.setTextColor(Color.parseColor("#BBBBBB"));
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = (int) (6 * density);
        addView(arrow, arrowParams);

        // Attributes are read after the views exist; with a null AttributeSet all three texts stay
        // empty.
        leftText.setText(readText(attrs, "itemLeftText"));
        midText.setText(readText(attrs, "itemMidText"));
        midText.setHint(readText(attrs, "itemMidHint"));
    }

    /**
     * 读布局里 app:name 的文字，可以是字符串或 @string 引用；没有时返回 null
     */
    private CharSequence readText(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        // A resource reference such as @string yields a non-zero id and is resolved; otherwise the
        // raw literal is returned, or null when the attribute is absent.
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        return resId != 0 ? getResources().getText(resId) : attrs.getAttributeValue(APP_NS, name);
    }

    /**
     * 中间显示的内容（不含提示文字）
     */
    public String getMidText() {
        // Returns an empty string while only the hint is showing.
        return midText.getText().toString();
    }

    public void setMidText(String text) {
        midText.setText(text);
    }
}
