/*
 * Formats durations and server timestamps as Chinese display text. countdown splits a count of
 * seconds into days, hours and minutes. time parses a server timestamp through parseServerTime and
 * turns its distance from the current clock into a days, hours or minutes ago label.
 */
package com.beldara.circle.circle.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeTools {
    /**
     * 倒计时
     *
     * @param countdown 剩余多少秒
     * @return 形如“X天X小时X分钟”的字符串
     */

    public static String countdown(long countdown) {
        // Leftover seconds below a minute are dropped: 90061 gives 1 day with 3661 left, then 1
        // hour with 61 left, then 1 minute, so the result is 1天1小时1分钟.
        int days = 0, hour = 0, minute = 0;
        // Inclusive comparisons mean exactly 86400 seconds carries into the day branch as 1 day.
        if (countdown >= 60 * 60 * 24) {
            days = (int) (countdown / (60 * 60 * 24));
            countdown = countdown % (60 * 60 * 24);
        }
        if (countdown >= 60 * 60) {
            hour = (int) (countdown / (60 * 60));
            countdown = countdown % (60 * 60);
        }
        if (countdown >= 60) {
            minute = (int) (countdown / 60);
        }
        return days + "天" + hour + "小时" + minute + "分钟";
    }


    /**
     * 描述：根据时间显示相对时间，几天前，几小时前，几分钟前，刚刚
     *
     * @param timeString 时间的字符串
     * @return 格式化后的时间字符串
     */
    public static String time(String timeString) {
        long timeMillis = parseServerTime(timeString).getTime();
        long curTimeMillis = new Date().getTime();
        // The comparisons below are strict, so exactly one day reads as 24小时前. A timestamp in the
        // future gives a negative difference, which falls through to 刚刚.
        long betweenTime = curTimeMillis - timeMillis;
        if (betweenTime > (1000 * 60 * 60 * 24)) {
            return (int) (betweenTime / (1000 * 60 * 60 * 24)) + "天前";
        } else if (betweenTime > (1000 * 60 * 60)) {
            return (int) (betweenTime / (1000 * 60 * 60)) + "小时前";
        } else if (betweenTime > (1000 * 60)) {
            return (int) (betweenTime / (1000 * 60)) + "分钟前";
        } else return "刚刚";
    }


    /**
     * 描述：将服务器给出的日期字符串转化成Date对象.
     *
     * @param serverTime 服务器返回的服务器字符串，一般是北京时间
     * @return 格式化好的Date对象，解析失败时为null
     */
    public static Date parseServerTime(String serverTime) {
        // Appends seconds, so input given to the minute matches the pattern below.
        serverTime = serverTime + ":00";
        SimpleDateFormat ServerDateFormate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        //里面传入的是北京时区。通常写法为“GMT+8”
        ServerDateFormate.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        Date date = null;
        try {
            date = ServerDateFormate.parse(serverTime);
        } catch (Exception e) {

        }
        return date;
    }
}
