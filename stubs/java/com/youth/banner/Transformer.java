// Stand-in for Banner 1.4.x (com.youth.banner): only the members this app calls.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.ForegroundToBackgroundTransformer;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> ForegroundToBackground = ForegroundToBackgroundTransformer.class;
}
