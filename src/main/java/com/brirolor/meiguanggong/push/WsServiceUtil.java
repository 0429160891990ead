/*
 * Starts and stops UnWsService. From Android O it uses startForegroundService, except on OPPO
 * devices without overlay permission, where it logs and starts nothing. Older versions use a plain
 * startService.
 */
package com.brirolor.meiguanggong.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.un.utils_.AndroidDeviceInfoUtil;
import com.un.utils_.XLogUtils;

public class WsServiceUtil {

    public static void startForgroundService(Context context) {

        Intent intent = new Intent(context, UnWsService.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (AndroidDeviceInfoUtil.isOPPO()){
                if(!Settings.canDrawOverlays(context)){
                    XLogUtils.i("startForgroundService: 悬浮窗权限没有授权,不启动前台服务", "WsServiceUtil");
                    return;
                }
            }

            context.startForegroundService(intent);

        } else {
            context.startService(intent);
        }
    }

    public static void stopForgroundService(Context context) {
        // Stopping runs the service's onDestroy, which removes its notification.
        context.stopService(new Intent(context, UnWsService.class));
    }

}
