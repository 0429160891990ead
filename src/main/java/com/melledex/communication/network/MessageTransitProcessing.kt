package com.melledex.communication.network

import com.un.base.network.EncryptionAndDecryption

interface MessageTransitProcessing {
    /**
     * 接收消息之前对消息的解密处理
     * @param msg 待处理的
     * @return 处理完成可以是数据就返回不需要处理就返回原信息
     */
    @Throws(EncryptionAndDecryption.EncryptionAndDecryptionException::class)
    fun onReceive(msg: String): String {
        return msg
    }

    /**
     * 发送消息之前对消息的加密处理
     * @param msg 待处理的
     * @return 处理完成可以是数据就返回不需要处理就返回原信息
     */
    @Throws(EncryptionAndDecryption.EncryptionAndDecryptionException::class)
    fun onSend(msg: String): String {
        return msg
    }
}
