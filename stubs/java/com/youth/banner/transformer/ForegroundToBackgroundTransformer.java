// Stand-in for Banner 1.4.x (com.youth.banner): only the members this app calls.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The page coming in grows from behind while the page going out shrinks to the back.
 */
public class ForegroundToBackgroundTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // 离开中间的页缩小退到后面, 进来的页放大到前面
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.3f * offset;
        page.setPivotX(position < 0 ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
