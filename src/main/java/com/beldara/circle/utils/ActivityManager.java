/*
 * Keeps a lazily created, single list of Activities in the order they were added. Every public
 * method is synchronized on the instance. removeCurrent and size first prune entries that are
 * finishing or destroyed, so they act only on live pages. The removal methods call finish() on the
 * pages they remove, except remove, which only drops the list entry.
 */
package com.beldara.circle.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity 栈管理：页面创建时加入，已结束的页面自动从栈中去掉
 */
public class ActivityManager {

    private static ActivityManager instance;

    /**
     * Ordered from oldest to newest add, so the last element is the "current" page.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityManager() {
    }

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * 加入栈
     */
    public synchronized void add(Activity activity) {
        // Nulls and Activities already in the list are ignored, so each Activity appears at most
        // once.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 移出栈（不结束页面）
     */
    public synchronized void remove(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束当前（最后加入的）页面
     */
    public synchronized void removeCurrent() {
        // Pruning first stops a page that is already finishing from being taken as current while
        // an older live page stays.
        prune();
        if (!activityStack.isEmpty()) {
            Activity activity = activityStack.remove(activityStack.size() - 1);
            activity.finish();
        }
    }

    /**
     * 结束全部页面
     */
    public synchronized void removeAll() {
        // Loops over a copy because the list is cleared afterwards. Pages already finishing are
        // not asked to finish a second time.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 结束指定类的页面
     */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Uses exact class equality, so subclasses of cls are not matched. Every matching
            // instance is removed, not just the first.
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * 栈中还在运行的页面数
     */
    public synchronized int size() {
        // Pruning here means finished or destroyed pages are not counted.
        prune();
        return activityStack.size();
    }

    private void prune() {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Drops entries whose Activity is finishing or already destroyed.
            if (activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            }
        }
    }
}
