/*
 * Drives one call or door-open session over a shared websocket connection. The caller first sets
 * the session fields with initNeededParams and then registers a UNWSTaskCallBack with
 * registerToWs, which subscribes to the connection under the current sessionId. The send methods
 * build call_accept, call_end, call_reject or open messages from those fields. Incoming messages
 * for the session are turned into the integer wsReply_* codes and passed to the callback. An
 * optional Timer reports wsReply_timeout unless an open_reply arrives first, and unRegisterWs
 * stops the timer, drops the callback and unsubscribes the sessionId.
 */
package com.brirolor.meiguanggong.communicationTask

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.un.base.config.userConfig
import com.un.base.deviceHandel.NeedRoom
import com.un.utils_.XLogUtils
import com.un.utils_.toJsonString
import com.melledex.communication.bean.LogInfoMsg
import com.melledex.communication.bean.MessageBody
import com.melledex.communication.network.WSResultInterface
import com.melledex.communication.utils.ConcatMsgHelper
import com.melledex.communication.websocket.CommunicationBootStrap
import java.util.Timer
import java.util.TimerTask

class WsTask {

    var callBack:UNWSTaskCallBack? = null
    /**
     * The callback is stored before the sessionId check, so initNeededParams must run first or
     * this throws after replacing callBack.
     */
    fun registerToWs(callBack:UNWSTaskCallBack){
        this.callBack = callBack
        if (sessionId == null){
            throw IllegalStateException("register sessionId dont be null")
        }
        XLogUtils.i("wsTask 局部ws监听 注册监听registerToWs", "WsTask")
        CommunicationBootStrap.instance.registerCallback(
            sessionId!!, object : WSResultInterface {
                // This path calls wsReply directly on whatever thread the bootstrap uses, then
                // calls connect(true) on it.
                override fun occurException(e: Throwable?) {
                    XLogUtils.e("occurException open door failed",e,"WsTask")
                    callBack.wsReply(wsReply_Exception)

                    CommunicationBootStrap.instance.connect(true)
                }

                override fun onReceivedMsg(msgJson: String) {
                    // Parsing and every wsReply below run on the main thread through mHandler, so
                    // the callback may touch UI.
                    mHandler.post {
                        val messageBody = Gson().fromJson(msgJson, MessageBody::class.java)
                        // Messages carrying another session's id are dropped even though the
                        // subscription is keyed by sessionId.
                        if (messageBody.sessionId != sessionId){
                            XLogUtils.w("ws onReceivedMsg not same sessionId over", "WsTask")
                            return@post
                        }
                        when (messageBody.msgType) {
                            "open_reply" -> {
                                // Only open_reply stops the timeout timer, and every other message
                                // type leaves it running.
                                cancelTimeoutTimer()
                                // Any status other than exactly "success" counts as a failed door
                                // open.
                                if (messageBody.body!!.status ==  "success"){
                                    callBack.wsReply(wsReply_openDoorSuccess)
                                }else{
                                    callBack.wsReply(wsReply_openDoorFail)
                                }
                            }
                            "call_accepted" -> {
                                callBack.wsReply(wsReply_callAccepted)
                            }
                            "call_cancel" -> {
                                callBack.wsReply(wsReply_callCancel)
                            }
                            "call_timeout" -> {
                                callBack.wsReply(wsReply_callTimeout)
                            }
                            "call_end" -> {
                                callBack.wsReply(wsReply_callEnd)
                            }
                            "msg_im_thumb" ->{
                                // Only this reply also hands over the raw JSON, so the receiver
                                // can read the thumbnail payload itself, and message types not
                                // listed here are ignored.
                                callBack.wsReply(wsReply_Img,msgJson)
                            }
                            else ->{

                            }
                        }

                    }
                }
            })
    }

    var equipID:String? = null
    //发送接收邀请消息
    //type: call_accept
    fun sendCallAccept(){
        // Unlike sendOpenDoor, missing parameters throw instead of being reported through the
        // callback.
        if (equipID.isNullOrEmpty()){
            throw IllegalStateException("callAccept equipID dont be null or empty")
        }
        if (sessionId == null){
            throw IllegalStateException("callAccept sessionId dont be null")
        }
        val userId = userConfig.userId
        // The message is assembled entirely from fields set by initNeededParams plus the current
        // user id, and the log payload is null when no room was given.
        val wsMsg = ConcatMsgHelper.ConcatToSendMsg(
            "call_accept",
            sessionId!!,
            1,
            equipID, userId,
            roomId, newVideo,
            concatFromSelfMsg(unAccessRoom,
            ), false
        )
        // A send failure is only logged, and the callback hears nothing.
        try {
            CommunicationBootStrap.instance.sendWSMsg(wsMsg)
        }catch (ex:Exception){
            XLogUtils.e("sendCallAccept: 发送接收呼叫的消息报错",ex,"WsTask")
        }
    }

    /**
     * 通话结束
     */
    fun sendCallEnd(){
        // Same preconditions and message layout as sendCallAccept, with the type call_end.
        if (equipID.isNullOrEmpty()){
            throw IllegalStateException("callEnd equipID dont be null or empty")
        }
        if (sessionId == null){
            throw IllegalStateException("callEnd sessionId dont be null")
        }
        val userId = userConfig.userId
        val wsMsg = ConcatMsgHelper.ConcatToSendMsg(
            "call_end",
            sessionId!!,
            1,
            equipID, userId,
            roomId, newVideo,
            concatFromSelfMsg(unAccessRoom), false
        )
        try {
            CommunicationBootStrap.instance.sendWSMsg(wsMsg)
        }catch (ex:Exception){
            XLogUtils.e("sendCallEnd: 发送呼叫结束消息报错",ex,"WsTask")
        }
    }
    /**
     * 通话拒绝
     */
    fun sendCallReject(){
        // Same preconditions and message layout as sendCallAccept, with the type call_reject.
        if (equipID.isNullOrEmpty()){
            throw IllegalStateException("callReject equipID dont be null or empty")
        }
        if (sessionId == null){
            throw IllegalStateException("callReject sessionId dont be null")
        }
        val userId = userConfig.userId
        val wsMsg = ConcatMsgHelper.ConcatToSendMsg(
            "call_reject",
            sessionId!!,
            1,
            equipID, userId,
            roomId, newVideo,
            concatFromSelfMsg(unAccessRoom),
            false
        )
        try {
            CommunicationBootStrap.instance.sendWSMsg(wsMsg)
        }catch (ex:Exception){
            XLogUtils.e("sendCallReject: 发送拒绝接听消息报错",ex,"WsTask")
        }
    }
    var roomId:String? = null
    var newVideo = 0
    /**
     * Every failure here is reported as a reply code rather than thrown, and callBack? lets it run
     * before registerToWs.
     */
    fun sendOpenDoor(){
        if (equipID.isNullOrEmpty()){
            XLogUtils.w("sendOpenDoor: 开门失败 设备id为空", "WsTask")
            callBack?.wsReply(wsReply_openDoorFail)
            return
        }
        if (sessionId == null){
            XLogUtils.w("sendOpenDoor: 开门失败 sessionId 为空", "WsTask")
            callBack?.wsReply(wsReply_openDoorFail)
            return
        }
        val userId = userConfig.userId
        val wsMsg = ConcatMsgHelper.ConcatToSendMsg("open",
            sessionId!!, 1, equipID,
            userId, roomId, newVideo,
            concatFromSelfMsg(unAccessRoom),false)
        // The message is sent only when the bootstrap reports both connected and logged in.
        // Otherwise wsReply_WaitOnce tells the caller to try again, and this method does not start
        // the timeout timer itself.
        if (CommunicationBootStrap.instance.isConnected() && CommunicationBootStrap.instance.isLoginIn()){
            try {
                CommunicationBootStrap.instance.sendWSMsg(wsMsg)
            }catch (ex:Exception){
                XLogUtils.e("sendOpenDoor: 开门报错",ex,"WsTask")
                callBack?.wsReply(wsReply_Exception)
            }
        }else{
            XLogUtils.i("sendOpenDoor: 开门失败 没有连接成功或者没有登录", "WsTask")
            callBack?.wsReply(wsReply_WaitOnce)
        }
    }
    var sessionId:String? = null
    var unAccessRoom:NeedRoom?  = null

    /**
     * Overwrites all five session fields on every call, so omitting newVideo or roomId resets them
     * to 0 and null.
     */
    fun initNeededParams(sessionId:String,equipID:String?,  unAccessRoom: NeedRoom?,newVideo:Int = 0,roomId:String? = null){
        XLogUtils.i("wsTask 局部ws监听 初始化 initNeededParams ${sessionId} ${equipID} ${unAccessRoom?.toJsonString()} ${roomId}", "WsTask")
        this.sessionId = sessionId
        this.equipID = equipID
        this.unAccessRoom = unAccessRoom
        this.newVideo = newVideo
        this.roomId = roomId
    }


    /**
     * Reply codes passed to UNWSTaskCallBack.wsReply, each value distinct from 1 to 10.
     */
    val wsReply_openDoorSuccess = 1
    val wsReply_openDoorFail = 2
    val wsReply_callAccepted =3
    val wsReply_callTimeout =4
    val wsReply_callCancel = 5
    val wsReply_callEnd = 6
    val wsReply_timeout = 7
    val wsReply_Exception = 8
    val wsReply_WaitOnce = 9
    val wsReply_Img = 10
    /**
     * Used as a millisecond delay by Timer.schedule, so 10*1000 gives 10000 ms, which is ten
     * seconds.
     */
    val timeout_time = 10*1000 //10秒
    private var timer:Timer? = null

    val mHandler = Handler(Looper.getMainLooper())

    /**
     * Returns null when no room is given. Otherwise it copies the room's community, unit and room
     * ids and names, plus the current user's mobile and name from userConfig.
     */
    fun concatFromSelfMsg(unAccessRoom: NeedRoom?):LogInfoMsg?{
        unAccessRoom?.apply {
            val logInfoMsg = LogInfoMsg()
            logInfoMsg.coId = communityID
            logInfoMsg.coName = communityName
            logInfoMsg.csId = unitID
            logInfoMsg.csFullName = unitFullname
            logInfoMsg.rId = roomID
            logInfoMsg.rName = roomName
            logInfoMsg.hMobile = userConfig.mobile
            logInfoMsg.hName = userConfig.userName
            // This return leaves concatFromSelfMsg itself, not only the apply block.
            return logInfoMsg
        }
        return null
    }

    /**
     * Can be called from the main thread or from the Timer's own thread when it fires.
     */
    fun cancelTimeoutTimer(){
        timer?.apply {
            cancel()
            timer = null
        }
    }

    /**
     * The value is a delay in milliseconds despite the parameter name, so the default 10000 fires
     * after ten seconds. Cancelling first keeps at most one pending timeout.
     */
    fun startTimeoutTimer(timeoutSec:Int = timeout_time){
        cancelTimeoutTimer()
        if (timer == null){
            timer = Timer()
        }
        timer!!.schedule(object :TimerTask(){
            // Runs on the Timer's background thread, so wsReply_timeout, unlike the message
            // replies, does not arrive on the main thread.
            override fun run() {
                cancelTimeoutTimer()
                callBack?.wsReply(wsReply_timeout)
            }
        },timeoutSec.toLong())
    }

    /**
     * Relies on sessionId still holding the id used in registerToWs to remove the right
     * subscription.
     */
    fun unRegisterWs(){
        XLogUtils.i("wsTask 局部ws监听 解绑 unRegisterWs", "WsTask")
        cancelTimeoutTimer()
        callBack = null
        sessionId?.let {
            CommunicationBootStrap.instance.unRegisterCallback(it)
        }
    }

    companion object
}
