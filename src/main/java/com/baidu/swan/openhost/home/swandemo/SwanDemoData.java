/*
 * Loads the demo list from the swan-demo-list.json asset into SwanDemo objects once per process
 * and serves it through a lazily created singleton.
 */
package com.baidu.swan.openhost.home.swandemo;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.apps.util.SwanAppAssetUtils;
import com.baidu.swan.apps.util.SwanAppJSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The list of demos.
 */
public class SwanDemoData {
    private static final String SWAN_APP_LIST = "swan-demo-list.json";
    private static final String KEY_SWAN_CATEGORY = "category";
    private static final String KEY_SWAN_NAME = "name";
    private static final String KEY_SWAN_APP_ID = "app_id";

    private List<SwanDemo> mSwanDemoList;

    /**
     * singleton.
     */
    private SwanDemoData() {
        JSONArray demoListArray = SwanAppJSONUtils.parseStringToArray(SwanAppAssetUtils.loadAssetsFile(
                AppRuntime.getAppContext(), SWAN_APP_LIST));

        mSwanDemoList = new ArrayList<>();
        for (int i = 0; i < demoListArray.length(); i++) {
            JSONObject itemDemo = demoListArray.optJSONObject(i);
            // optInt returns 0 for a missing or non-numeric category, so such entries count as
            // SWAN_APP.
            mSwanDemoList.add(new SwanDemo(itemDemo.optInt(KEY_SWAN_CATEGORY),
                    itemDemo.optString(KEY_SWAN_NAME),
                    itemDemo.optString(KEY_SWAN_APP_ID)));
        }
    }

    public static SwanDemoData getInstance() {
        return SwanDemoData.Holder.sInstance;
    }

    public List<SwanDemo> getSwanDemoList() {
        // The same list object is returned on every call.
        return mSwanDemoList;
    }

    public static class Holder {
        /**
         * The instance is built, and the asset read, when getInstance first touches Holder; the
         * JVM's class initialization makes this happen once, even across threads.
         */
        private static SwanDemoData sInstance = new SwanDemoData();

        private Holder() {
        }
    }
}
