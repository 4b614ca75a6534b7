/*
 * Keeps objects by id in one process-wide map, so one screen can save data and another can read it
 * with the same id. Saving under an existing id replaces the value, and getData leaves the entry
 * in place.
 */
package com.beldara.circle.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面间传递大对象的数据仓库：同一 id 存入的新数据替换旧的
 */
public class WeakDataHolderManager {

    private static WeakDataHolderManager instance;

    private final Map<String, Object> map = new HashMap<>();

    public static synchronized WeakDataHolderManager getInstance() {
        if (instance == null) {
            instance = new WeakDataHolderManager();
        }
        return instance;
    }

    public synchronized void saveData(String id, Object object) {
        map.put(id, object);
    }

    /**
     * 取出数据，没有时返回 null
     */
    public synchronized Object getData(String id) {
        return map.get(id);
    }
}
