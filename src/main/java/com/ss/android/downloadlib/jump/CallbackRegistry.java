/*
 * Keeps a thread-safe map from string keys to callbacks so that a result arriving later, such as
 * the answer to a permission request sent through TTDelegateActivity, can be routed back to the
 * code that asked. Callbacks are registered under a key, and the notify methods remove a callback
 * before calling it, so each registration fires at most once.
 */
package com.ss.android.downloadlib.jump;

import android.text.TextUtils;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 交互式回调的注册与触发
 */
public class CallbackRegistry {

    public interface Callback2 {
        void onResult(String data);
        void onComplete();
    }

    public static Map<String, Callback2> callbacks;
    static {
        callbacks = Collections.synchronizedMap(new HashMap<String, Callback2>());
    }

    /**
     * Empty keys and null callbacks are ignored; registering a key that is already present
     * replaces the earlier callback.
     */
    public static void register(String key, Callback2 callback) {
        if (TextUtils.isEmpty(key) || callback == null) {
            return;
        }
        callbacks.put(key, callback);
    }

    public static Callback2 unregister(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return callbacks.remove(key);
    }

    public static void registerForPermissions(String[] permissions, Callback2 callback2) {
        if (permissions == null || permissions.length <= 0) {
            return;
        }
        // The key is the current time in milliseconds as text. The same key goes to
        // TTDelegateActivity so that its answer can find this callback.
        String key = String.valueOf(System.currentTimeMillis());
        register(key, callback2);
        TTDelegateActivity.requestPermission(key, permissions);
    }

    public static boolean hasPermission(String permission) {
        return DownloadEnvironment.getPermissionChecker().hasPermission(DownloadEnvironment.getContext(), permission);
    }

    /**
     * 取出key对应的回调并通知完成
     * @param key 注册回调时使用的key
     */
    public static void notifyComplete(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Removing before invoking means a second notify with the same key finds nothing and
        // returns.
        Callback2 callback2 = unregister(key);
        if (callback2 == null) {
            return;
        }
        callback2.onComplete();
    }

    /**
     * 取出key对应的回调并传递结果
     * @param key 注册回调时使用的key
     * @param result 回调结果
     */
    public static void notifyWithResult(String key, String result) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Callback2 callback2 = unregister(key);
        if (callback2 == null) {
            return;
        }
        callback2.onResult(result);
    }

}
