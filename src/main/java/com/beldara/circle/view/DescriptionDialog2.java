/*
 * Builds, entirely in code, a modal dialog with a title, a scrollable message containing two
 * tappable agreement names, and a two-button row. builder() creates the views and the Dialog and
 * must run before setPositiveButton, setSureButton or show, because those use btn_refuse,
 * btn_agree and dialog, which builder() assigns. Each button's listener dismisses the dialog and
 * then calls the caller's listener. Tapping an agreement name starts H5Nowebview with that
 * agreement's title and address as extras.
 */
package com.beldara.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 首次启动的用户协议与隐私政策确认弹窗。
 * 正文中的《用户服务协议》《个人信息保护政策》可点击，打开与登录页相同的协议网页（H5Nowebview）。
 * “不同意”调用 setPositiveButton 的监听，“同意并继续”调用 setSureButton 的监听，两者都先关闭弹窗。
 * 返回键和点击外部不能关闭，必须二选一。
 */
public class DescriptionDialog2 {
    /**
     * Used to create every view, to convert dp to pixels, and to start the web activity from the
     * link spans.
     */
    private Context context;
    private Dialog dialog;
    private TextView btn_refuse;
    private TextView btn_agree;

    public DescriptionDialog2(Context context) {
        this.context = context;
    }

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncation; with density
     * 2.75, dp(10) is 27.5 + 0.5 = 28.
     */
    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public DescriptionDialog2 builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The white rounded background sits on root, and its corners only show because the window
        // background is made transparent at the end of builder().
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, dp(20), 0, 0);
        title.setText("用户协议与隐私政策");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(title);

        // The message is built piece by piece so each appendLink call knows where its link text
        // starts and can span exactly that range.
        SpannableStringBuilder msg = new SpannableStringBuilder();
        msg.append("欢迎使用！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读");
        appendLink(msg, "《用户服务协议》", "用户服务协议",
                "https://admin.service.example/protocal/get/yonghuxieyi?urls=2");
        msg.append("和");
        appendLink(msg, "《个人信息保护政策》", "个人信息保护政策",
                "https://admin.service.example/protocal/get/yinsixieyi?urls=2");
        msg.append("，了解我们如何收集、使用、存储和保护您的个人信息。\n"
                + "为向您提供消息推送、即时通讯和音视频面试等服务，我们会在您同意后初始化相关服务。\n"
                + "点击“同意并继续”即表示您已阅读并同意上述协议；点击“不同意”将退出应用。");
        TextView txt_msg = new TextView(context);
        txt_msg.setPadding(dp(20), dp(14), dp(20), dp(18));
        txt_msg.setLineSpacing(dp(4), 1f);
        txt_msg.setTextColor(Color.parseColor("#666666"));
        txt_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txt_msg.setText(msg);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links are
        // drawn but do nothing. The transparent highlight hides the pressed-link background.
        txt_msg.setMovementMethod(LinkMovementMethod.getInstance());
        txt_msg.setHighlightColor(Color.TRANSPARENT);
        // Wrapping the message in a ScrollView lets the long text scroll instead of being cut off.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(txt_msg);
        root.addView(scrollView);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btn_refuse = button("不同意", "#999999");
        btn_agree = button("同意并继续", "#3C64F0");
        View buttonLine = new View(context);
        buttonLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Both buttons use width 0 with weight 1, so they split the row equally on either side of
        // the 1px vertical divider.
        buttons.addView(btn_refuse, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        buttons.addView(buttonLine, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(btn_agree, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));

        dialog = new Dialog(context, android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content width is 85% of the screen width in pixels, for example 1080 px gives 918 px;
        // height wraps the content.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        dialog.setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Neither the back key nor an outside tap closes the dialog, so it only closes through a
        // button listener installed by setPositiveButton or setSureButton.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the theme's window frame so the rounded white root is what is seen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    /**
     * Creates a centered 16sp text label used as a button; the caller supplies its layout params.
     */
    private TextView button(String text, String color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    /**
     * 协议名可点击，打开协议网页
     */
    private void appendLink(SpannableStringBuilder msg, String text, final String title, final String url) {
        // start is recorded before appending so the span covers exactly the link text, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from joining the link.
        int start = msg.length();
        msg.append(text);
        msg.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Passes title and url under the extra keys that H5Nowebview reads.
                context.startActivity(new Intent(context, H5Nowebview.class)
                        .putExtra("title", title)
                        .putExtra("url", url));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the accent color with no underline, replacing the default link
                // styling.
                ds.setColor(Color.parseColor("#3C64F0"));
                ds.setUnderlineText(false);
            }
        }, start, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 不同意
     */
    public DescriptionDialog2 setPositiveButton(final View.OnClickListener listener) {
        // Replaces any earlier listener on the refuse button. Dismissal happens before the
        // caller's listener runs, and a null listener just dismisses.
        btn_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    /**
     * 同意并继续
     */
    public DescriptionDialog2 setSureButton(final View.OnClickListener listener) {
        // Same pattern as setPositiveButton, for the agree button; returning this lets the calls
        // be chained after builder().
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    /**
     * Requires builder() to have run, since dialog is null before that.
     */
    public void show() {
        dialog.show();
    }
}
