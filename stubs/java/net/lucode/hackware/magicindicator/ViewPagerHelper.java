// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app calls.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps a MagicIndicator in step with a ViewPager.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // 初始时选中 pager 当前页
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
