/*
 * Posts a one-shot upload of device parameters to a shared handler, but only when the configured
 * package name matches the running app's own. When it runs, upload errors are logged and the task
 * scheduler is started either way, so later tasks do not depend on the upload succeeding.
 */
package com.bytedance.a.a.startup;

import android.content.Context;

import com.bytedance.sdk.device.DeviceRegistry;
import com.bytedance.sdk.device.common.ThreadHelper;
import com.bytedance.sdk.device.common.Uploader2;
import com.bytedance.sdk.device.util.LogUtils2;
import com.bytedance.sdk.device.util.ParamsUtils;
import com.bytedance.a.a.task.TaskScheduler;

public final class DeviceInfoUploader implements Runnable {

    public Context context;

    public DeviceInfoUploader(Context context) {
        this.context = context;
    }

    public static void schedule(Context context) {
        scheduleDelayed(context, 0);
    }

    public static void scheduleDelayed(Context context, int initialDelay) {
        try {
            String targetPackageName = DeviceRegistry.getConfig().getPackageName();
            String currentPackageName = context.getPackageName();
            // A null configured name throws here and falls into the catch, so the upload is still
            // posted.
            if (!targetPackageName.equals(currentPackageName)) {
                return;
            }
        } catch (Exception ex) {
            // on failure the upload is scheduled anyway
        }
        ThreadHelper.getHandler().postDelayed(new DeviceInfoUploader(context), initialDelay);
    }

    @Override
    public void run() {
        try {
            new Uploader2(context).upload(ParamsUtils.getParams(context));
        } catch (Throwable e) {
            LogUtils2.logError(e);
        } finally {
            TaskScheduler.getInstance(ThreadHelper.getHandler(), context).start();
        }
    }
}
