// Stand-in for com.alibaba.sdk.android.ams.common.util (part of the Aliyun push SDK): only the member this app calls.
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
