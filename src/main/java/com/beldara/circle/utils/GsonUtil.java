/*
 * Serializes any object to a JSON string through one shared Gson instance.
 */
package com.beldara.circle.utils;

import com.google.gson.Gson;

/**
 * Gson 工具
 */
public class GsonUtil {

    /**
     * A single instance is reused for every call. Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    /**
     * 对象转 json 字符串
     */
    public static String parseBeanToJson(Object bean) {
        return GSON.toJson(bean);
    }
}
