/*
 * Builds a centered confirmation dialog entirely in code. builder() creates the view tree and the
 * Dialog, the setters fill in the title, message and buttons, and show() decides which buttons
 * appear just before the dialog is displayed. The two button flags are the state shared between
 * the button setters and setLayout(). They stay set for the life of the object, so a second show()
 * keeps the same buttons. Each setter returns this so the calls can be chained.
 */
package com.beldara.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 居中提示弹窗（链式调用）：new AlertDialog(ctx).builder().setTitle(..).setMsg(..)
 * .setPositiveButton(..).setNegativeButton(..).show()。
 * builder() 必须先调用，其余方法都用到它创建的控件。
 * 点击任一按钮：先调用传入的监听（可为 null），再关闭弹窗。
 */
public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView btn_neg;
    private TextView btn_pos;
    private View img_line;
    /**
     * Set only by the two button setters and read by setLayout(); a button stays hidden unless its
     * setter was called.
     */
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: at density 2.75, dp(10) is 27.5 + 0.5
     * = 28 px.
     */
    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public AlertDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);

        txt_title = new TextView(context);
        txt_title.setGravity(Gravity.CENTER);
        txt_title.setPadding(dp(16), dp(18), dp(16), 0);
        txt_title.setTextColor(Color.parseColor("#333333"));
        txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txt_title.setTypeface(Typeface.DEFAULT_BOLD);
        txt_title.setText("提示");
        root.addView(txt_title);

        txt_msg = new TextView(context);
        txt_msg.setGravity(Gravity.CENTER);
        txt_msg.setPadding(dp(20), dp(12), dp(20), dp(18));
        txt_msg.setLineSpacing(dp(3), 1f);
        txt_msg.setTextColor(Color.parseColor("#666666"));
        txt_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        root.addView(txt_msg);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Both buttons start GONE (see button()), and only setLayout() makes them visible, so the
        // row looks empty until show() runs.
        btn_neg = button("取消", "#999999");
        btn_pos = button("确定", "#3C64F0");
        img_line = new View(context);
        img_line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Width 0 with weight 1 gives each visible button an equal share; when one button is GONE,
        // the other takes the whole row.
        buttons.addView(btn_neg, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        buttons.addView(img_line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btn_pos, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));

        // requestWindowFeature has to come before setContentView, which is the order the Dialog
        // requires; it removes the window's title bar so that only the custom title view shows.
        dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 宽度为屏幕宽度的 80%
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        // Example: on a 1080 px wide screen the card is 864 px wide, and its height follows the
        // content.
        dialog.setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            // Clearing the window background lets the root's 10dp rounded white card show its
            // corners instead of the theme's frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    private TextView button(String text, String color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setVisibility(View.GONE);
        return button;
    }

    /**
     * 标题为空时显示“提示”
     */
    public AlertDialog setTitle(String title) {
        txt_title.setText(TextUtils.isEmpty(title) ? "提示" : title);
        return this;
    }

    /**
     * 内容为空时隐藏内容行
     */
    public AlertDialog setMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            txt_msg.setVisibility(View.GONE);
        } else {
            txt_msg.setVisibility(View.VISIBLE);
            txt_msg.setText(msg);
        }
        return this;
    }

    /**
     * Uses the Dialog created in builder(); passing false stops the back key from closing it.
     */
    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 确定按钮，文字为空时显示“确定”
     */
    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        // Only marks the button for display, because visibility is applied later in setLayout().
        // Calling this after show() changes the text and listener but not whether the button is
        // visible.
        showPosBtn = true;
        btn_pos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // dismiss() only acts while the dialog is showing, so if the listener already
                // closed it, no second dismiss call follows.
                dismiss();
            }
        });
        return this;
    }

    /**
     * 取消按钮，文字为空时显示“取消”
     */
    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btn_neg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * 按设置过的按钮排布：只设一个按钮时独占一行，两个都设时中间加分隔线；
     * 都没设时显示一个只关闭弹窗的“确定”。
     */
    private void setLayout() {
        // Calling the setter here flips showPosBtn before the visibility lines run, which is why
        // the fallback button appears.
        if (!showPosBtn && !showNegBtn) {
            setPositiveButton("确定", null);
        }
        btn_pos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btn_neg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The 1px vertical divider is only needed between two buttons; with one button it would
        // sit at one edge of the row.
        img_line.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
    }

    public void show() {
        setLayout();
        dialog.show();
    }

    /**
     * The null check covers a call made before builder(), and isShowing avoids dismissing a dialog
     * that is already closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
