/*
 * Converts education codes to Chinese names and back, with "暂无" or "0" as the fallback for unknown
 * input.
 */
package com.beldara.circle.utils;

/**
 * 学历编码与名称互转：3 初中及以下，4 中专/中技，5 高中，193 大专，7 本科，8 硕士，9 博士
 */
public class EducationLevel {

    /**
     * 编码转名称，未知编码返回 "暂无"
     */
    public static String EducationLevel(int eduId) {
        // Any code not listed, including 0, falls through to "暂无".
        switch (eduId) {
            case 3:
                return "初中及以下";
            case 4:
                return "中专/中技";
            case 5:
                return "高中";
            case 193:
                return "大专";
            case 7:
                return "本科";
            case 8:
                return "硕士";
            case 9:
                return "博士";
            default:
                return "暂无";
        }
    }

    public static String EducationLevel(String eduId) {
        // A null, blank or non-numeric string is sent through code 0, so it yields "暂无". For
        // example, " 7 " is trimmed to 7 and gives "本科".
        if (eduId == null) {
            return EducationLevel(0);
        }
        try {
            return EducationLevel(Integer.parseInt(eduId.trim()));
        } catch (NumberFormatException e) {
            return EducationLevel(0);
        }
    }

    /**
     * 名称转编码，未知名称返回 "0"
     */
    public static String xueLiId(String name) {
        if (name == null) {
            return "0";
        }
        // The input is trimmed before matching. Two extra spellings are accepted, "中专/技校" and
        // "硕士及以上", which map to the same codes as "中专/中技" and "硕士".
        switch (name.trim()) {
            case "初中及以下":
                return "3";
            case "中专/中技":
            case "中专/技校":
                return "4";
            case "高中":
                return "5";
            case "大专":
                return "193";
            case "本科":
                return "7";
            case "硕士":
            case "硕士及以上":
                return "8";
            case "博士":
                return "9";
            default:
                return "0";
        }
    }
}
