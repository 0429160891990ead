/*
 * Acts as the WebSocket message transit hook: incoming text is parsed as an encrypted request and
 * decrypted, and outgoing text is encrypted. Before encryption, an outgoing handshake message gets
 * the current access token written into its body.
 */
package com.un.base.network.ws

import com.google.gson.Gson
import com.un.base.config.loginConfig
import com.un.base.network.EncryptionAndDecryption
import com.un.utils_.XLogUtils
import com.un.utils_.getGson
import com.un.utils_.toJsonString
import com.melledex.communication.bean.MessageBody
import com.melledex.communication.network.MessageTransitProcessing

class WebSocketEncryptionAndDecryption : MessageTransitProcessing {
    companion object {}

    override fun onReceive(msg: String): String {
        val req: EncryptionAndDecryption.Req =
            getGson().fromJson(msg, EncryptionAndDecryption.Req::class.java)
        // The whole incoming string must parse as a Req, and the returned plain text comes from
        // decrypt.
        return EncryptionAndDecryption.decrypt(req)
    }

    override fun onSend(msg: String): String {
        val fromJson = Gson().fromJson(
            msg, MessageBody::class.java
        )
        var toEncrypt = msg
        // Only handshake messages are serialized again, so a handshake with a null body is still
        // serialized, unchanged; all other messages are encrypted exactly as received.
        if (fromJson.msgType == "hand") {
            if (fromJson.body == null) {
                XLogUtils.i("onSend: 发送握手消息,但是消息体为空", "WebSocketEncryptionAndD")
            } else {
                XLogUtils.i("onSend: 设置握手消息的appToken", "WebSocketEncryptionAndD")
                fromJson.body!!.appToken = loginConfig.accessToken
            }
            //重新序列化一次
            toEncrypt = Gson().toJson(fromJson)
        }
        return EncryptionAndDecryption.encryption(toEncrypt).toJsonString()
    }
}
