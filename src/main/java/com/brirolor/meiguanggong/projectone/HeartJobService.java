/*
 * Scheduled by KeepAliveClient.enterWlHeart, this job runs the same three-second heartbeat loop on
 * a new thread and finishes the job once KeepAliveClient.isUnLock turns false.
 */
package com.brirolor.meiguanggong.projectone;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.un.utils_.XLogUtils;

public class HeartJobService extends JobService {

    @Override
    public void onCreate() {
        super.onCreate();
        XLogUtils.i("onCreate: 心跳服务创建", "HeartJonService");
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        XLogUtils.i("onStartJob: 服务开始", "HeartJonService");

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (KeepAliveClient.isUnLock) {
                    XLogUtils.i("run: 执行心跳逻辑", "HeartJonService");
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        XLogUtils.i("onHandleIntent: 心跳服务发送心跳线程等待报错", e, "HeartJonService");
                    }
                }
                XLogUtils.i("run: 任务执行结束", "HeartJonService");
                // Passing false tells JobScheduler not to reschedule this job, so a new heartbeat
                // needs another enterWlHeart call.
                jobFinished(params, false);
            }
        });
        thread.start();
        // Returning true keeps the job active after this method returns, because its work goes on
        // in the thread until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        XLogUtils.i("onStopJob: 服务结束", "HeartJonService");
        return false;
    }
}
