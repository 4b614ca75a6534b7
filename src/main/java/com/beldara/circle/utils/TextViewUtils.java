/*
 * Collapses a TextView to a set number of lines, ending with "..." and a colored prompt such as
 * "展开全部", or shows the full text when expanded. The collapsed case runs in a Runnable posted to
 * the view, after layout, so the view's width is known. It first checks whether the text needs
 * more lines than minLines, and only then truncates it and adds the suffix.
 */
package com.beldara.circle.utils;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * TextView 展开 / 收起
 */
public class TextViewUtils {

    /**
     * 收起时超过 minLines 行的文字截断，末尾加上彩色的 endText（如"展开全部"）；展开时显示全文
     *
     * @param context   上下文
     * @param textView  文字控件
     * @param minLines  收起时的行数
     * @param text      全文
     * @param endText   收起时末尾提示
     * @param endColor  提示颜色（资源 id）
     * @param isExpand  true 展开，false 收起
     */
    public static void toggleEllipsize(final Context context, final TextView textView, final int minLines,
                                       final String text, final String endText, final int endColor,
                                       final boolean isExpand) {
        if (textView == null) {
            return;
        }
        // Empty text, or the expanded state, is set directly with no measuring.
        if (TextUtils.isEmpty(text) || isExpand) {
            textView.setText(text);
            return;
        }
        // Posting waits until the view has been laid out, because before that getWidth() returns
        // 0.
        textView.post(new Runnable() {
            @Override
            public void run() {
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // If the view still has no width, the full text is shown rather than a wrong
                // truncation.
                if (width <= 0) {
                    textView.setText(text);
                    return;
                }
                TextPaint paint = textView.getPaint();
                // Lays out the full text at the view's content width only to count its lines. If
                // it fits in minLines, no prompt is added.
                StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false);
                if (layout.getLineCount() <= minLines) {
                    textView.setText(text);
                    return;
                }
                String suffix = "..." + endText;
                // Uses the width of minLines lines, minus the suffix width, minus one text-size
                // margin per line to allow for ragged line ends. For example, 300 px wide, 2
                // lines, a 60 px suffix and 30 px text give 600 - 60 - 60 = 480. Negative results
                // are clamped to 0.
                float avail = width * minLines - paint.measureText(suffix) - paint.getTextSize() * minLines;
                CharSequence cut = TextUtils.ellipsize(text, paint, Math.max(avail, 0), TextUtils.TruncateAt.END);
                String shown = cut.toString();
                // TextUtils.ellipsize adds a single "…" character when it cuts the text. It is
                // removed here because "..." is appended below.
                if (shown.endsWith("…")) {
                    shown = shown.substring(0, shown.length() - 1);
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(shown);
                builder.append("...");
                int start = builder.length();
                builder.append(endText);
                // Only the endText part is colored. The resource id is resolved through the given
                // Context.
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, endColor)),
                        start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(builder);
            }
        });
    }
}
