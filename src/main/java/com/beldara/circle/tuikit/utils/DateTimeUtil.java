/*
 * Builds Chinese display strings for times. One is a chat-list timestamp chosen by how many
 * calendar days a date lies from today. The other is a duration split into days, hours, minutes
 * and seconds. Both methods are static and keep no state.
 */
package com.beldara.circle.tuikit.utils;

import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {
    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    /**
     * A month is taken as 31 days, and a year as 12 of those, which is 372 days.
     */
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    /**
     * 好友列表时间显示
     * 当天显示 时:分
     * 昨天显示 昨天 时:分
     * 本年一周内显示 星期x 时:分
     * 本年更早显示 月/日 时:分
     * 其他显示 年/月/日 时:分
     */
    public static String  getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        String format = null;
        // today and thisYear are read from the current time before setTime reuses the same
        // Calendar for the given date, so this order must be kept.
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        int thisYear = calendar.get(Calendar.YEAR);
        calendar.setTime(date);
        int yourYear = calendar.get(Calendar.YEAR);
        int yourDay = calendar.get(Calendar.DAY_OF_YEAR);
        int minute = calendar.get(Calendar.MINUTE);
        String minuteTime = "";
        // Minutes are zero-padded but the hour is not, so results such as 9:05 and 14:30 occur.
        minuteTime = calendar.get(Calendar.HOUR_OF_DAY)+":";
        if (minute < 10) {
            minuteTime = minuteTime + "0" + minute;
        } else {
            minuteTime = minuteTime + minute;
        }
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);

        if (today == yourDay) {
            format = minuteTime;
        } else {
            // Positive for earlier days; a same-year date later than today gives a negative value
            // and falls through to the full year/month/day form.
            int duration = today - yourDay;
            if (duration == 1 && thisYear == yourYear) {
                format = "昨天 "+ minuteTime;
            } else if (duration > 1 && thisYear == yourYear) {
                // From two to seven days back the weekday name is shown. For example, today as day
                // 100 and the date as day 95 gives 5. These forms end with a trailing space, while
                // the bare time and yesterday forms do not.
                if (duration <=7) {
                    String dayStr = "";
                    switch (weekDay) {
                        case Calendar.SUNDAY:
                            dayStr = "星期日";
                            break;
                        case Calendar.MONDAY:
                            dayStr = "星期一";
                            break;
                        case Calendar.TUESDAY:
                            dayStr = "星期二";
                            break;
                        case Calendar.WEDNESDAY:
                            dayStr = "星期三";
                            break;
                        case Calendar.THURSDAY:
                            dayStr = "星期四";
                            break;
                        case Calendar.FRIDAY:
                            dayStr = "星期五";
                            break;
                        case Calendar.SATURDAY:
                            dayStr = "星期六";
                            break;
                    }
                    format = dayStr + " " + minuteTime + " ";
                } else {
                    // Calendar months are 0-based, hence the +1 here and in the full-date form.
                    format = (calendar.get(Calendar.MONTH) + 1) + "/" + (calendar.get(Calendar.DAY_OF_MONTH)) + " " + minuteTime + " ";
                }

            } else {
                // Reached for a different year, or for a negative duration within the same year.
                format = yourYear + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + (calendar.get(Calendar.DAY_OF_MONTH)) + " " + minuteTime + " ";
            }
        }
        return format;
    }

    public static String formatSeconds(long seconds) {
        String str = seconds + "秒";
        // Exactly 60 stays 60秒 because the test is strictly greater. For example, 125 gives 2分5秒.
        if (seconds > 60) {
            long second = seconds % 60;
            long min = seconds / 60;
            str =  min + "分" + second + "秒";
            // For example, 3725 s gives min 62, which becomes 2 with hour 1, producing 1小时2分5秒.
            if (min >= 60) {
                min = (seconds / 60) % 60;
                long hour = (seconds / 60) / 60;
                str = hour + "小时" + min + "分" + second + "秒";
                long day = hour / 24;
                // 不足一天的剩余小时数
                long hourOfDay = hour % 24;
                // Whole days collapse to just the day count, so 86400 gives 1天. 90061 is 25 hours
                // and gives 1天1小时1分1秒, while under 24 hours the hour form from above is kept.
                if (hourOfDay == 0 && min == 0 && second == 0) {
                    str = day + "天";
                } else if (hour >= 24){
                    str = day + "天" + hourOfDay + "小时" + min + "分" + second + "秒";
                }
            }
        }
        return str;
    }

}
