/*
 * Checks whether a string is an 11-digit mainland mobile number.
 */
package com.beldara.circle.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class FormatValidationUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否 11 位手机号（1 开头，第二位 3-9）
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // Trims the input before matching. For example, "13812345678" passes, but "12812345678"
        // fails because the second digit must be 3 to 9.
        return MOBILE.matcher(mobiles.trim()).matches();
    }
}
