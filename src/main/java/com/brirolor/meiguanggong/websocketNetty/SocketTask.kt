/*
 * Builds session-tagged command messages for calls and door opening, sends them through
 * NettyBootStrap.instance, and turns incoming messages into integer reply codes for callBack.
 * Incoming messages count only when their sessionId equals the one this instance stamps on its
 * outgoing commands, which getSystemMessage creates on first use. A one-shot Timer started by
 * startTimeOut reports socketReply_timeout unless an "open_reply" cancels it first. The expected
 * order is: set callBack and the ids, send a command, then call startTimeOut.
 */
package com.brirolor.meiguanggong.websocketNetty

import android.text.TextUtils
import com.brirolor.meiguanggong.communicationTask.Message
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

class SocketTask {
    /**
     * Filled by the first getSystemMessage call unless assigned earlier, then reused for every
     * later message of this instance.
     */
    var sessionId:String? = null;
    /**
     * The send methods return silently when this is null or empty.
     */
    var wsEquipmentID:String? = null;
    var wsRoomID:String? = null;

    /**
     * While this is null, receiveMessage ignores everything and the timer fires without reporting.
     */
    var callBack: UNSocketTaskCallBack? = null;

    /**
     * Codes passed to socketReply: 1–6 come from server messages, 7 from the local timer, and 8 is
     * not sent anywhere in this class.
     */
    val socketReply_openDoorSuccess = 1;
    val socketReply_openDoorFail = 2;
    val socketReply_callAccepted = 3;
    val socketReply_callTimeout = 4;
    val socketReply_callCancel = 5;
    val socketReply_callEnd = 6;
    val socketReply_timeout = 7;
    val socketReply_disconnect = 8;

    fun receiveMessage(message: Message) {
        // Messages whose sessionId differs from this instance's are dropped, so replies to other
        // sessions never reach callBack.
        if (callBack == null) return;
        if (message.sessionId != sessionId) return;

        // Any msgType not listed here is ignored without a reply.
        when (message.msgType) {
            "open_reply" -> {
                // Only "open_reply" cancels the timeout, so the call_* messages leave a running
                // timer in place.
                stopTimeoutTimer();
                // Any status other than exactly "success" is reported as a failure, and a missing
                // body throws here.
                if (message.body!!.status == "success") {
                    callBack!!.socketReply(socketReply_openDoorSuccess);
                } else {
                    callBack!!.socketReply(socketReply_openDoorFail);
                }
            }

            "call_timeout" -> {
                callBack!!.socketReply(socketReply_callTimeout);
            }

            "call_accepted" -> {
                callBack!!.socketReply(socketReply_callAccepted);
            }

            "call_cancel" -> {
                callBack!!.socketReply(socketReply_callCancel);
            }

            "call_end" -> {
                callBack!!.socketReply(socketReply_callEnd);
            }
        }
    }

    fun sendCallAccept() {
        // Accept, reject and end all need both ids, because their commands carry a room id.
        if (TextUtils.isEmpty(wsEquipmentID)||TextUtils.isEmpty(wsRoomID)) return;

        val message = callAcceptCommond(wsEquipmentID!!,wsRoomID!!);
        NettyBootStrap.instance.sendMessage(message);
    }

    fun sendCallReject() {
        if (TextUtils.isEmpty(wsEquipmentID)||TextUtils.isEmpty(wsRoomID)) return;

        val message = callRejectCommand(wsEquipmentID!!,wsRoomID!!);
        NettyBootStrap.instance.sendMessage(message);
    }

    fun sendCallEnd() {
        if (TextUtils.isEmpty(wsEquipmentID)||TextUtils.isEmpty(wsRoomID)) return;

        val message = callEndCommand(wsEquipmentID!!,wsRoomID!!);
        NettyBootStrap.instance.sendMessage(message);
    }

    fun sendOpenDoor() {
        // Opening the door needs only the equipment id, because the open command carries no room
        // id.
        if (TextUtils.isEmpty(wsEquipmentID)) return;

        val message = openDoorCommand(wsEquipmentID!!);
        NettyBootStrap.instance.sendMessage(message);
    }

    ///////////////////////////////////////////////
    //** websocket commond serial */
    ///////////////////////////////////////////////
    fun callCommond(equipmentID: String): Message {
        // senderId is read from the stored "userID" each time a command is built.
        val message = getSystemMessage("call")
        val body = Message.Body()
        body.senderId = SharedPreferencesUtil.getString("userID");
        body.receiverId = equipmentID;
        message.body = body;
        return message
    }

    fun callAcceptCommond(equipmentID: String,roomID: String): Message {
        val message = getSystemMessage("call_accept")
        val body = Message.Body()
        body.senderId = SharedPreferencesUtil.getString("userID");
        body.receiverId = equipmentID;
        body.roomId = roomID;
        message.body = body;
        return message
    }

    fun callRejectCommand(equipmentID: String,roomID: String): Message {
        val message = getSystemMessage("call_reject")
        val body = Message.Body()
        body.senderId = SharedPreferencesUtil.getString("userID");
        body.receiverId = equipmentID;
        body.roomId = roomID;
        message.body = body;
        return message
    }

    private fun callEndCommand(equipmentID: String, roomID: String): Message {
        val message = getSystemMessage("call_end")
        val body = Message.Body()
        body.senderId = SharedPreferencesUtil.getString("userID");
        body.receiverId = equipmentID;
        body.roomId = roomID;
        message.body = body;
        return message
    }

    fun openDoorCommand(equipmentID: String): Message {
        val message = getSystemMessage("open")
        val body = Message.Body()
        body.senderId = SharedPreferencesUtil.getString("userID");
        body.receiverId = equipmentID;
        message.body = body;
        return message
    }

    fun getSystemMessage(msgType: String): Message {
        // Created lazily so that all commands from one instance share a session, for example a
        // "call" and its later "call_end".
        if (sessionId == null) sessionId = UUID.randomUUID().toString();
        val message = Message()
        // Each message gets a fresh id, even within the same session.
        message.msgId = UUID.randomUUID().toString();
        message.sessionId = sessionId;
        message.msgType = msgType;
        message.version = "v1.0";
        return message;
    }

    //** message timer serial */
    val timeout_time = 10*1000;
    private var timeoutTimer: Timer? = null

    fun startTimeOut() {
        startTimeoutTimer(timeout_time);
    }
    private fun startTimeoutTimer(timeoutSec: Int) {
        // Cancels any pending timeout first, so a restart gives a full new period. A new Timer is
        // needed because a cancelled Timer cannot schedule again.
        stopTimeoutTimer();
        if (timeoutTimer == null) timeoutTimer = Timer()

        timeoutTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the Timer's background thread, so callBack is invoked off the main
                // thread.
                stopTimeoutTimer();
                if (callBack != null) callBack!!.socketReply(socketReply_timeout);
            }
        }, timeoutSec.toLong());
    }

    /**
     * After cancel the Timer is discarded, and the next start creates a fresh one.
     */
    private fun stopTimeoutTimer() {
        if (timeoutTimer != null) {
            timeoutTimer!!.cancel();
            timeoutTimer = null
        }
    }

}
