/*
 * Runs WebSocket connect and teardown on its own background looper through one lazily built shared
 * instance. startWSConnect registers the message entry if needed and returns early when already
 * logged in; otherwise it queues a connect message. The handler callback builds the signed URL and
 * connects. endWSConnect queues a teardown message, which runs destroyConnection on that thread.
 */
package com.brirolor.meiguanggong.pages.main2

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.brirolor.meiguanggong.UnApplication
import com.un.base.network.ws.WebSocketEncryptionAndDecryption
import com.un.encrypt.EncryptionAndDecryption
import com.un.utils_.XLogUtils
import com.melledex.communication.websocket.CommunicationBootStrap
import java.net.URLEncoder
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class WSConnectUtil private constructor() {
    var wsThread = HandlerThread("ws_connect")
    /**
     * Message 7 connects using the url and user id from the bundle, and message 8 tears the
     * connection down. Returning true marks every message as handled.
     */
    private val callback = Handler.Callback { msg ->
        when (msg.what) {
            // start the connection
            7 -> {
                val data = msg.data
                val wsUrl = data.getString("ws_url")
                val userId = data.getString("user_id")
                XLogUtils.i("收到开始连接ws handler消息: url = $wsUrl userId = $userId", TAG)
                // The sign parameter is the signature of the user id, URL-encoded as UTF-8. A
                // missing user id throws here, outside the try block, so that failure is not
                // logged as a connect failure.
                CommunicationBootStrap.instance.initNetty("ws://$wsUrl?uid=$userId&sign=${URLEncoder.encode(EncryptionAndDecryption.sign(userId!!),"utf-8")}",userId)
                try {
                    CommunicationBootStrap.instance.connect()
                } catch (e: Exception) {
                    XLogUtils.e("ws:$wsUrl 连接失败", e, TAG)
                }
            }
            // end the connection
            8 -> {
                XLogUtils.i("收到结束ws handler消息", TAG)
                destroyConnection()
            }
        }
        true
    }

    var handler: Handler

    /**
     * The thread must be started before its looper is read, because the Handler is bound to that
     * looper. Message encryption is set once here for the shared instance.
     */
    init {
        wsThread.start()
        handler = Handler(wsThread.looper, callback)
        // ws消息加解密
        CommunicationBootStrap.instance.setMessageTransitProcessing(WebSocketEncryptionAndDecryption())
    }

    fun destroyConnection() {
        // ws结束
        CommunicationBootStrap.instance.destroyWS()
        // 注销掉ws的消息接收
        CommunicationBootStrap.instance.unRegisterMsgCallback()
        CommunicationBootStrap.instance.unRegisterAllCallback()
        // When called off the ws thread, drops any queued start or stop message, so a pending
        // connect cannot run after teardown. On the ws thread, queued messages are later requests.
        if (Looper.myLooper() != wsThread.looper) {
            handler.removeCallbacksAndMessages(null)
        }

        // 清除掉对应的handler
        CommunicationBootStrap.instance.clearConnMsgHandler()
    }

    fun endWSConnect() {
        XLogUtils.d("WSConnectUtil endWSConnect",TAG)
        handler.sendEmptyMessage(8)
    }

    fun startWSConnect(wsUrl: String, userId: String) {
        XLogUtils.i("开始进行ws连接 url = $wsUrl;userId = $userId", TAG)

        // 进行消息入口注册
        if (!CommunicationBootStrap.instance.hadExistMsgCallback()) {
            UnApplication.wsMsgEnter()
        }
        // The check comes after the callback registration, so the message entry is in place even
        // when no new connect is queued.
        if (CommunicationBootStrap.instance.isLoginIn()) {
            XLogUtils.i("ws 已经注册,直接返回", TAG)
            return
        }
        val message = handler.obtainMessage()
        message.what = 7
        val bundle = Bundle()
        bundle.putString("ws_url", wsUrl)
        bundle.putString("user_id", userId)
        message.data = bundle
        handler.sendMessage(message)
    }

    companion object {
        const val TAG = "WSConnectUtil"
        /**
         * Synchronized lazy creation means the thread and handler are built only once, on the
         * first access to wsConnectInstance.
         */
        private val lazyInstance: Lazy<WSConnectUtil> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WSConnectUtil()
        }
        val wsConnectInstance by lazyInstance
    }
}
