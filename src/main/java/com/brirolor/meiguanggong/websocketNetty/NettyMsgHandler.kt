/*
 * Handles text frames for a Netty websocket client. Each incoming JSON string becomes a Message
 * and is acknowledged; it then goes to a registered SocketTask with the same sessionId or, for an
 * incoming call, opens the video-call screen. The handshake reply creates the task list, so
 * addTask does nothing until "hand_ack" arrives, and each new handshake discards the earlier
 * tasks. Outgoing messages go as JSON through the shared NettyBootStrap channel. Idle events send
 * a ping, and an unregistered channel schedules a reconnect one second later.
 */
package com.brirolor.meiguanggong.websocketNetty

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.brirolor.meiguanggong.communicationTask.Message
import com.brirolor.meiguanggong.ActivityStackManager
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.datamanager.UNDataUtil
import com.brirolor.meiguanggong.pages.videoCall.VideoCallActivity
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.meiguanggong.util.SimpleLogUtils
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelHandlerContext
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import java.util.UUID
import java.util.concurrent.TimeUnit

class NettyMsgHandler(private val client: NettyBootStrap) : NettyChannelHandler("client") {
    companion object {
        const val SEND_MSG_TAG = "发送消息="
        private const val RECEIVE_MSG_TAG = "收到消息="
    }

    /**
     * Stays null until the handshake ack arrives, and while it is null addTask and taskMsgLooper
     * do nothing.
     */
    var taskList: ArrayList<SocketTask>? = null


    override fun handleData(channelHandlerContext: ChannelHandlerContext, msg: String) {
        Log.e(RECEIVE_MSG_TAG, msg)
        receiveMsg(msg)
    }

    // 处理接收到的消息
    fun receiveMsg(msg: String) {
        SimpleLogUtils.logE("receiveMsg = $msg", null)
        if (TextUtils.isEmpty(msg)) {
            return
        }
        val message = Gson().fromJson<Message>(msg, Message::class.java)
        // Returns both for a null parse result and for a missing type, so the lines below can use
        // message directly.
        if (message?.msgType.isNullOrEmpty()) {
            return
        }

        // Handshake replies reset taskList to a new empty list and are not acknowledged back.
        if (message.msgType == MsgType.HAND_ACK) { //握手成功
            Log.e(RECEIVE_MSG_TAG,"握手成功")
            taskList = ArrayList()
            return
        }

        // Any type that contains "_ack" counts as a receipt and is neither acknowledged nor
        // routed, so receipts never bounce back and forth.
        if (checkMessageAck(message)) {//接收结果回执
            return
        }

        // Every other message is acknowledged before routing, even if no task or call handler uses
        // it.
        sendAck(message)//发送消息回执

        // If a task is registered for the session, it takes the message, so a "call" in such a
        // session does not open the video screen.
        if (taskMsgLooper(message)) {
            return
        }

        if (message.msgType == MsgType.CALL) { //设备呼叫
            jumpVideoActivity(message)
        }
    }

    fun checkMessageAck(message: Message): Boolean {
        // Matches the suffix anywhere in the type: "call_accept_ack" gives true and "call_accept"
        // gives false. msgType must be non-null, which receiveMsg checks first.
        return message.msgType!!.contains("_ack")
    }

    fun sendAck(message: Message) {
        val reply = Message()
        // "call" becomes "call_ack", and msgId and sessionId are echoed so the peer can pair the
        // receipt with its message. The incoming message must carry a body, or the !! on tid
        // throws.
        reply.msgType = message.msgType+"_ack"
        reply.msgId = message.msgId
        reply.sessionId = message.sessionId
        val replyBody = Message.Body()
        replyBody.tid = message.body!!.tid
        reply.body = replyBody
        sendMessage(reply)
    }

    fun sendHandMessage() {
        val message = Message()
        // Uses fresh random ids each time; the "hand_ack" reply comes back through receiveMsg,
        // which then creates the task list.
        message.msgId = UUID.randomUUID().toString()
        message.sessionId = UUID.randomUUID().toString()
        message.msgType = MsgType.HAND
        message.version = "v1.0"
        val body = Message.Body()
        body.senderId = SharedPreferencesUtil.getString("userID")
        message.body = body
        sendMessage(message)
    }

    //发送消息
    fun sendMessage(msg: Message) {
        val strMsg = Gson().toJson(msg)
        if (!TextUtils.isEmpty(strMsg)) {
            Log.e(SEND_MSG_TAG, strMsg)
            // Writes through the shared NettyBootStrap instance, not the client given to the
            // constructor. If there is no channel or it is inactive, the message is dropped with
            // no failure logged.
            val channel = NettyBootStrap.instance.channel
            channel?.let {
                it.run {
                    if (isActive) {
                        val textWebSocketFrame = TextWebSocketFrame(strMsg)
                        // writeAndFlush returns at once, and the listener only logs the outcome
                        // when the write completes; nothing is retried.
                        val future: ChannelFuture = it.writeAndFlush(textWebSocketFrame)
                        future.addListener { it ->
                            if (it.isSuccess) {
                                Log.e(SEND_MSG_TAG, "发送消息成功")
                            }else
                            {
                                Log.e(SEND_MSG_TAG, "发送消息失败")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun taskMsgLooper(message: Message): Boolean {
        taskList?.run {
            // The return true inside forEach exits taskMsgLooper itself, so only the first task
            // with a matching sessionId gets the message.
            this.forEach { task ->
                if (task.sessionId == message.sessionId) {
                    task.receiveMessage(message)
                    return true
                }
            }
        }
        return false
    }

    fun addTask(task: SocketTask) {
        taskList?.add(task)
    }


    fun removeTask(sessionId: String) {
        if (taskList.isNullOrEmpty()) {
            return
        }
        // Returning right after the remove means the loop never keeps iterating a list it has just
        // changed, which would throw ConcurrentModificationException. The scan also stops,
        // removing nothing, when sessionId is empty or when it reaches a task whose sessionId is
        // empty.
        for (task in taskList!!) {
            if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(task.sessionId)) {
                return
            }
            if (task.sessionId == sessionId) {
                taskList!!.remove(task)
                return
            }
        }

    }

    override fun handleAllIdle(ctx: ChannelHandlerContext) {
        super.handleAllIdle(ctx)
        // After the base handling, each all-idle event sends a ping on the same context.
        sendPingMsg(ctx)
    }

    private fun jumpVideoActivity(message: Message) {
        var equipment: UNAccessEquipment? = null
        var room: UNAccessRoom? = null
        message.body?.let {
            // The sender id finds the calling equipment and the receiver id finds the room. The
            // room may stay null and is passed on as null, but a missing equipment drops the call.
            equipment = UNDataUtil.findEquipmentWithID(it.senderId)
            room = UNDataUtil.findRoomWithID(it.receiverId)
        }
        if (equipment == null) {
            return
        }
        // The screen is started from the current activity; if there is none, the call is ignored.
        val activity = ActivityStackManager.getInstance()?.currentActivity
        activity?.let {
            VideoCallActivity.startActivity(it, true, message, room, equipment!!)
        }

    }

    override fun channelInactive(ctx: ChannelHandlerContext) {
        SimpleLogUtils.logE("channelInactive")
        super.channelInactive(ctx)
    }


    override fun channelUnregistered(ctx: ChannelHandlerContext?) {
        SimpleLogUtils.logE("channelUnregistered")
        super.channelUnregistered(ctx)
        ctx?.let {
            val channel = it.channel()
            channel?.run {
                // 连接断开后一秒重连
                this.eventLoop()?.run {
                    // Runs the reconnect on the channel's own event loop one second after every
                    // unregistration, whatever caused it.
                    this.schedule(Runnable {client.doConnect()}, 1, TimeUnit.SECONDS)
                }

            }

        }
    }
}
