/*
 * Passes mobile-number checks to FormatValidationUtils.isMobileNO and returns its answer.
 */
package com.beldara.circle.utils;

/**
 * 验证工具
 */
public class YanZheng {

    /**
     * 是否手机号码
     */
    public static boolean isMobileNO(String mobiles) {
        return FormatValidationUtils.isMobileNO(mobiles);
    }
}
