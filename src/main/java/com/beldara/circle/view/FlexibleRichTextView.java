/*
 * A TextView that remembers a string, a collapse flag and a line count, and applies them either as
 * a max-lines limit with an end ellipsis or as no limit at all. setText(String, boolean, int)
 * stores the state and calls showText, which can also be called later to reapply it.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 动态正文：setText(文字, 是否折叠, 折叠行数)。长文折叠时只显示前几行（末尾省略号），
 * 否则显示全部。普通的 setText(CharSequence) 照常使用（带话题链接的富文本）。
 */
public class FlexibleRichTextView extends AppCompatTextView {
    private String content = "";
    private boolean collapse = false;
    private int collapseLines = 2;

    public FlexibleRichTextView(Context context) {
        super(context);
    }

    public FlexibleRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleRichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param text          正文
     * @param collapse      是否折叠（长文）
     * @param collapseLines 折叠时显示的行数
     */
    public void setText(String text, boolean collapse, int collapseLines) {
        // null becomes an empty string so the view is cleared rather than handed null.
        this.content = text == null ? "" : text;
        this.collapse = collapse;
        this.collapseLines = collapseLines;
        showText();
    }

    /**
     * 按 setText 给定的状态显示正文
     */
    public void showText() {
        // A line count of 0 or less is treated the same as not collapsing.
        if (collapse && collapseLines > 0) {
            setMaxLines(collapseLines);
            setEllipsize(TextUtils.TruncateAt.END);
        } else {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        }
        setText(content);
    }
}
