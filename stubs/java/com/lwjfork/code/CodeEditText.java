// Stand-in for CodeEditText (com.lwjfork.code): only the members this app calls.
package com.lwjfork.code;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text for a verification code: digits only, at most six.
 */
public class CodeEditText extends AppCompatEditText {
    private static final int CODE_LENGTH = 6;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setSingleLine(true);
    }
}
