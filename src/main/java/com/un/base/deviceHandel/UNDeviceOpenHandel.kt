/*
 * Sends open-door commands to devices over a WebSocket task and reports the results through
 * UNOpenDoorCallBack. Each command gets a new WsTask with a random UUID call ID. Its reply goes
 * through wsOpenReply, which feeds the shared aggregator openReply, calls any per-call callback,
 * then unregisters the task. newOpenDoor and newOpenDoorSingle set the aggregator state before
 * sending, so their callback reports success on the first device that succeeds, or failure once
 * every device has failed.
 */
package com.un.base.deviceHandel

import com.brirolor.meiguanggong.communicationTask.UNWSTaskCallBack
import com.brirolor.meiguanggong.communicationTask.WsTask
import com.un.utils_.XLogUtils
import java.util.UUID

/**
 *  多设备发开门指令处理器
 */
class UNDeviceOpenHandel() {
    var openCallback: UNOpenDoorCallBack? = null
    /**
     * Number of devices the current batch waits on; a failure is reported only once replyCount
     * reaches this number.
     */
    private var totalCount = 0
    private var replyCount = 0


    /**
     * 开门异步回调
     */
    interface UNOpenDoorCallBack {
        /**
         * 开门结果回调
         */
        fun openCallBack(success: Boolean)
    }

    /**
     * ws发送开门指令
     */
    private fun wsUNOpenDoor(mSelectNeedRoom: NeedRoom?, equipId: String, callback: UNOpenDoorCallBack?) {
        XLogUtils.i("wsUNOpenDoor userConfig.appOpenDoorCount++")
        val task = WsTask()
        val callId = UUID.randomUUID().toString()
        task.initNeededParams(callId, equipId, mSelectNeedRoom)
        task.registerToWs(object : UNWSTaskCallBack {
            override fun wsReply(replyState: Int, data: String?) {
                // Fail, timeout, exception and WaitOnce states all count as failure; any other
                // state is ignored and leaves the task registered.
                if (replyState == task.wsReply_openDoorSuccess) {
                    wsOpenReply(true,callback,task)
                } else if (replyState == task.wsReply_openDoorFail) {
                    wsOpenReply(false,callback,task)
                } else if (replyState == task.wsReply_timeout) {
                    wsOpenReply(false,callback,task)
                } else if (replyState == task.wsReply_Exception) {
                    wsOpenReply(false,callback,task)
                } else if (replyState == task.wsReply_WaitOnce) {
                    wsOpenReply(false,callback,task)
                }
            }
        })
        // The listener is registered before the command is sent, so it is in place when any reply
        // arrives.
        task.startTimeoutTimer()
        task.sendOpenDoor()
    }

    /**
     * 单机开门
     */
    private fun openSingleDoor(mSelectNeedRoom: NeedRoom?, equipmentId: String, callback: UNOpenDoorCallBack?) {
        wsUNOpenDoor(mSelectNeedRoom, equipmentId, callback)
    }

    /**
     * 设备开门
     */
    fun equipmentOpenDoor(mSelectNeedRoom: NeedRoom?, equipId: String, callback: UNOpenDoorCallBack?) {
        wsUNOpenDoor(mSelectNeedRoom, equipId, callback)
    }

    /**
     * 设备单机开门
     */
    fun equipmentOpenDoorSingle(mSelectNeedRoom: NeedRoom?, equipmentId: String, callback: UNOpenDoorCallBack?) {
        openSingleDoor(mSelectNeedRoom, equipmentId, callback)
    }

    /**
     * 多设备开门
     */
    @Deprecated("")
    fun newOpenDoor(room: NeedRoom, equipIds: List<String>, callback: UNOpenDoorCallBack) {
        openCallback = callback
        totalCount = equipIds.size
        replyCount = 0

        // With an empty list nothing is sent, so the callback is never invoked; a second call
        // resets the counters and replaces the pending callback.
        for (i in equipIds) {
            equipmentOpenDoor(room, i,null)
        }
    }

    /**
     * 单机开门
     */
    fun newOpenDoorSingle(room: NeedRoom, equipmentId: String, callback: UNOpenDoorCallBack) {
        openCallback = callback
        totalCount = 1
        replyCount = 0

        equipmentOpenDoorSingle(room, equipmentId,null)
    }

    /**
     * 开门异步回调
     */
    fun openReply(success: Boolean) {
        // Example with three devices: fail, fail, success reports true on the third reply; three
        // failures report false on the third, when replyCount equals totalCount. Clearing
        // openCallback makes later replies return early here.
        if (openCallback == null)
            return
        if (success) {
            openCallback?.openCallBack(true)
            openCallback = null
        } else {
            replyCount++
            if (replyCount == totalCount) {
                openCallback?.openCallBack(false)
                openCallback = null
            }
        }
    }

    fun wsOpenReply(success: Boolean, callback: UNOpenDoorCallBack?,task: WsTask) {
        // Replies from direct equipmentOpenDoor calls also pass through here and change the shared
        // counters.
        this.openReply(success)
        callback?.openCallBack(success)
        task.unRegisterWs()
    }
}
