/*
 * Sends open-door commands over websocket tasks, one WsTask per equipment, and merges their
 * replies into a single result. newOpenDoor and newOpenDoorSingle store the caller's callback and
 * the number of replies to expect, then start the tasks. Each reply goes through wsOpenReply to
 * openReply, which reports true on the first success and false only once every expected reply has
 * failed, then clears openCallback so it fires once. The counters and callback are shared fields,
 * so starting a new batch before the last one finishes overwrites them.
 */
package com.brirolor.meiguanggong.deviceHandel

import com.brirolor.meiguanggong.communicationTask.UNWSTaskCallBack
import com.brirolor.meiguanggong.communicationTask.WsTask
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.un.base.config.userConfig
import com.un.base.deviceHandel.NeedRoom
import java.util.UUID

/** The room as the websocket task takes it. */
fun needRoom(room: UNAccessRoom): NeedRoom {
    val needRoom = NeedRoom()
    needRoom.roomID = room.roomID
    needRoom.roomName = room.roomName
    needRoom.communityID = room.communityID
    needRoom.communityName = room.communityName
    needRoom.unitID = room.unitID
    needRoom.unitFullname = room.unitFullname
    return needRoom
}

class UNDeviceOpenHandel {
    var openCallback: UNOpenDoorCallBack? = null

    private var totalCount = 0
    private var repliedCount = 0

    private fun openDoor(
        room: UNAccessRoom?,
        equipment: UNAccessEquipment,
        callback: UNOpenDoorCallBack?
    ) {
        // Counted for every attempt, including each equipment in a batch.
        userConfig.appOpenDoorCount++
        val wsTask = WsTask()
        // A fresh UUID gives every request its own id; a null room is sent as null.
        wsTask.initNeededParams(UUID.randomUUID().toString(), equipment.equipmentID, room?.let { needRoom(it) })
        wsTask.registerToWs(object : UNWSTaskCallBack {
            override fun wsReply(replyState: Int, data: String?) {
                // Every listed state other than success counts as a failure; a state not listed
                // does nothing and leaves the task registered.
                when (replyState) {
                    wsTask.wsReply_openDoorSuccess -> {
                        wsOpenReply(true, callback, wsTask)
                    }
                    wsTask.wsReply_openDoorFail -> {
                        wsOpenReply(false, callback, wsTask)
                    }
                    wsTask.wsReply_timeout -> {
                        wsOpenReply(false, callback, wsTask)
                    }
                    wsTask.wsReply_Exception -> {
                        wsOpenReply(false, callback, wsTask)
                    }
                    wsTask.wsReply_WaitOnce -> {
                        wsOpenReply(false, callback, wsTask)
                    }
                }
            }

        })
        wsTask.startTimeoutTimer()
        wsTask.sendOpenDoor()
    }

    private fun openDoorById(room: UNAccessRoom?, equipmentId: String, callback: UNOpenDoorCallBack?) {
        var equipment = UNAccessEquipment()
        equipment.equipmentID = equipmentId
        openDoor(room, equipment, callback)
    }

    fun equipmentOpenDoor(room: UNAccessRoom?, equipment: UNAccessEquipment?, callback: UNOpenDoorCallBack?) {
        // Throws NullPointerException if equipment is null.
        openDoor(room, equipment!!, callback)
    }

    fun equipmentOpenDoorSingle(room: UNAccessRoom?, equipmentId: String, callback: UNOpenDoorCallBack?) {
        openDoorById(room,equipmentId,callback)
    }

    //批量开锁(优先返回开锁成功的状态)
    fun newOpenDoor(
        room: UNAccessRoom,
        equipments: List<UNAccessEquipment>,
        callback: UNOpenDoorCallBack
    ) {
        openCallback = callback
        // An empty list gives a total of 0 with no tasks started, so the callback is never called.
        totalCount = equipments.size
        repliedCount = 0
        equipments.forEach {
            // No per-call callback here, so the batch result arrives only through openCallback.
            equipmentOpenDoor(room,it,null)
        }
    }

    //单一开锁
    fun newOpenDoorSingle(room: UNAccessRoom, equipmentId: String, callback: UNOpenDoorCallBack) {
        openCallback = callback
        totalCount = 1
        repliedCount = 0
        equipmentOpenDoorSingle(room,equipmentId,null)
    }

    /**
     * Example with 3 devices: replies fail, success, fail give repliedCount 1, then a true
     * callback and a cleared callback, so the last failure is ignored; three failures bring
     * repliedCount to 3, which equals totalCount, so false is reported.
     */
    fun openReply(success: Boolean) {
        openCallback?.let {
            if (success) {
                openCallback?.openCallBack(true)
                openCallback = null
            } else {
                repliedCount++
                //开锁失败，判断开锁的设备回调次数，失败状态
                if (repliedCount == totalCount) {
                    openCallback?.openCallBack(false)
                    openCallback = null
                }
            }
        }?: run {
            // Replies that arrive after the result was reported, or with no pending callback, are
            // dropped.
            return
        }
    }

    fun wsOpenReply(success:Boolean,callback: UNOpenDoorCallBack?, task: WsTask) {
        openReply(success)
        callback?.run {
            openCallBack(success)
        }
        // Unregistering after notifying stops this task from delivering further replies.
        task.unRegisterWs()
    }

    interface UNOpenDoorCallBack {
        fun openCallBack(success: Boolean)
    }
}
