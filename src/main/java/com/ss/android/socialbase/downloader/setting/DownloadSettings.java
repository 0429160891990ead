/*
 * Resolves download settings per task by layering a task's own JSON over the global settings JSON
 * from DownloadComponentManager. loadGlobalSettings runs from the static initializer and fills the
 * static switches and the global bugfix object that every instance reads. obtain, forTask,
 * forInfo, forJson and bindTask share settingsCache and the one-entry lastSettings shortcut,
 * building an instance from a task's DownloadInfo setting string when neither holds one. Getters
 * read the task JSON first unless the key is listed in disabled_task_keys, then fall back to the
 * global JSON, while getBoolean reads the bugfix objects and their "default" flags instead.
 */
package com.ss.android.socialbase.downloader.setting;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.sample.LruMap;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadSettings {

    /**
     * Task-level JSON, null for defaultSettings, so every getter on that instance falls straight
     * through to the global settings.
     */
    public final JSONObject settingsJson;

    /**
     * The task's "bugfix" object and its "default" flag are fixed at construction; either stays
     * null when the task JSON lacks it or the key is disabled.
     */
    public final JSONObject bugfixJson;
    public final Boolean bugfixDefault;

    // ── 全局级单例缓存 ──
    public static final LruMap<Integer, DownloadSettings> settingsCache = new LruMap<>(16, 16);
    /**
     * One-entry shortcut checked before the cache; obtain matches it by taskId and forJson by JSON
     * identity, skipping the lock on a hit.
     */
    public static DownloadSettings lastSettings;
    /**
     * Shared fallback with no task JSON, returned whenever task settings are switched off, missing
     * or unparsable.
     */
    public static final DownloadSettings defaultSettings = new DownloadSettings(null);

    /**
     * When true, every factory returns defaultSettings, so only global values apply.
     */
    public static boolean disableTaskSetting;

    /** 值为 1 的 key 强制走全局值，忽略任务级设置。 */
    public static JSONObject disabledTaskKeys;

    /**
     * 全局 bugfix 子 JSON 缓存
     */
    public static JSONObject globalBugfix;
    public static Boolean globalBugfixDefault;

    /**
     * disable_task_setting, disabled_task_keys and bugfix are only read here, so a change to them
     * in the global JSON takes effect only when this runs again, while the plain getters read the
     * global JSON fresh on every call.
     */
    public static void loadGlobalSettings() {
        JSONObject json = DownloadComponentManager.getSettingJson();
        disableTaskSetting = json.optInt("disable_task_setting", 0) == 1;
        disabledTaskKeys = json.optJSONObject("disabled_task_keys");

        JSONObject bugfix = json.optJSONObject("bugfix");
        Boolean bfDefault = null;
        // The default stays null when the key is absent, and null means "no default", so
        // getBoolean falls through; for example {"default":1} makes every key not listed in bugfix
        // read as true.
        if (bugfix != null && bugfix.has("default")) {
            bfDefault = bugfix.optInt("default", 0) == 1;
        }
        globalBugfix = bugfix;
        globalBugfixDefault = bfDefault;
    }

    static {
        // Runs after the field initializers above, so defaultSettings is built while
        // disabledTaskKeys is still null, which has no effect because its null JSON skips the key
        // check.
        loadGlobalSettings();
    }

    public int taskId;

    // ── 构造与缓存 ──

    public DownloadSettings(JSONObject json) {
        this.settingsJson = json;

        // 提取 bugfix 子 JSON（字段名固定为 "bugfix"），取失败时置空以降级到全局值。
        // 若全局 disabled_task_keys 中 bugfix=1，跳过任务级 bugfix，直接使用全局值。
        JSONObject bf = null;
        Boolean bfDefault = null;
        // A disabled "bugfix" key drops the whole task bugfix object, while a disabled "default"
        // key drops only its default flag.
        if (json != null && !isTaskKeyDisabled("bugfix")) {
            bf = json.optJSONObject("bugfix");
            if (bf != null && bf.has("default") && !isTaskKeyDisabled("default")) {
                bfDefault = bf.optInt("default", 0) == 1;
            }
        }
        this.bugfixJson = bf;
        this.bugfixDefault = bfDefault;
    }

    /**
     * Lookup order is lastSettings, then the cache under its lock, then building from info or from
     * the downloader's stored DownloadInfo; a built instance is cached and becomes lastSettings.
     */
    public static DownloadSettings obtain(int taskId, DownloadInfo info) {
        DownloadSettings last = lastSettings;
        if (last != null && last.taskId == taskId) {
            return last;
        }
        DownloadSettings obj;
        synchronized (settingsCache) {
            obj = settingsCache.get(taskId);
        }
        if (obj == null) {
            if (info == null) {
                obj = fromDownloaderTask(taskId);
            } else {
                obj = parseInfo(info);
            }
            synchronized (settingsCache) {
                settingsCache.put(taskId, obj);
            }
        }
        obj.taskId = taskId;
        lastSettings = obj;
        return obj;
    }

    // ── 工厂方法 ──

    public static DownloadSettings parseInfo(DownloadInfo info) {
        if (disableTaskSetting) return defaultSettings;
        try {
            String jsonStr = info.getDownloadSettingString();
            // A null or empty string and any parse failure both yield defaultSettings; the error
            // is printed, not thrown.
            if (!TextUtils.isEmpty(jsonStr)) {
                JSONObject json = new JSONObject(jsonStr);
                return new DownloadSettings(json);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return defaultSettings;
    }

    /**
     * Falls back to defaultSettings when there is no app context or no DownloadInfo for the id.
     */
    public static DownloadSettings fromDownloaderTask(int taskId) {
        if (disableTaskSetting) return defaultSettings;
        Context context = DownloadComponentManager.getAppContext();
        if (context != null) {
            DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(taskId);
            if (downloadInfo != null) {
                return parseInfo(downloadInfo);
            }
        }
        return defaultSettings;
    }

    // ── 任务级读取 ──

    @NonNull
    public static DownloadSettings forTask(int taskId) {
        return DownloadSettings.obtain(taskId, null);
    }

    @NonNull
    public static DownloadSettings forInfo(DownloadInfo info) {
        // A null info returns the shared default without touching the cache.
        if (info == null) return defaultSettings;
        return DownloadSettings.obtain(info.getId(), info);
    }

    @NonNull
    public static JSONObject getGlobalSettings() {
        return DownloadComponentManager.getSettingJson();
    }

    @NonNull
    public static DownloadSettings getDefault() {
        return defaultSettings;
    }

    // ── 全局级读取 ──

    /** 判断某个 key 在当前 disabled_task_keys 中是否被声明为"强制走全局值"。 */
    public static boolean isTaskKeyDisabled(String key) {
        JSONObject keys = disabledTaskKeys;
        return keys != null && keys.optInt(key, 0) == 1;
    }

    @NonNull
    public static DownloadSettings forJson(JSONObject json) {
        // Compares by reference, so passing the global JSON object itself yields defaultSettings
        // rather than a task-level instance.
        if (json == null || json == getGlobalSettings() || disableTaskSetting) {
            return defaultSettings;
        }
        DownloadSettings last = lastSettings;
        // Matching is by object identity, not content; an equal but distinct JSONObject builds a
        // new instance, which this method does not put in the cache.
        if (last != null && last.settingsJson == json) {
            return last;
        }
        synchronized (settingsCache) {
            for (DownloadSettings s : settingsCache.values()) {
                if (s.settingsJson == json) {
                    lastSettings = s;
                    return s;
                }
            }
        }
        return lastSettings = new DownloadSettings(json);
    }

    /**
     * Ties a JSON object to a task id by reusing lastSettings or a cached instance holding that
     * same object, else building one, and then storing it under taskId; the whole search runs
     * under the cache lock.
     */
    public static void bindTask(int taskId, JSONObject json) {
        if (json == null || json == getGlobalSettings() || disableTaskSetting) {
            return;
        }
        synchronized (settingsCache) {
            DownloadSettings found = lastSettings;
            if (found == null || found.settingsJson != json) {
                found = null;
                for (DownloadSettings s : settingsCache.values()) {
                    if (s.settingsJson == json) {
                        found = s;
                        found.taskId = taskId;
                        break;
                    }
                }
                if (found == null) {
                    found = new DownloadSettings(json);
                    found.taskId = taskId;
                }
                lastSettings = found;
            } else {
                found.taskId = taskId;
            }
            settingsCache.put(taskId, found);
        }
    }

    // ── 清理缓存 ──

    public static void evict(int taskId) {
        // Clears the shortcut only when it belongs to this task, so another task's shortcut
        // survives.
        DownloadSettings last = lastSettings;
        if (last != null && last.taskId == taskId) {
            lastSettings = null;
        }
        synchronized (settingsCache) {
            settingsCache.remove(taskId);
        }
    }

    // ── 读取方法 ──

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public JSONObject getJsonObject(String key) {
        boolean disabled = isTaskKeyDisabled(key);
        if (settingsJson != null && settingsJson.has(key) && !disabled) {
            return settingsJson.optJSONObject(key);
        }
        return getGlobalSettings().optJSONObject(key);
    }

    public JSONArray getJsonArray(String key) {
        boolean disabled = isTaskKeyDisabled(key);
        if (settingsJson != null && settingsJson.has(key) && !disabled) {
            return settingsJson.optJSONArray(key);
        }
        return getGlobalSettings().optJSONArray(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Order is task bugfix key, task bugfix default, global bugfix key, global default, then
        // defaultValue; values are ints where only 1 means true, so task bugfix {"x":2} makes
        // getBoolean("x") false, and settingsJson outside "bugfix" is never read here.
        if (bugfixJson != null && !isTaskKeyDisabled(key)) {
            if (bugfixJson.has(key)) {
                return bugfixJson.optInt(key, defaultValue ? 1 : 0) == 1;
            }
            if (bugfixDefault != null) {
                return bugfixDefault;
            }
        }

        if (globalBugfix != null) {
            if (globalBugfix.has(key)) {
                return globalBugfix.optInt(key, defaultValue ? 1 : 0) == 1;
            }
            if (globalBugfixDefault != null) {
                return globalBugfixDefault;
            }
        }

        return defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        boolean disabled = isTaskKeyDisabled(key);
        // The task value is used only when the key is present and not disabled; with
        // disabled_task_keys {"k":1}, getInt("k") returns the global value even if the task JSON
        // has k.
        if (settingsJson != null && settingsJson.has(key) && !disabled) {
            return settingsJson.optInt(key, defaultValue);
        }
        return getGlobalSettings().optInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        boolean disabled = isTaskKeyDisabled(key);
        if (settingsJson != null && settingsJson.has(key) && !disabled) {
            return settingsJson.optLong(key, defaultValue);
        }
        return getGlobalSettings().optLong(key, defaultValue);
    }

    public double getDouble(String key, double defaultValue) {
        boolean disabled = isTaskKeyDisabled(key);
        if (settingsJson != null && settingsJson.has(key) && !disabled) {
            return settingsJson.optDouble(key, defaultValue);
        }
        return getGlobalSettings().optDouble(key, defaultValue);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        boolean disabled = isTaskKeyDisabled(key);
        if (settingsJson != null && settingsJson.has(key) && !disabled) {
            return settingsJson.optString(key, defaultValue);
        }
        return getGlobalSettings().optString(key, defaultValue);
    }

    /**
     * 覆盖全局 bugfix 设置中的单个 key
     */
    public static void setGlobalBoolean(String key, boolean value) {
        try {
            // Mutates the shared global bugfix object in place, creating it if absent, so every
            // instance's getBoolean sees the change; globalBugfixDefault is left as it was.
            if (globalBugfix == null) {
                globalBugfix = new JSONObject();
            }
            globalBugfix.put(key, value ? 1 : 0);
        } catch (JSONException ignored) {
        }
    }
}
