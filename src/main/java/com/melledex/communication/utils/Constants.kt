/*
 * Holds compile-time settings shared by the communication code: environment codes, MQTT connection
 * and topic values, QoS levels, online status values and reconnect limits.
 */
package com.melledex.communication.utils

object Constants {
    /**
     *  环境类型
     */
    const val DEV = 0
    const val TEST = 1
    const val RELEASE = 2

    /**
     * MQTT连接 IP
     */
    const val BrokerOne  = "tcp://203.0.113.10:1883"
    const val BrokerTwo  ="tcp://203.0.113.10:1884"
    const val UserName   = "admin"
    const val Password   = "<MQTT_PASSWORD>"
    const val BaseTopic  = "si"
    const val SignatureDeco = "/mqtt/"
    const val DevDecoration = "_dev"
    const val TestDecoration = "_test"
    /**
     * This is the same suffix that SendACKMsg appends to msgType by hand.
     */
    const val SuffixACK = "_ack"
    /**
     * TAG 标识
     */
    const val TAG_1  = "zbv_mqtt"

    /**
     * 服务质量和连接状态
     */
    const val AtMostOnce  = 0 //最多送达一次
    const val AtLeastOnce = 1 //至少送达一次
    const val ExactlyOnce = 2 //确保到达一次

    const val OffLine = 0
    const val OnLine = 1

    /**
     * This limit is separate from Max_Reconn_Count below, which applies to the web socket
     * according to its heading comment.
     */
    const val MaxReconnNums = 3 //最大重连次数
    const val KeepAliveInterval = 20
    const val ConnTimeout = 10

    /**
     * Web socket TimeOut Count
     */
    const val Max_Reconn_Count = 9
    /**
     * 1 * 1000 evaluates to 1000, stored as a Long.
     */
    const val RECONNECT_INTERVAL = (1 * 1000).toLong() //重连间隔
}
