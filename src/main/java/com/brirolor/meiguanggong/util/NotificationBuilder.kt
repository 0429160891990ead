/*
 * Builds a notification that shows only the app icon. On Android O and later it first creates a
 * low-importance channel whose id is also its name, since notifications there require a channel.
 */
package com.brirolor.meiguanggong.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.brirolor.meiguanggong.R

/**
 * The plain notification a service shows while it runs in the foreground.
 */
class NotificationBuilder {
    fun build(context: Context): Notification {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel that already exists does nothing new, so build can be called
            // every time.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(context, CHANNEL_ID)
        } else {
            Notification.Builder(context)
        }
        return builder.setSmallIcon(R.mipmap.ic_app_icon).build()
    }

    companion object {
        private const val CHANNEL_ID = "service"
    }
}
