/*
 * Watches text changes and remembers where the latest edit inserted characters. After the edit, it
 * scans only those characters; if any code point falls in the emoji ranges, the inserted span is
 * replaced by the same text with those code points removed, and a toast is shown. The resetting
 * flag stops that replacement from being treated as a new edit.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 不能输入表情的输入框：输入（或粘贴）的文字里含表情时，去掉新输入的表情字符并提示。
 * 用 TextWatcher 实现，调用方 setFilters（如长度限制）不会冲掉这个限制。
 */
public class ContainsEmojiEditText extends AppCompatEditText {
    /**
     * Range of the latest insertion, written in onTextChanged and read in the following
     * afterTextChanged.
     */
    private int insertStart;
    private int insertCount;
    private boolean resetting = false;

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!resetting) {
                    insertStart = start;
                    insertCount = count;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A pure deletion has count 0, so it needs no check.
                if (resetting || insertCount <= 0) {
                    return;
                }
                // Clamped to the current length in case the text became shorter between the two
                // callbacks.
                int end = Math.min(insertStart + insertCount, s.length());
                if (insertStart >= end) {
                    return;
                }
                String inserted = s.subSequence(insertStart, end).toString();
                if (!containsEmoji(inserted)) {
                    return;
                }
                // s.replace fires the watcher again, and the flag makes those nested calls skip
                // both recording and checking.
                resetting = true;
                s.replace(insertStart, end, removeEmoji(inserted));
                resetting = false;
                Toast.makeText(getContext(), "不支持输入表情", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && (codePoint < 0x20000 || codePoint >= 0x40000))
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0xFE0F || codePoint == 0x200D || codePoint == 0x20E3;
    }

    private static boolean containsEmoji(String text) {
        for (int i = 0; i < text.length(); ) {
            // Each check works on whole code points from codePointAt, so a character stored as a
            // surrogate pair is tested and removed as one unit, never split in half.
            int codePoint = text.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static String removeEmoji(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (!isEmoji(codePoint)) {
                builder.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }
}
