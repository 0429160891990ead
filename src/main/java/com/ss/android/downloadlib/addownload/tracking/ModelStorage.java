/*
 * Persists ad models as JSON strings in one SharedPreferences file, each under the decimal string
 * of the model id. Writes and removals are queued on TaskExecutor and committed with apply, so
 * they finish after the call returns. loadAllModels reads synchronously on the caller's thread.
 * DownloadModelStore uses it to fill its model map once and to mirror later additions and
 * removals.
 */
package com.ss.android.downloadlib.addownload.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadlib.TaskExecutor;
import com.ss.android.downloadlib.addownload.DownloadEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class ModelStorage {

    public static ModelStorage getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * Returns an empty map rather than null. It skips any entry whose key is not a number or is
     * zero or negative, whose value does not parse as JSON, or for which fromJson gives null. One
     * bad entry does not stop the rest.
     */
    @NonNull
    public ConcurrentHashMap<Long, AdInfo> loadAllModels() {
        SharedPreferences sharedPreferences = openPreferences();
        ConcurrentHashMap<Long, AdInfo> result = new ConcurrentHashMap<>();
        Map<String, ?> mos = sharedPreferences.getAll();
        if (mos == null) {
            return result;
        }
        for (Map.Entry<String, ?> entry : mos.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            try {
                long key = Long.valueOf(entry.getKey());
                AdInfo model = AdInfo.fromJson(new JSONObject(String.valueOf(entry.getValue())));
                if (key > 0 && model != null) {
                    result.put(key, model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Wraps the single model in a new list, so the collection the background write reads later is
     * not shared with the caller.
     */
    public void saveModel(AdInfo model){
        List<AdInfo> modelList = new ArrayList<>();
        modelList.add(model);
        saveModels(modelList);
    }

    /**
     * The lock covers only the scheduling. The collection is read later on the executor thread, so
     * callers must not change it after the call. Models that are null or have id 0 are not
     * written, and saving a model again overwrites its earlier JSON.
     */
    public synchronized void saveModels(final Collection<AdInfo> models){
        if (models == null || models.isEmpty()) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences preferences = ModelStorage.this.openPreferences();
                SharedPreferences.Editor editor = preferences.edit();
                for (AdInfo model : models) {
                    if (model != null && model.getId() != 0) {
                        editor.putString(String.valueOf(model.getId()), model.toJson().toString());
                    }
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
            }
        }, true);
    }

    /**
     * The ids must already be the string keys that saveModels uses; keys that are not present
     * change nothing.
     */
    public void removeModels(final List<String> ids){
        if (ids == null || ids.isEmpty()) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences preferences = openPreferences();
                SharedPreferences.Editor editor = preferences.edit();
                for (String id : ids) {
                    editor.remove(id);
                }
                editor.apply();
            }
        }, true);

    }

    /**
     * Private-mode preferences file that holds only model entries; loadAllModels treats every key
     * in it as a model id.
     */
    public final SharedPreferences openPreferences(){
        return DownloadEnvironment.getContext().getSharedPreferences("sp_ad_download_event",
                Context.MODE_PRIVATE);
    }

    public static class InstanceHolder{
        public static ModelStorage instance = new ModelStorage();
        public static ModelStorage getInstance(){
            return instance;
        }
    }
}
