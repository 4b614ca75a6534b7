/*
 * Builds a bottom-anchored option sheet in code from settings gathered by the nested builder. The
 * builder keeps parallel lists of option texts and listeners. create() then lays out, inside one
 * rounded white group, an optional grey title followed by the options separated by 1 px lines,
 * with a separate rounded cancel row below. The window is made full width, transparent and
 * bottom-aligned before the sheet is shown.
 */
package com.beldara.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选项弹窗：标题、若干选项和“取消”。
 * 由 DialogBuilder 链式设置后 create() 创建并立即显示；选项的点击只调用传入的监听，
 * 关闭由监听自己调用 dismiss()。
 */
public class ActionSheet extends Dialog {

    /**
     * Private, so instances come only from DialogBuilder.create(); the title feature is removed
     * here, before any content view is set.
     */
    private ActionSheet(Context context) {
        super(context, android.R.style.Theme_Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class DialogBuilder {
        private Context context;
        private String title;
        /**
         * Both text colours start at the same value until the setters override them.
         */
        private int cancelTextColor = Color.parseColor("#333333");
        private int sheetTextColor = Color.parseColor("#333333");
        /**
         * Parallel lists: index i of sheetTexts pairs with index i of sheetListeners, which
         * addSheet keeps aligned by always appending to both.
         */
        private List<String> sheetTexts = new ArrayList<>();
        private List<View.OnClickListener> sheetListeners = new ArrayList<>();
        private View.OnClickListener cancelListener;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setCancelTextColor(int color) {
            this.cancelTextColor = color;
            return this;
        }

        public DialogBuilder setSheetTextColor(int color) {
            this.sheetTextColor = color;
            return this;
        }

        /**
         * A null listener is allowed; tapping that option then does nothing.
         */
        public DialogBuilder addSheet(String text, View.OnClickListener listener) {
            sheetTexts.add(text);
            sheetListeners.add(listener);
            return this;
        }

        /**
         * Replaces any earlier cancel listener; once one is set, the cancel row no longer
         * dismisses the sheet by itself.
         */
        public DialogBuilder addCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * 创建并显示
         */
        public ActionSheet create() {
            final ActionSheet sheet = new ActionSheet(context);
            int pad = dp(10);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, 0, pad, pad);

            LinearLayout group = new LinearLayout(context);
            group.setOrientation(LinearLayout.VERTICAL);
            group.setBackground(roundBackground());
            // A null or empty title adds neither the title row nor its divider.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = item(title, Color.parseColor("#999999"), 13);
                group.addView(titleView);
                group.addView(line());
            }
            for (int i = 0; i < sheetTexts.size(); i++) {
                TextView sheetView = item(sheetTexts.get(i), sheetTextColor, 17);
                // A final local is captured on each pass so every row's click calls its own
                // listener.
                final View.OnClickListener listener = sheetListeners.get(i);
                sheetView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    }
                });
                // Dividers go only between options, so n options get n - 1 lines, plus one under
                // the title when a title is shown.
                if (i > 0) {
                    group.addView(line());
                }
                group.addView(sheetView);
            }
            root.addView(group);

            // The cancel row sits outside the group with its own rounded background, and its top
            // margin of pad leaves a gap above it.
            TextView cancel = item("取消", cancelTextColor, 17);
            cancel.setBackground(roundBackground());
            LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cancelParams.topMargin = pad;
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a cancel listener the row dismisses the sheet; with one, dismissing
                    // is left to that listener.
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    } else {
                        sheet.dismiss();
                    }
                }
            });
            root.addView(cancel, cancelParams);

            sheet.setContentView(root);
            Window window = sheet.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Bottom gravity plus full width stretches the sheet along the bottom edge, while
                // the root's side padding keeps the rounded boxes off the screen edges.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            sheet.show();
            return sheet;
        }

        private GradientDrawable roundBackground() {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(10));
            return background;
        }

        /**
         * Each row centres its text and is at least 50 dp tall; the size is in sp, so it follows
         * the user's font scale.
         */
        private TextView item(String text, int color, int sp) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextColor(color);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            textView.setGravity(Gravity.CENTER);
            textView.setMinHeight(dp(50));
            return textView;
        }

        private View line() {
            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            // A height of 1 is in raw pixels, not dp, so the divider stays one pixel thick at
            // every density.
            line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return line;
        }

        private int dp(int value) {
            // Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at
            // density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26 px.
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
