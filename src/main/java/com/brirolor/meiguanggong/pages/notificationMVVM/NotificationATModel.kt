/*
 * Holds the notification screen's two lists, door-open records for type 0 and community or system
 * notices for types 1 and 2, and fills them from serviceApi. requestMsgData fetches pages of 10,
 * converts them with convertNotifications, and either replaces a list on refresh or appends to it
 * using the last item's startTime as the cursor. deleteMsg reads items by index from these same
 * lists, so its index must match what the list holds now. Each request method returns its own new
 * LiveData, which its launchIo block sets once the block's calls have run.
 */
package com.brirolor.meiguanggong.pages.notificationMVVM

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.OpenDoorData
import com.brirolor.meiguanggong.bean.OpenDoorDataStatus
import com.brirolor.meiguanggong.bean.UNServiceAPINotification
import com.brirolor.meiguanggong.database.entity.UNMsgNotification
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.base.utils.resString
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.utils_.XLogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 通知公告列表页面
 */
class NotificationATModel(val app: Application) : BaseViewModel(app) {
    /**
     * Shared by requestMsgData, which fills it, and deleteMsg, which indexes into it; filled only
     * with type 0 items.
     */
    var notificationOpenDoorList = arrayListOf<UNMsgNotification>()     //开门记录列表
    /**
     * Holds both type 1 and type 2 items, so one index space covers community and system notices.
     */
    var notificationColSysList = arrayListOf<UNMsgNotification>()   //通知公告列表
    var notificationUpdate = MyMutableLiveData<Boolean>()   //通知数据已更新
    var curNotificationType = MyMutableLiveData<Int>()      //通知类型 (按键)


    /**
     * 通过网络数据创建本地消息对象
     */
    fun convertNotifications(type: Int, list: List<UNServiceAPINotification>):List<UNMsgNotification>{
        // An empty input list, or a type other than 0, 1 or 2, gives an empty result.
        val msgList = mutableListOf<UNMsgNotification>()
        when(type){
            //      根据通知类型重新填充UNServiceAPINotification字段
            //      开门记录
            0 -> {
                list.forEach {
                    msgList.add(
                        UNMsgNotification().apply {
                            msgId = it.id
                            msgTitle = it.title
                            msgContent = it.content
                            msgType = 0
                            // The read flag comes only from status here, where 1 means seen.
                            sawStatus = it.status
                            thumbUrl = it.thumbUrl
                            // The timestamp is copied unscaled, unlike the types 1 and 2 branch,
                            // which multiplies by 1000.
                            startTime = it.timestamp
                            headImgResId = R.drawable.ic_notify_open

                            //修改阅读状态
                            isreaded = sawStatus == 1
                        }
                    )
                }
            }
            //      社区通知以及系统通知
            1, 2 -> {
                list.forEach {
                    msgList.add(
                        UNMsgNotification().apply {
                            msgId = it.id
                            msgTitle = it.title
                            msgContent = it.content
                            msgType = it.type
                            // Seconds become milliseconds; for example 1700000000 becomes
                            // 1700000000000. requestMsgData divides by 1000 again when it uses
                            // this value as a paging cursor.
                            startTime = it.startTime * 1000
                            notifyStatus = it.status
                            headImgResId = R.drawable.ic_notify_voice
                            //通知状态为3时视为已读
                            sawStatus = if (it.status == 3) 1 else it.viewStatus

                            //修改阅读与丢弃状态
                            isreaded = sawStatus == 1
                            isdiscard = notifyStatus == 3
                        }
                    )
                }
            }
        }
        return msgList
    }

    /**
     * 删除通知公告
     */
    fun deleteMsg(type: Int, index: Int): LiveData<Boolean> {
        val data = MyMutableLiveData<Boolean>()
        launchIo(showLoading = true){
            loading.setMessage(resString(R.string.delete_data))
            when(type){
                0 -> {
                    //创建json格式数据
                    val data = "{\"id\":\"${notificationOpenDoorList[index].msgId}\"}"
                    val body = data.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    call(serviceApi.deleteOpenDoorNotification(body))
                }
                1, 2 -> {
                    // userId!! throws if no user id is set, and the same holds in every method
                    // here.
                    call(serviceApi.deleteColOrSysNotification(userConfig.userId!!,
                        notificationColSysList[index].msgId))
                }
            }
            data.value = true
        }
        return data
    }

    /**
     * 标记一条开门记录已读
     */
    fun markOpenRead(unMsgNotification: UNMsgNotification): LiveData<Boolean>{
        val data = MyMutableLiveData<Boolean>()
        launchIo{
            val openDoorDataStatus = OpenDoorDataStatus(userConfig.userId!!, unMsgNotification.msgId)
            call(serviceApi.updateOpenDoorStatus(openDoorDataStatus))
            // Changes the item that was passed in, so a list holding that object shows it as read
            // without a reload.
            unMsgNotification.sawStatus = 1
            unMsgNotification.isreaded = true
            data.value = true
        }
        return data
    }

    /**
     * 所有通知消息全部设置为已读
     */
    fun requestAllRead(): LiveData<Boolean> {
        val data = MyMutableLiveData<Boolean>()
        launchIo{
            call(serviceApi.allNotificationRead())
            data.value = true
        }
        return data
    }

    /**
     * 请求通知列表数据
     */
    fun requestMsgData(type: Int, isRefresh: Boolean = true): LiveData<Boolean> {
        val data = MyMutableLiveData<Boolean>()
        // On failure the caller's LiveData gets false and the handler returns true to launchIo.
        launchIo(error = {
            data.value = false
            true
        }) {
            when(type){
                //      开门记录
                0 -> {
                    // A refresh pages back from the current time; loading more starts from the
                    // oldest item held, so the list must not be empty.
                    val bak = if (isRefresh) System.currentTimeMillis() else {
                        notificationOpenDoorList[notificationOpenDoorList.size - 1].startTime
                    }

                    val openDoorData = OpenDoorData(userConfig.userId!!, bak, 10)
                    val list = call(serviceApi.fetchDoorNotificationList(openDoorData))
                    if(list != null){
                        // The list is cleared only after a non-null result, so a refresh that
                        // returns null keeps the old items.
                        if(isRefresh) notificationOpenDoorList.clear()
                        notificationOpenDoorList.addAll(convertNotifications(type, list))
                    }
                }
                //      社区通知以及系统通知
                1, 2 -> {
                    val bak = if (isRefresh) System.currentTimeMillis() else {
                        notificationColSysList[notificationColSysList.size - 1].startTime
                    }
                    // The cursor goes back to seconds, and 10 is the page size; for example a
                    // startTime of 1700000000000 is sent as 1700000000.
                    val list = call(serviceApi.fetchCommunityNotificationList(userConfig.userId!!, bak / 1000,10))
                    if(list != null){
                        if(isRefresh) notificationColSysList.clear()
                        notificationColSysList.addAll(convertNotifications(type, list))
                    }
                }
            }
            data.value = true
        }
        return data
    }

    /**
     * 更新红点数据
     */
    fun requestRedDot() {
        launchIo{
            val response = call(serviceApi.fetchAllRedDotNum(userConfig.userId!!))
            XLogUtils.e("Notification fetchRedDot ${response.noticeCount};${response.openDoorCount}")
            // The open-door count goes to the door badge and the notice count to the community and
            // system badge, and then notificationUpdate tells observers the counts changed.
            tempAppConfig.doorRedDotCount = response.openDoorCount
            tempAppConfig.colSysRedDotCount = response.noticeCount
            notificationUpdate.value = true
        }
    }

}
