/*
 * Wraps Android notification tasks behind one lazily created singleton: checking whether the app
 * may post notifications, opening the system settings page for the app, creating notification
 * channels, building PendingIntents, and posting or cancelling notifications by id. sendNotify is
 * the main path: on Android 8.0 and later it makes sure the fixed "mgg" channel and the caller's
 * channel exist via createNotificationChannel, then builds a max-priority notification with the
 * mgg_call ringtone, an optional tap and full-screen intent and an optional big picture. A
 * PendingIntent from createPendingIntent fits sendNotify's pendingIntent parameter, and
 * cancelNotify removes a notification by the same notifyId given to sendNotify. Instances keep no
 * fields; each method works from the Context passed in.
 */
package com.brirolor.meiguanggong.util.notify

import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.brirolor.meiguanggong.R
import com.un.utils_.XLogUtils
import java.io.Serializable
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode

/**
 * The constructor is private; callers reach the single instance through the companion's instance
 * property.
 */
class NotificationUtil private constructor() {
  /**
   * 检测通知是否可用
   */
  fun isNotificationEnabled(context: Context): Boolean {
    // On 8.0 and later a blocked app-wide importance returns false before the AppOps check is
    // tried.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      val importance = notificationManager.importance
      if (importance == NotificationManager.IMPORTANCE_NONE) {
        return false
      }
    }
    val mAppOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    val appInfo = context.applicationInfo
    val pkg = context.applicationContext.packageName
    val uid = appInfo.uid
    val checkOpNoThrowMethod: Method
    // The three-argument checkOpNoThrow and OP_POST_NOTIFICATION are hidden from the public SDK,
    // so both are looked up by reflection; any failure, such as a missing method or field, denied
    // access or an unexpected return type, is caught and the method returns false.
    try {
      checkOpNoThrowMethod = Class.forName(AppOpsManager::class.java.name)
        .getMethod(
          "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java
        )
      val opPostNotification =
        AppOpsManager::class.java.getDeclaredField("OP_POST_NOTIFICATION")
      // The field is static, so the receiver passed to its get call is ignored and only the op
      // code is read.
      val value = checkOpNoThrowMethod.invoke(
        mAppOps,
        opPostNotification[Int::class.javaPrimitiveType],
        uid,
        pkg
      )
      // Only MODE_ALLOWED counts as enabled; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all give
      // false.
      return value as Int == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return false
  }

  /**
   * 拉起应用管理页面进行通知的设置
   */
  fun enterAppDetailSettings(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", context.packageName, null)
    intent.data = uri
    context.startActivity(intent)
  }

  /**
   * 跳转到通知管理界面
   */
  fun allJumpToNotificationManage(context: Context) {
    val SDK_INT: Int = Build.VERSION.SDK_INT
    val intent = Intent()
    // On 8.0 and later this opens the app details page rather than the notification page; 5.0 to
    // 7.1 open the notification settings page, identified by the package and uid extras.
    if (SDK_INT >= Build.VERSION_CODES.O) {  // android 8.0及以上
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
      intent.data = Uri.fromParts("package", context.packageName, null)
    } else if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  // android 5.0-7.1
      intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
      intent.putExtra("app_package", context.packageName)
      intent.putExtra("app_uid", context.applicationInfo.uid)
    } else if (SDK_INT == Build.VERSION_CODES.KITKAT) {  // android 4.4
      intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
      intent.addCategory(Intent.CATEGORY_DEFAULT)
      intent.data = Uri.parse("package:" + context.packageName)
    } else {  // android 4.4以下
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      // Gingerbread up to before KitKat use the details action with a package URI; Froyo and
      // earlier target the settings app's details class explicitly, passing the package as an
      // extra.
      if (SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", context.packageName, null)
      } else if (SDK_INT <= Build.VERSION_CODES.FROYO) {
        intent.action = Intent.ACTION_VIEW
        intent.setClassName(
          "com.android.settings",
          "com.android.setting.InstalledAppDetails"
        )
        intent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
      }
    }
    context.startActivity(intent)
  }

  /**
   * Android 8.0 创建渠道
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  fun createNotificationChannel(
    context: Context,
    channelId: String,
    channelName: String,
    importance: Int,
    needRingAndVibrate: Boolean = false
  ) {
    val notificationManager = NotificationManagerCompat.from(context)
    val channels = notificationManager.notificationChannels
    // Existing channel ids are only logged and nothing is skipped, so calling this for an existing
    // id registers it again; Android then may update the name but keeps the sound and vibration
    // the channel was first created with.
    for (notificationChannel in channels) {
      if (notificationChannel.id != null) {
        XLogUtils.e("channel id=" + notificationChannel.id)
      }
    }
    //先创建一个channelGroup，渠道总组，可以有多个渠道
    val group_id = "mgg_service_push"
    // Every call creates the same "mgg_service_push" group again, and each channel made here is
    // placed in it.
    notificationManager.createNotificationChannelGroup(
      NotificationChannelGroup(
        group_id,
        "安居通后台推送"
      )
    )
    //创建的channel要加入到这个组里面去
    val notificationChannel = NotificationChannel(channelId, channelName, importance)
    notificationChannel.group = group_id
    if (needRingAndVibrate) {
      notificationChannel.enableLights(true) //呼吸灯
      notificationChannel.enableVibration(true) //手机振动
      notificationChannel.setSound(
        Uri.parse("android.resource://" + context.packageName + "/" + R.raw.mgg_call),
        Notification.AUDIO_ATTRIBUTES_DEFAULT
      )
      // Values alternate wait and vibrate durations in milliseconds: three 3000 ms buzzes
      // separated by 1000 ms pauses, 12000 ms in total.
      val vibrationEffect = longArrayOf(0, 3000, 1000, 3000, 1000, 3000, 1000)
      //先等待0ms,再震动3000ms，再停止等待1000ms
      notificationChannel.vibrationPattern = vibrationEffect
    }
    notificationManager.createNotificationChannel(notificationChannel)
  }

  /**
   * Get a pendingIntent, pendingType: 1 activity, 2 broadcast, 3 service
   */
  fun <T> createPendingIntent(
    pendingType: Int,
    context: Context,
    cls: Class<T>,
    paramsMap: Map<String, Serializable>
  ): PendingIntent? {
    val intent = Intent(context, cls)
    // Every map entry becomes an Intent extra under its own key.
    for ((key, value) in paramsMap) {
      intent.putExtra(key, value)
    }
    intent.flags =
      Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
    // The request code is always 0 with FLAG_CANCEL_CURRENT, and extras are not part of
    // PendingIntent matching, so a new PendingIntent of the same type for the same class cancels
    // any earlier one. An unknown pendingType returns null, which sendNotify accepts, posting with
    // no tap action.
    return when (pendingType) {
      1 -> PendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT
      )
      2 -> PendingIntent.getBroadcast(
        context,
        0,
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT
      )
      3 -> PendingIntent.getService(
        context,
        0,
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT
      )
      else -> null
    }
  }

  /**
   * Send notification
   */
  fun sendNotify(
    context: Context,
    channelId: String,
    pendingIntent: PendingIntent?,
    ticker: String,
    title: String,
    content: String,
    thumbnail: Bitmap?,
    notifyId: Int
  ) {
    // This builder has no channel and is used as-is only below 8.0; on 8.0 and later it is
    // replaced by one bound to channelId.
    var notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context)
    //判断是否是8.0Android.os.Build.VERSION_CODES.O
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationBuilder = NotificationCompat.Builder(context, channelId)
      //检查渠道是否已存在
      var notificationChannelExist = false
      var phoneNotificationExist = false
      val channels = NotificationManagerCompat.from(context).notificationChannels
      // The loop stops at the first channel matching either id, so when "mgg" comes first the flag
      // for channelId stays false and createNotificationChannel runs for that id again, which
      // registers it again. If channelId is "mgg" the first check matches it.
      for (channel in channels) {
        if (channel.id == "mgg") {
          notificationChannelExist = true
          break
        }
        if (channel.id == channelId) {
          phoneNotificationExist = true
          break
        }
      }
      // The fixed "mgg" channel is kept alongside the caller's one; both are made with max
      // importance and the ringtone and vibration settings.
      if (!notificationChannelExist) {
        createNotificationChannel(
          context,
          "mgg",
          "安居通呼叫通道",
          NotificationManager.IMPORTANCE_MAX,
          true
        )
      }
      if (!phoneNotificationExist) {
        createNotificationChannel(
          context,
          channelId,
          "安居通呼叫通道",
          NotificationManager.IMPORTANCE_MAX,
          true
        )
      }
    } else {  //8.0以下设置通知优先级
      // Below 8.0 there are no channels, so importance comes from the builder priority instead.
      notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
    }
    notificationBuilder.setAutoCancel(true)
      .setWhen(System.currentTimeMillis())
      .setTicker(ticker) //显示在状态栏
      .setContentTitle(title)
      .setContentText(content)
      .setSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.mgg_call))
      .setSmallIcon(R.mipmap.ic_app_icon)
      .setLargeIcon(
        BitmapFactory.decodeResource(
          context.resources,
          R.mipmap.ic_app_icon
        )
      )
    // The same PendingIntent serves as the tap action and the full-screen intent, so the system
    // may launch it directly instead of waiting for a tap.
    if (null != pendingIntent) {
      notificationBuilder.setContentIntent(pendingIntent)
      notificationBuilder.setFullScreenIntent(pendingIntent, true)
    }
    // A null thumbnail leaves the default text layout.
    if (null != thumbnail) {
      val bigPictureStyle = NotificationCompat.BigPictureStyle()
      bigPictureStyle.bigPicture(thumbnail)
      notificationBuilder.setStyle(bigPictureStyle)
    }
    val mNotificationManager = NotificationManagerCompat.from(context)
    val notification = notificationBuilder.build()
    // Posting with an id already shown replaces that notification; cancelNotify takes the same id
    // to remove it.
    mNotificationManager.notify(notifyId, notification)
  }

  /**
   * cancel notification by id
   */
  fun cancelNotify(notifyId: Int, context: Context) {
    val mNotificationManager = NotificationManagerCompat.from(context)
    // Removes only this app's notification with this id; an id not currently shown does nothing.
    mNotificationManager.cancel(notifyId)
  }

  /**
   * Instance
   */
  companion object {
    /**
     * Every access goes through instanceLazy, so all callers share one instance.
     */
    val instance: NotificationUtil
      get() = NotificationUtil.instanceLazy.value
    /**
     * SYNCHRONIZED mode builds the instance once even when several threads first access it at the
     * same time.
     */
    private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NotificationUtil() }
  }
}
