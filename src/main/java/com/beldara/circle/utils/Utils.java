/*
 * Static helpers that do four jobs: parse date strings in a few fixed layouts, compare or convert
 * those dates, write a Bitmap to a JPEG cache file, and copy an object into another class through
 * a Gson JSON round trip. getTimeCompareSize and timeStrToSecond both go through parseDate, so
 * they accept the same layouts.
 */
package com.beldara.circle.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 工具方法：时间比较、时间转秒、图片存文件、对象转换
 */
public class Utils {

    /**
     * 比较两个时间（yyyy-MM 或 yyyy-MM-dd）
     *
     * @return 1 结束时间早于开始时间，2 两者相同，3 结束时间晚于开始时间，0 无法解析
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        Date start = parseDate(startTime);
        Date end = parseDate(endTime);
        // If either side can't be parsed the result is 0. The two sides may use different layouts:
        // a yyyy-MM value parses to midnight on the first of that month, so it equals that month's
        // first day written as yyyy-MM-dd, and the result is 2.
        if (start == null || end == null) {
            return 0;
        }
        if (end.getTime() < start.getTime()) {
            return 1;
        } else if (end.getTime() == start.getTime()) {
            return 2;
        }
        return 3;
    }

    private static Date parseDate(String time) {
        if (time == null) {
            return null;
        }
        String value = time.trim();
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy-MM", "yyyy.MM", "yyyy"};
        for (String pattern : patterns) {
            // Only a layout of the same length is tried: 19, 10, 7 or 4 characters. A 7-character
            // input tries yyyy-MM first, then yyyy.MM.
            if (value.length() != pattern.length()) {
                continue;
            }
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them into the next year.
                format.setLenient(false);
                return format.parse(value);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"（或 yyyy-MM-dd）格式的时间转为秒数，无法解析时返回 0
     */
    public static long timeStrToSecond(String time) {
        Date date = parseDate(time);
        // Epoch milliseconds divided by 1000, dropping the remainder. Parsing uses the device's
        // default time zone.
        return date == null ? 0 : date.getTime() / 1000;
    }

    /**
     * 把 Bitmap 存为缓存目录下的 jpg 文件，返回文件路径
     */
    public static String bitmapToStringPath(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // External cache is preferred, with internal cache as the fallback. A write failure
        // returns null instead of a path.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "thumb_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 通过 Gson 把对象 A 转成同字段的 B 类型对象
     */
    public static <T> T modelA2B(Object modelA, Class<T> bClass) {
        Gson gson = new Gson();
        // Fields are matched by JSON name. Fields that B lacks are dropped, and fields found only
        // in B keep their defaults.
        return gson.fromJson(gson.toJson(modelA), bClass);
    }
}
