/*
 * Undoes the URL encoding that user text carries, after first making stray percent signs safe to
 * decode, so a display call gets text back instead of an exception.
 */
package com.beldara.circle.view.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 用户发布的文字（动态、问答、评论）在发布时经过 URL 编码，显示前用这里还原。
 */
public class StyleTexViewtUtils {

    /**
     * URL 解码用户文字。后面不是两位十六进制数的 '%' 先转成 "%25"，避免 URLDecoder 报错；
     * 解码失败时原样返回，null 返回 ""。
     */
    public static String getTextCode(String text) {
        if (text == null) {
            return "";
        }
        try {
            // For example, "50%" becomes "50%25" and decodes back to "50%", while "%E4%BD%A0" is
            // left as is and decodes as UTF-8.
            return URLDecoder.decode(text.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
