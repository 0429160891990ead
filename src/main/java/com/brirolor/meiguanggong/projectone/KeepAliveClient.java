/*
 * Starts and stops the heartbeat. enterWlHeart sets isUnLock and schedules HeartJobService, whose
 * loop, like HeartIntentService's, runs until exitWlHeart clears that shared flag. The instance is
 * a holder-class singleton, but the flag is static, so every caller shares it.
 */
package com.brirolor.meiguanggong.projectone;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.un.utils_.XLogUtils;

import java.util.Random;

public class KeepAliveClient {
    public static class InstanceHolder {
        public final static KeepAliveClient instance = new KeepAliveClient();

        public static KeepAliveClient getInstance2() {
            return instance;
        }
    }

    public static KeepAliveClient getInstance() {
        return InstanceHolder.getInstance2();
    }


    /**
     * Declared volatile so the heartbeat loops on other threads see exitWlHeart's write and stop
     * at their next check.
     */
    public volatile static boolean isUnLock = true;

    /**
     * 通过JobScheduler发布心跳任务
     */
    public void enterWlHeart(Context context) {
        isUnLock = true;
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        Random random = new Random(System.currentTimeMillis());
        // The job id falls between 0 and 999; scheduling again with an id that is already pending
        // replaces that job.
        long id = random.nextInt(1000);
        JobInfo jobInfo = new JobInfo.Builder((int) id, new ComponentName(context, HeartJobService.class))
                .setOverrideDeadline(100)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        int result = jobScheduler.schedule(jobInfo);
        // schedule returns RESULT_SUCCESS (1) on success and RESULT_FAILURE (0) otherwise.
        if (result > 0) {
            XLogUtils.i("enterWlHeart: job 任务发布成功", "KeepAliveClient");
        } else {
            XLogUtils.w("enterWlHeart: job 任务发布失败", "KeepAliveClient");
        }

    }

    /**
     * 停止心跳循环
     */
    public void exitWlHeart(Context context) {
        isUnLock = false;
    }

    /**
     * 进入普通的心跳机制
     */
    public void enterNormalHeart(Context context) {
    }

    /**
     * 退出普通的心跳机制
     */
    public void exitNormalHeart(Context context) {
    }
}
