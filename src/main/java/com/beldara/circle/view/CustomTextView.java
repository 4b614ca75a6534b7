/*
 * Wraps one TextView in a RelativeLayout, sets its text and colour from the CustomTextView XML
 * attributes, and exposes the current text as a String.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldara.circle.R;

public class CustomTextView extends RelativeLayout {

    /**
     * Fallback text colour when the colour attribute is absent: opaque grey, with alpha 0xFF and
     * each channel 0x66.
     */
    private int mColor = 0xFF666666;

    private TextView tv_content;

    /**
     * Does not inflate the layout, so tv_content stays null and getTv_content would throw on such
     * an instance.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_textview, this, true);
        tv_content = findViewById(R.id.tv_content);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        if (typedArray != null) {
            // Attribute indices: 0 = text, 1 = text color
            String text = typedArray.getString(0);
            if (!TextUtils.isEmpty(text)) {
                tv_content.setText(text);
            }
            // The colour is always applied, falling back to mColor, whereas the text only replaces
            // the layout default when it is non-empty.
            tv_content.setTextColor(typedArray.getColor(1, mColor));
        }
        typedArray.recycle();
    }

    public String getTv_content() {
        return tv_content.getText().toString();
    }
}
