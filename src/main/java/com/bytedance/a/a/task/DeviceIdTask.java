/*
 * Polls the configured device id on the handler and passes it to the registered listener once it
 * is set.
 */
package com.bytedance.a.a.task;

import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.sdk.device.DeviceRegistry;
import com.bytedance.sdk.device.util.LogUtils2;

/**
 * Checks for a device id and re-posts itself until a valid one is available.
 */
public class DeviceIdTask extends HandlerTask {

    public DeviceIdTask(Handler handler, long initialDelay, long interval) {
        super(handler, initialDelay, interval);
    }

    @Override
    public void run() {
        String did = DeviceRegistry.getConfig().getDeviceId();
        // An empty id or "0" counts as missing, and polling goes on with no retry limit; after a
        // success nothing posts the task again.
        if (!TextUtils.isEmpty(did) && !"0".equals(did)) {
            DeviceRegistry.getDeviceIdListener().onDeviceIdReady(did);
            LogUtils2.log("[DeviceIdTask] did is " + did);
        } else {
            schedule(getInterval());
            LogUtils2.log("[DeviceIdTask] did is null, continue check.");
        }
    }
}
