/*
 * Fetches a single notification by the two ids and hands it back as a UNMsgNotification entity
 * through NotificationOnceCallback. The request is subscribed on a new thread and observed on the
 * Android main thread, so the callback runs on the UI thread. On success the server fields are
 * copied one by one into a fresh entity and passed with a null error; on a code error or failure a
 * message is passed with a null notification.
 */
package com.brirolor.meiguanggong.pages.notificationMVVM

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.UNServiceAPINotification
import com.brirolor.meiguanggong.database.entity.UNMsgNotification
import com.brirolor.meiguanggong.request.BaseObserver
import com.brirolor.meiguanggong.request.getOldApiService
import com.un.base.network.http.BaseResult
import com.un.base.utils.resString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NotificationModel {
    /**
     * Callers tell the outcome apart by which argument is non-null: notification on success,
     * errorMsg otherwise.
     */
    interface NotificationOnceCallback {
        fun notificationOnceCallback(errorMsg: String?, notification: UNMsgNotification?)
    }

    fun enterCommunityMsgDetail(hId: String, noticeId: String, callback: NotificationOnceCallback) {
        getOldApiService().fetchOneNotification(hId, noticeId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UNServiceAPINotification>() {
                override fun onSuccees(t: BaseResult<UNServiceAPINotification>) {
                    // Assumes the successful result carries data; the !! throws if it does not.
                    val baseData = t.data!!
                    val notification = UNMsgNotification()
                    notification.msgId = baseData.id
                    notification.sender = baseData.sender
                    notification.notifyStatus = baseData.status
                    notification.thumbUrl = baseData.picture
                    notification.startTime = baseData.startTime
                    notification.endTime = baseData.endTime
                    notification.sawStatus = baseData.viewStatus
                    notification.msgType = baseData.type
                    notification.msgTitle = baseData.title
                    notification.msgContent = baseData.content
                    // Any non-zero isDeleted marks the entry deleted, for example 0 gives false
                    // and 1 gives true.
                    notification.isdeleted = baseData.isDeleted != 0
                    // A missing coId is stored as an empty string.
                    notification.coId = baseData.coId ?: ""
                    notification.isrealSaw = baseData.viewStatus != 0
                    // Shown only when sawStatus is not 1 and notifyStatus is not 2, for example
                    // viewStatus 0 with status 1 gives true, while viewStatus 1 gives false.
                    notification.isshouldShow = notification.sawStatus != 1 && notification.notifyStatus != 2
                    callback.notificationOnceCallback(null, notification)
                }

                override fun onCodeError(t: BaseResult<UNServiceAPINotification>) {
                    callback.notificationOnceCallback(t.msg, null)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    // Network errors get the localized net_error string; other failures pass the
                    // exception message, which may be null.
                    callback.notificationOnceCallback(
                        if (isNetWorkError) resString(R.string.net_error) else e.message,
                        null
                    )
                }
            })
    }
}
