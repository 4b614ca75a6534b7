// Stand-in for Banner 1.4.x (com.youth.banner): only the members this app calls.
package com.youth.banner;

public class BannerConfig {
    /** banner 样式: 无指示器 */
    public static final int NOT_INDICATOR = 0;
    /** banner 样式: 圆点指示器 */
    public static final int CIRCLE_INDICATOR = 1;
    /** banner 样式: 数字指示器 */
    public static final int NUM_INDICATOR = 2;

    /** 指示器位置 */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
