/*
 * Bound helper service: binding returns a LocalBinder whose getService hands the caller this same
 * instance, so the caller can invoke service methods such as startForeground on it directly;
 * destruction is only logged.
 */
package com.brirolor.meiguanggong.push;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.un.utils_.XLogUtils;

/**
 * 辅助服务
 */
public class HelpService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
        public HelpService getService() {
            return HelpService.this;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XLogUtils.i("onDestroy: Help服务销毁", "HelpService");
    }
}
