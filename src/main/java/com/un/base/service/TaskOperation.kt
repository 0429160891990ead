/*
 * Lets a running task set the notification title, progress numbers, and the tip and intent shown
 * when it ends.
 */
package com.un.base.service

import android.app.PendingIntent

interface TaskOperation {
    /**
     * 展示通知栏中的标题
     */
    var title: String

    /**
     * 展示通知栏中任务结束时所展示的信息
     */
    var endTip: String

    /**
     * 结束意图，如果通知栏中点击通知要显示其他界面，设置此意图
     */
    var endIntent: PendingIntent?

    /**
     * 进步进度信息。
     */
    var maxProgress: Int
    var speedOfProgress: Int
}
