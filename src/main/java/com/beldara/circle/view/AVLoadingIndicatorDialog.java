/*
 * Builds a loading dialog entirely in code: a vertical LinearLayout with a rounded, translucent
 * background holds an indeterminate ProgressBar above a message line that starts as "Loading...".
 */
package com.beldara.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载等待框：半透明黑色圆角框里一个转圈动画和一行文字（setMessage 设置）。
 */
public class AVLoadingIndicatorDialog extends Dialog {
    private TextView mMessageView;

    public AVLoadingIndicatorDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All sizes are written in dp and multiplied by density, then truncated; for example, at
        // density 2.0 the 16 dp padding becomes 32 px and the spinner becomes 80 px square.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        root.setPadding(padding, padding, padding, padding);
        root.setMinimumWidth((int) (110 * density));
        root.setMinimumHeight((int) (100 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xB3000000);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = (int) (40 * density);
        root.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.WHITE);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessageView.setText("Loading...");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (10 * density);
        root.addView(mMessageView, params);

        setContentView(root);
        Window window = getWindow();
        // A transparent window background keeps the dialog theme's own background from showing
        // around the rounded box.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * 设置加载文字，空时隐藏文字行
     */
    public void setMessage(CharSequence message) {
        mMessageView.setText(message);
        // Null or empty text hides the line so the spinner stands alone, and any later non-empty
        // text shows it again.
        mMessageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
