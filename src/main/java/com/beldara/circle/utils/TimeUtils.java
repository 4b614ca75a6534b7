/*
 * Turns server timestamps of the form "yyyy-MM-dd HH:mm" into Date values in a fixed UTC+8 zone
 * and compares them with the current device time. getTimeFormatText picks a relative label from
 * the elapsed milliseconds and isToday reduces the same comparison to a boolean; both rely on
 * parseServerTime and treat its null as a parse failure.
 */
package com.beldara.circle.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    public static Date parseServerTime(String timeStr){
        //字符串转时间
        timeStr = timeStr + ":00";
        // Appending ":00" lets the minute-precision server string fit this seconds pattern; a
        // string that already carries seconds fails to parse and yields null.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        sf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        try {
            return sf.parse(timeStr);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getTimeFormatText(String timeStr) {
        //字符串转时间
        Date date = parseServerTime(timeStr);
        if (date == null){
            return null;
        }
        Date today = new Date();
        //相减得到相差的毫秒数
        long time = today.getTime() - date.getTime();

        //毫秒数大于一天
        if (time > (long) 24 * 60 * 60 * 1000) {
            // >= 2
            if (time / (24 * 60 * 60 * 1000) >= 2){
                // Uses the argument without the appended seconds: for a 16-character "yyyy-MM-dd
                // HH:mm", indices 5 to 13 give "MM-dd HH".
                return timeStr.substring(5, timeStr.length()-3);
            }

            // Reached for spans between 24 and 48 hours, e.g. 30 hours divides to 1 whole day.
            return "昨天";
        }

        if (time > (long) 60 * 60 * 1000) {//毫秒数大于(转换成小时算)
            // Whole hours, truncated: 150 minutes is 9,000,000 ms, which divides to 2.
            return time / (long) (60 * 60 * 1000) + "小时前";
        }

        if (time > (long) 60 * 1000) {//毫秒数大于1分钟了
            return time / (long) (60 * 1000) + "分钟前";
        }
        // Also reached for timestamps in the future, since a negative difference passes none of
        // the checks.
        return "刚刚";
    }

    public static boolean isToday(String timeStr) {
        //字符串转时间
        Date date = parseServerTime(timeStr);
        if (date == null){
            //解析出错
            return true;
        }
        Date today = new Date();
        //相减得到相差的毫秒数
        long time = today.getTime() - date.getTime();

        //毫秒数大于(转换成年算)
        if (time > (long) 372 * 24 * 60 * 60 * 1000) {
            // The (long) cast makes the product long; 372 days is about 3.2e10 ms, which would
            // overflow int arithmetic.
            String text = time / ((long) 372 * 24 * 60 * 60 * 1000) + "年前";
            return true;
        }
        if (time > (long) 31 * 24 * 60 * 60 * 1000) {//毫秒数大于(转换成月算)
            String text = time / ((long) 31 * 24 * 60 * 60 * 1000) + "月前";
            return true;
        }
        if (time > (long) 24 * 60 * 60 * 1000) {//毫秒数大于(转换成天算)
            String text = time / (long) (24 * 60 * 60 * 1000) + "天前";
            return true;
        }
        if (time > (long) 60 * 60 * 1000) {//毫秒数大于(转换成小时算)
            String text = time / (long) (60 * 60 * 1000) + "小时前";
            return false;
        }
        if (time > (long) 60 * 1000) {//毫秒数大于1分钟了
            String text = time / (long) (60 * 1000) + "分钟前";
            return false;
        }

        // Every span over 24 hours returns true and shorter or negative spans return false, while
        // a parse failure above also returns true.
        return false;
    }
}
