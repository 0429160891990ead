/*
 * Tracks live activities in a stack, shared through one lazily created instance. It can finish all
 * of them except those of a given class.
 */
package com.brirolor.meiguanggong.context;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 界面栈管理: BaseActivity pushes each screen on create and pops it on destroy.
 */
public class ActivityManager {
    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<Activity>();

    public static synchronized ActivityManager getScreenManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** 关闭除指定界面外的所有界面 */
    public void finishAllActivityExceptOne(Class<?> cls) {
        // Iterates over a copy, because removing from activityStack while looping over it would
        // throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            // Matches the exact class, so every instance of cls stays open and subclasses of cls
            // are finished.
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }
}
