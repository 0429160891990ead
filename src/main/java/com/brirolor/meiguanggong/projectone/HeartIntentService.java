/*
 * Runs a heartbeat loop on the IntentService worker thread, which WLWakefulReceiver starts. It
 * logs every three seconds while KeepAliveClient.isUnLock stays true.
 */
package com.brirolor.meiguanggong.projectone;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.un.utils_.XLogUtils;

public class HeartIntentService extends IntentService {
    public HeartIntentService() {
        super("心跳Intent服务");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        while (KeepAliveClient.isUnLock) {
            XLogUtils.i("onHandleIntent: 执行心跳逻辑", "HeartIntentService");
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                XLogUtils.i("onHandleIntent: 心跳服务发送心跳线程等待报错", e, "HeartIntentService");
            }
        }
        // Releases the wake lock that startWakefulService took for this intent; execution reaches
        // here only after exitWlHeart clears the flag.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
