/*
 * Builds and posts one notification. The setters fill a Params holder, build copies the values
 * that were set into the utility's own fields, and show reads only those fields. Calls must go
 * setters, then build, then show, because show before build finds no context. Every post uses
 * notification id 1, so each show replaces the previous one.
 */
package com.brirolor.meiguanggong.websocketNetty

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import com.brirolor.meiguanggong.R

class NotificationUtil {
    private var context: Context? = null
    private var title: String? = null
    private var content: String? = null
    private var cls: Class<*>? = null
    private var icon: Int = 0

    /**
     * Staging area for the setters; nothing here reaches show until build copies it.
     */
    private val params = Params()

    fun setContext(context: Context): NotificationUtil {
        params.context = context
        return this
    }

    fun setTitle(title: String): NotificationUtil {
        params.title = title
        return this
    }

    fun setContent(content: String): NotificationUtil {
        params.content = content
        return this
    }

    fun setCls(cls: Class<*>): NotificationUtil {
        params.cls = cls
        return this
    }

    fun setIcon(icon: Int): NotificationUtil {
        params.icon = icon
        return this
    }

    /**
     * Only non-null or non-zero values overwrite, so a second build keeps the earlier values for
     * anything left unset.
     */
    fun build(): NotificationUtil {
        this.params.context?.let {
            this.context = it
        }
        this.params.title?.let {
            title = it
        }
        this.params.content?.let {
            content = it
        }
        if (params.cls != null) {
            cls = params.cls
        }
        if (params.icon != 0) {
            icon = params.icon
        }
        return this
    }

    fun show() {
        // Needs build to have set a context, because the !! throws when it is null.
        val manager =
            context!!.getSystemService(NotificationManager::class.java)
        if (null == context) {
            return
        }

        val builder: Notification.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same "un_wulian" id is registered as a channel further down; on Android O and
            // later a notification whose channel does not exist is not shown.
            builder = Notification.Builder(context, "un_wulian")
        } else {
            builder = Notification.Builder(context)
        }
        // An empty title or content falls back to fixed placeholder text, and an icon of 0 falls
        // back to the launcher icon, for both the small and the large icon.
        builder.setContentTitle(if (TextUtils.isEmpty(title)) "消息" else title)
        builder.setContentText(if (TextUtils.isEmpty(content)) "内容" else content)
        builder.setSmallIcon(if (icon == 0) R.mipmap.ic_launcher else icon)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setAutoCancel(true)
        if (null != cls) {
            // Tapping starts cls through an intent that carries no extras, with request code 0 and
            // no flags.
            val intent = Intent(context, cls)
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    0
                )
            )
        }
        // Only affects versions before O; from O on, the channel's IMPORTANCE_DEFAULT decides
        // instead.
        builder.setPriority(Notification.PRIORITY_HIGH)

        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                context!!.getResources(), if (icon == 0) R.mipmap.ic_launcher else icon
            )
        )

        var channel :NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = NotificationChannel("un_wulian",
                "un_wulian", NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(true) //开启通知指示灯
            channel.lightColor = Color.GREEN //指示灯颜色
            channel.setShowBadge(false) //不在桌面图标上显示角标
            // Registering an existing channel id again does not create a duplicate channel, so
            // each show can call this.
            manager!!.createNotificationChannel(channel)
        }

        val notification = builder.build()
        manager!!.notify(1, notification)
    }


    class Params {
        var context: Context? = null
        var title: String? = null
        var content: String? = null
        var cls: Class<*>? = null
        var icon: Int = 0
    }
}
