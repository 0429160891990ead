/*
 * Contract each push message handler implements to process one parsed message.
 */
package com.brirolor.meiguanggong.push

/**
 * 推送消息处理类
 * **/
interface MessageHandleInterface {
    fun handle(pushMessageBean: PushMessageBean)
}
