/*
 * Logs boot, screen, unlock and shutdown broadcasts. On screen-off it may open
 * UNEmptyRTCCallActivity once, as a lock-screen tip on OPPO devices running Android 10 or later.
 */
package com.brirolor.meiguanggong.projectone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brirolor.meiguanggong.pages.videoCall.UNEmptyRTCCallActivity;
import com.un.base.config.TempAppConfigKt;
import com.un.utils_.AndroidDeviceInfoUtil;
import com.un.utils_.XLogUtils;

public class UnProjectOneReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case Intent.ACTION_BOOT_COMPLETED:
                XLogUtils.i("手机开机了", "UnProjectOneReceiver");
                break;
            case Intent.ACTION_SCREEN_OFF:
                XLogUtils.i("息屏", "UnProjectOneReceiver");
                // All three conditions must hold: the tip flag is set, the device is OPPO, and the
                // SDK is at least Q. The flag is cleared right after the launch, so later
                // screen-offs only log until something sets it again.
                if (TempAppConfigKt.getTempAppConfig().getShowTipWhenLock() && AndroidDeviceInfoUtil.isOPPO() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    UNEmptyRTCCallActivity.Companion.startActivity(context);
                    TempAppConfigKt.getTempAppConfig().setShowTipWhenLock(false);
                }
                break;
            case Intent.ACTION_SCREEN_ON:
                XLogUtils.i("亮屏", "UnProjectOneReceiver");
                break;
            case Intent.ACTION_USER_PRESENT:
                XLogUtils.i("手机解锁", "UnProjectOneReceiver");
                break;
            case Intent.ACTION_SHUTDOWN:
                XLogUtils.i("手机关机了", "UnProjectOneReceiver");
                break;
        }
    }
}
