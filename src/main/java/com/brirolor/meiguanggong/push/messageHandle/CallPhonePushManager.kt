/*
 * Handles incoming call pushes. After logging permissions and checking msgId against
 * appConfig.socketMsgId, it starts the websocket connection for the current user and records a
 * pending ack. It then resolves the calling equipment and room from UserHouseDetailCache and
 * starts UNRTCCallActivity on the main thread. handle is synchronized, so two pushes arriving
 * together cannot both pass the msgId check before it is updated.
 */
package com.brirolor.meiguanggong.push.messageHandle

import android.text.TextUtils
import com.google.gson.Gson
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.HouseDetail.getEquipmentItem
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItem
import com.brirolor.meiguanggong.communicationTask.Message
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.pages.videoCall.UNRTCCallActivity
import com.brirolor.meiguanggong.push.MessageHandleInterface
import com.brirolor.meiguanggong.push.ProjectOnePermissionManager
import com.brirolor.meiguanggong.push.PushMessageBean
import com.un.base.config.appConfig
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.utils_.ThreadManager
import com.un.utils_.XLogUtils
import com.melledex.communication.websocket.CommunicationBootStrap
import kotlin.jvm.internal.Ref

/**
 * 呼叫电话
 */
class CallPhonePushManager : MessageHandleInterface {

    @Synchronized
    override fun handle(pushMessageBean: PushMessageBean) {
        //记录一下权限情况
        ProjectOnePermissionManager.instance.logPermissionOnPush(UnApplication.context)

        val message = Gson().fromJson(pushMessageBean.param, Message::class.java)
        val msgId = message.msgId
        val savedMsgId = appConfig.socketMsgId
        val msgType = pushMessageBean.msgType
        XLogUtils.d("呼叫消息 msgId=$msgId;savedMsgId=$savedMsgId;msgType=$msgType", TAG)
        // Example: if socketMsgId already holds "m1", a second "call" with msgId "m1" stops here,
        // and a "call_cancel" with a new id is ignored because its type differs.
        if (msgId != savedMsgId && "call" == msgType) {
            // The id is stored before the user and URL checks, so a message dropped below still
            // counts as handled.
            appConfig.socketMsgId = msgId
            /*呼叫通知*/

            var isUserNull = userConfig.userId == null
            var isUrlNull = tempAppConfig.wsUrl == null

            if (isUserNull || isUrlNull) {
                XLogUtils.i("$TAG userId is null?" + isUserNull + " --- wsUrl is null?" + isUrlNull, TAG)
                return
            }
            val userId = userConfig.userId
            if (!TextUtils.isEmpty(userId)) {
                //启动websocket连接
                WSConnectUtil.wsConnectInstance.startWSConnect(tempAppConfig.wsUrl!!, userId!!)
                // The ack captures the type, msgId, sessionId, tId and the current time. It is set
                // only when userId is non-empty, right after the connection is started.
                CommunicationBootStrap.getInstance().pendingAck.set(CommunicationBootStrap.AckObj(
                    msgType!!,
                    msgId,
                    message.sessionId,
                    message.tId,
                    System.currentTimeMillis()))
            }
            // These holders carry the lookup results from handle into startCallActivity; both stay
            // empty on the property-call path.
            val equipment = Ref.ObjectRef<UNAccessEquipment>()
            val room = Ref.ObjectRef<UNAccessRoom>()
            // Property calls skip the equipment lookup, so the activity receives a null room and
            // null equipment.
            if (message.isCallProperty != null && message.isCallProperty == "1") {
                //如果是呼叫物业
                XLogUtils.i("$TAG 呼叫物业", TAG)

            } else {
                equipment?.element = UserHouseDetailCache.instance.getEquipmentItem(message.senderId!!)
                room?.element = UserHouseDetailCache.instance.getRoomItem(message.rId!!)
                XLogUtils.i("呼叫...${room.element?.roomID};${equipment.element?.equipmentID};${equipment.element?.equipmentName};${userId}", TAG)
                // Only missing equipment aborts; a missing room still lets the call screen open
                // with a null room.
                if (equipment?.element == null) {
                    XLogUtils.i("$TAG 设备 is null", TAG)
                    return
                }
            }

            // The activity is started on the main thread because handle itself may be called from
            // another thread.
            ThreadManager.getMainThread().execute {
                startCallActivity(message, room, equipment)
            }
        }
    }

    fun startCallActivity(message: Message, room: Ref.ObjectRef<UNAccessRoom>, equipment: Ref.ObjectRef<UNAccessEquipment>) {
        UNRTCCallActivity.startActivity(null, true, message, room?.element, equipment?.element, true)
    }

    companion object {
        private val TAG = "CallPhonePushManager"
    }
}
