/*
 * A deprecated service that, in a single onStartCommand, enters the foreground with a
 * NotificationBuilder notification under id 1101. It then leaves the foreground, removes that
 * notification and stops itself.
 */
package com.brirolor.meiguanggong.voip.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.brirolor.meiguanggong.util.NotificationBuilder

@Deprecated("暂时用不到")
class GrayInnerService: Service() {

    companion object {
        private const val GRAY_SERVICE_ID = 1101
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        startForeground(GRAY_SERVICE_ID, NotificationBuilder().build(this))

        stopForeground(true)
        stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
