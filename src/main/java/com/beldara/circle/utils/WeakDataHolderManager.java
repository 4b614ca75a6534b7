package com.beldara.circle.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 页面间传递大对象的弱引用数据仓库
 */
public class WeakDataHolderManager {

    private static WeakDataHolderManager instance;

    private final Map<String, WeakReference<Object>> map = new HashMap<>();

    public static synchronized WeakDataHolderManager getInstance() {
        if (instance == null) {
            instance = new WeakDataHolderManager();
        }
        return instance;
    }

    /**
     * 取出数据，没有或已被回收时返回 null
     */
    public synchronized Object getData(String id) {
        WeakReference<Object> reference = map.get(id);
        return reference == null ? null : reference.get();
    }
}
