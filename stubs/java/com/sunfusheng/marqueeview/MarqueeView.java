// Stand-in for MarqueeView (com.sunfusheng.marqueeview): only the members this app calls.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows one line of a list at a time, each line scrolling up in turn.
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        // XML attributes are not read, so the interval, text size, color and scroll direction are
        // fixed here, whereas the library takes them from its own view attributes.
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void startWithList(List<? extends CharSequence> notices) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        if (notices == null || notices.isEmpty()) {
            return;
        }
        for (CharSequence notice : notices) {
            TextView textView = new TextView(getContext());
            textView.setText(notice);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (notices.size() > 1) {
            Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(ANIM_DURATION);
            Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
            out.setDuration(ANIM_DURATION);
            setInAnimation(in);
            setOutAnimation(out);
            startFlipping();
        }
    }
}
