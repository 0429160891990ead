/*
 * Runs one background task at a time inside an IntentService that is kept in the foreground by a
 * notification. startTask stores the task in the static currentTask and starts the service.
 * onStartCommand calls startForeground, and onHandleIntent then runs the task on the worker
 * thread, passing the service itself as the TaskOperation. The task's title and progress setters
 * redraw one shared RemoteViews and re-post notification 2021. When run returns, that notification
 * is swapped for a dismissable end notification (2022), and currentTask is cleared so that another
 * task can start.
 */
package com.un.base.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.un.base.R
import com.un.mvvm.ui.ErrorInfoBean
import com.un.mvvm.ui.viewModel.ViewModelException
import com.un.utils_.ContextUtils

class UploadService : IntentService("UploadService"), TaskOperation {
    /**
     * The name is what isTaskRun compares, and it becomes the tag of the end notification.
     */
    data class Task(val taskName: String, val task: RunTask)

    companion object {
        /**
         * 是否有后台任务在运行，如果taskName不为null，那么将判断当前任务的
         * 名字与输入的是否相等。如果相等或taskName为null时，且当前任务对象
         * 存在，返回true，否则返回false
         */
        fun isTaskRun(taskName: String? = null) = if (taskName != null) {
            // taskName is non-null here, so a missing task gives null == taskName, which is false.
            currentTask?.taskName == taskName
        } else {
            currentTask != null
        }

        /**
         * Volatile because startTask writes this on the caller's thread while onHandleIntent and
         * onDestroy clear it on the service's threads.
         */
        @Volatile
        private var currentTask: Task? = null

        /**
         * 开始一个新的后台任务,如果当前有后台任务在进行中，那么抛出ViewModelException异常。
         * 且提示当前有任务正在运行。
         */
        fun startTask(taskName: String, task: RunTask) {
            if (currentTask != null) {
                throw ViewModelException(ErrorInfoBean("当前有上传任务正在进行中，请稍后再试。。。"))
            } else {
                // Stored before the service starts, because the Intent carries no data and
                // onHandleIntent reads the task only from here.
                currentTask = Task(taskName, task)
                // On API 26+ a service started this way must call startForeground, which
                // onStartCommand does.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextUtils.getContext().startForegroundService(Intent(ContextUtils.getContext(), UploadService::class.java))
                } else {
                    ContextUtils.getContext().startService(Intent(ContextUtils.getContext(), UploadService::class.java))
                }
            }
        }
    }

    /**
     * One instance, changed in place by the title and progress setters, then re-posted through the
     * same notification.
     */
    private val notificationViews by lazy {
        RemoteViews(
                applicationContext.packageName,
                R.layout.notification_upload_service
        )
    }
    private val notificationManager by lazy {
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    /**
     * On API 26+ this creates the channel and returns its id, which is the same string the
     * builders pass. Below 26 the empty string is never used.
     */
    private val channelId by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    "com.un.base.service.UploadService",
                    "后台提交数据",
                    NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
            channel.id
        } else {
            ""
        }
    }

    /**
     * Built once. Later updates only change notificationViews and re-notify this object under id
     * 2021.
     */
    private val notification by lazy {
        val builder = NotificationCompat.Builder(
                applicationContext,
                "com.un.base.service.UploadService"
        )
            .setSmallIcon(R.drawable.app_icon)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(createContentIntent(2))
            .setContent(notificationViews)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setTicker("正在提交")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId)
        }
        builder.build()
    }

    override var title: String = ""
        set(value) {
            // Setting the title pushes it to the notification at once. The backing field is
            // written last.
            notificationViews.setTextViewText(R.id.tvTitle, value)
            notificationManager.notify(2021, notification)
            field = value
        }

    override var endTip: String = ""

    override var endIntent: PendingIntent? = null

    override var maxProgress: Int = 0
        set(value) {
            // Every change redraws the bar with both the current max and the current value.
            field = value
            updateProgress()
        }

    /**
     * 当前进步速度进步进度信息。（代表当前进度）
     */
    private var speedOfProgressValue = 0
    override var speedOfProgress: Int
        get() = speedOfProgressValue
        set(value) {
            this.speedOfProgressValue = value
            updateProgress()
        }

    /**
     * Called by onHandleIntent before currentTask is cleared, so the task name is still available
     * as the notification tag.
     */
    fun showEndNotification() {
        notificationManager.cancel(2021)
        val notification = NotificationCompat.Builder(
                applicationContext,
                "com.un.base.service.UploadService"
        )
                .setSmallIcon(R.drawable.app_icon)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(endIntent ?: createContentIntent(2))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(false)
                .setTicker(endTip)
                .setContentTitle(endTip)
                .setContentText(endTip)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setChannelId(channelId)
        }
        val n = notification.build()
        // FLAG_AUTO_CANCEL makes the end notification disappear when it is tapped.
        n.flags = n.flags.or(Notification.FLAG_AUTO_CANCEL)
        notificationManager.notify(currentTask?.taskName,2022, n)
    }

    /**
     * The flags argument goes straight to getActivity, with request code 1 and an empty Intent.
     */
    fun createContentIntent(flags: Int): PendingIntent = PendingIntent.getActivity(
            applicationContext,
            /* requestCode */ 1,
            Intent(),
            /* flags */ flags
    )

    private fun updateProgress() {
        // The bar turns indeterminate whenever max equals the current value, e.g. 0/0 before any
        // progress is set or 100/100 at the end. With max 100 and value 40, it shows a determinate
        // bar at 40%.
        notificationViews.setProgressBar(R.id.pb, maxProgress, speedOfProgress, maxProgress == speedOfProgress)
        notificationManager.notify(2021, notification)
    }

    private fun startForegroundNotification() {
        // Uses id 2021, the same id the setters re-notify, so their updates replace this
        // foreground notification.
        startForeground(2021, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the slot on teardown so that isTaskRun reports false and startTask accepts a new
        // task.
        currentTask = null
    }

    override fun onHandleIntent(intent: Intent?) {
        // Runs synchronously on the worker thread. If no task is stored, nothing runs, but the end
        // notification is still posted.
        currentTask?.task?.run(this)
        showEndNotification()
        currentTask = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Goes foreground before super queues the intent for onHandleIntent.
        startForegroundNotification()
        return super.onStartCommand(intent, flags, startId)
    }
}
