/*
 * Keeps process-wide, in-memory registries keyed by a long id: download tasks, their stats and
 * extra info, and ad models that are also persisted through ModelStorage. loadModelsAsync merges
 * the stored models in once, on a background task. addModel and removeModels update the map first
 * and then schedule the matching storage change. Lookups scan the model map by package name,
 * download URL, download id or a JSON "extra" id. buildDownloadRecord gathers one id's task, stats
 * and extra info. Every map is concurrent, so lookups can run while other threads add or remove
 * entries.
 */
package com.ss.android.downloadlib.addownload.tracking;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.model.DefaultDownloadExtraInfo;
import com.ss.android.download.api.model.DefaultDownloadStats;
import com.ss.android.download.api.model.DownloadExtraInfo;
import com.ss.android.download.api.model.DownloadStats;
import com.ss.android.download.api.model.DownloadTask;
import com.ss.android.download.cache.DownloadInfo2;
import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadlib.TaskExecutor;
import com.ss.android.downloadlib.jump.IntentUtils;
import com.ss.android.downloadlib.safe.ExceptionReporter;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class DownloadModelStore {
    /**
     * Set only after the stored models have been merged, so later calls to loadModelsAsync skip
     * the storage read; volatile so the unlocked first check sees it.
     */
    public volatile boolean initialized = false;
    public final ConcurrentHashMap<Long, DownloadTask> tasks = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, DownloadStats> stats = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Long, DownloadExtraInfo> extraInfos = new ConcurrentHashMap<>();

    /**
     * Ad models by model id. This is the source for every getModel lookup and is handed out
     * directly by getModels.
     */
    public final ConcurrentHashMap<Long, AdInfo> models = new ConcurrentHashMap<>();

    public static DownloadModelStore getInstance() {
        return InstanceHolder.getInstance();
    }

    public void loadModelsAsync() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Double-checked under the class lock so that two queued loads read storage only
                // once. putAll replaces any in-memory model that has the same id as a stored one.
                if (!initialized) {
                    synchronized (DownloadModelStore.class) {
                        if (!initialized) {
                            models.putAll(ModelStorage.getInstance().loadAllModels());
                            initialized = true;
                        }
                    }
                }

            }
        }, true);
    }

    /**
     * Stores the task under its id. When the task has linked info, the task id and extra value are
     * copied onto it so both objects carry the same key. A null task is ignored, and a repeated id
     * replaces the earlier task.
     */
    public void addTask(DownloadTask task) {
        if (task != null) {
            tasks.put(task.getId(), task);
            if (task.getLinkedInfo() != null) {
                task.getLinkedInfo().setId(task.getId());
                task.getLinkedInfo().setExtraValue(task.getExtraValue());
            }
        }
    }

    public DownloadTask getTask(long id) {
        return tasks.get(id);
    }

    /**
     * Null values are dropped because ConcurrentHashMap cannot hold them; an existing entry for
     * the id is replaced.
     */
    public void putExtraInfo(long id, DownloadExtraInfo info) {
        if (info != null) {
            extraInfos.put(id, info);
        }
    }

    public DownloadExtraInfo getExtraInfo(long id) {
        return extraInfos.get(id);
    }

    /**
     * Same rule as putExtraInfo: null is ignored and a repeated id replaces the earlier stats.
     */
    public void putStats(long id, DownloadStats stat) {
        if (stat != null) {
            stats.put(id, stat);
        }
    }

    public DownloadStats getStats(long id) {
        return stats.get(id);
    }

    /**
     * Synchronized with removeModels, so a model add and a model removal do not interleave their
     * map updates and storage calls. The storage write itself runs later on the executor.
     */
    public synchronized void addModel(AdInfo model) {
        if (model == null) {
            return;
        }
        models.put(model.getId(), model);
        ModelStorage.getInstance().saveModel(model);

    }

    public AdInfo getModel(long id) {
        return models.get(id);
    }

    /**
     * Returns the live map, not a copy, so a caller's changes affect every lookup and are not
     * persisted.
     */
    public ConcurrentHashMap<Long, AdInfo> getModels() {
        return models;
    }

    /**
     * Never returns null and never leaves stats or extra info null, putting default objects in
     * their place. The task field stays null when no task was added for the id.
     */
    @NonNull
    public DownloadModel buildDownloadRecord(long id) {
        DownloadModel record = new DownloadModel();
        record.id = id;
        record.task = getTask(id);
        record.stats = getStats(id);
        if (record.stats == null) {
            record.stats = new DefaultDownloadStats();
        }
        record.extraInfo = getExtraInfo(id);
        if (record.extraInfo == null) {
            record.extraInfo = new DefaultDownloadExtraInfo();
        }
        return record;
    }

    /**
     * Drops the task, stats and extra info for the id but keeps any ad model, which only
     * removeModels takes out.
     */
    public void removeAll(long id) {
        tasks.remove(id);
        stats.remove(id);
        extraInfos.remove(id);
    }

    /**
     * Matches against each model's package name and returns null for null or empty input. When
     * several models match, which one is returned depends on the map's iteration order.
     */
    public AdInfo getModelByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (AdInfo model : models.values()) {
            if (model != null && name.equals(model.getPackageName())) {
                return model;
            }
        }
        return null;
    }

    /**
     * Returns a model whose download URL equals the argument, or null for null or empty input or
     * no match.
     */
    public AdInfo getModelByPackage(String app_package) {
        if (TextUtils.isEmpty(app_package)) {
            return null;
        }
        for (AdInfo model : models.values()) {
            if (model != null && app_package.equals(model.getDownloadUrl())) {
                return model;
            }
        }
        return null;
    }

    /**
     * Compares the int id with each model's download id; there is no empty-input check.
     */
    public AdInfo getModelById(int id) {
        for (AdInfo model : models.values()) {
            if (model != null && model.getDownloadId() == id) {
                return model;
            }
        }
        return null;
    }

    /**
     * Tries three keys in turn. First the download id of info, then a nonzero long read under
     * "extra" from info's JSON extra string and matched against model ids, and last the download
     * URL.
     */
    public AdInfo getModelByInfo(DownloadInfo info) {
        if (info == null) {
            return null;
        }
        for (AdInfo model : models.values()) {
            if (model != null && model.getDownloadId() == info.getId()) {
                return model;
            }
        }

        // A malformed extra string throws inside the try and is only logged, so the search still
        // falls through to the URL match below.
        if (!TextUtils.isEmpty(info.getExtra())) {
            try {
                long extra = IntentUtils.optLong(new JSONObject(info.getExtra()), "extra");
                if (extra != 0) {
                    for (AdInfo model : models.values()) {
                        if (model != null && model.getId() == extra) {
                            return model;
                        }
                    }
                    // Reached when the extra id is nonzero but no model has it; after the report
                    // the URL match still runs.
                    ExceptionReporter.getInstance().report("getNativeModelByInfo");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        for (AdInfo model : models.values()) {
            if (model != null && TextUtils.equals(model.getDownloadUrl(), info.getUrl())) {
                return model;
            }
        }
        return null;

    }

    /**
     * Storage keys are the decimal string of each id, the same form saveModels writes, so the ids
     * are converted first. Memory is cleared at once and storage asynchronously.
     */
    public synchronized void removeModels(List<Long> ids) {
        List<String> keys = new ArrayList<>();
        for (Long id : ids) {
            keys.add(String.valueOf(id));
            models.remove(id);
        }
        ModelStorage.getInstance().removeModels(keys);

    }

    /**
     * Returns an empty map when either argument is null or empty. Otherwise every model whose
     * download URL equals downloadUrl gets downloadUri set in place, and the changed models are
     * returned by id. The change is made in memory only.
     */
    @NonNull
    public Map<Long, AdInfo> findAndBindModels(String downloadUrl, String downloadUri) {
        Map<Long, AdInfo> result = new HashMap<>();
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(downloadUri)) {
            return result;
        }
        for (AdInfo info : models.values()) {
            if (info != null && TextUtils.equals(info.getDownloadUrl(), downloadUrl)) {
                info.setDownloadUri(downloadUri);
                result.put(info.getId(), info);
            }
        }
        return result;
    }

    /**
     * Same URL match as findAndBindModels, but over tasks. Only tasks that are DownloadInfo2
     * instances take the URI; other task types are left unchanged.
     */
    public void updateTaskExtra(String downloadUrl, String downloadUri) {
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(downloadUri)) {
            return;
        }
        for (DownloadTask task : tasks.values()) {
            if (task instanceof DownloadInfo2) {
                if (TextUtils.equals(task.getDownloadUrl(), downloadUrl)) {
                    ((DownloadInfo2) task).setDownloadUri(downloadUri);
                }
            }
        }

    }

    /**
     * Holder with an eagerly created instance, built when this nested class is first initialized,
     * which the JVM does thread-safely.
     */
    public static class InstanceHolder {
        public static DownloadModelStore instance = new DownloadModelStore();

        public static DownloadModelStore getInstance() {
            return instance;
        }
    }


}
