// Stand-in for StackLayout (com.fashare.stack_layout): only the members this app calls.
package com.fashare.stack_layout.transformer;

import android.view.View;

import com.fashare.stack_layout.StackLayout;

/**
 * Each card under the top one is a little smaller and lower, so the stack shows its edges.
 */
public class StackPageTransformer extends StackLayout.PageTransformer {
    private static final float SCALE_STEP = 0.05f;
    private static final float OFFSET_DP = 10f;

    public StackPageTransformer() {
    }

    @Override
    public void transformPage(View view, float position, boolean isSwipeLeft) {
        float scale = 1f - SCALE_STEP * position;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2f);
        if (position > 0) {
            view.setTranslationY(position * OFFSET_DP * view.getResources().getDisplayMetrics().density);
            view.setTranslationX(0f);
            view.setRotation(0f);
        } else {
            view.setTranslationY(0f);
        }
    }
}
