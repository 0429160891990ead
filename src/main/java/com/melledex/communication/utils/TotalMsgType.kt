/*
 * Holds the string values of the msgType field. ConcatToSendMsg tests them with ==, so each one
 * must match the transmitted text exactly, case included.
 */
package com.melledex.communication.utils

object TotalMsgType {
    /**
     * *******************  消息类型 TYPE  ******************
     */
    const val OPEN:String           = "open" //开门申请
    const val OPEN_REPLY:String     = "open_reply"  //开门回复
    /**
     * This value has no underscore, so the contains("call_") check in ConcatToSendMsg adds no log
     * fields for it.
     */
    const val CALL:String           = "call" //呼叫
    /**
     * Its value does not start with "call_" despite the name, so that check does not match it
     * either.
     */
    const val CALL_IMG:String       = "msg_im_thumb" //通话期间图片
    const val CALL_ACCEPT:String    = "call_accept" //接听
    const val CALL_REJECT:String    = "call_reject" //拒绝
    const val CALL_CANCEL:String    = "call_cancel" //取消
    const val CALL_TIMEOUT:String   = "call_timeout" //呼叫超时
    const val CALL_END:String       = "call_end" //结束客户端主动结束呼叫信号
    const val CALL_ACCEPTED:String  = "call_accepted" // 监控端重回监控时收到的call_accepted
    const val HAND:String           = "hand" //呼叫 心跳包
    const val HOUSES_ADD:String     = "houses_add" //推送当前用户被分配新房子
    const val HOUSES_DELETE:String  = "houses_delete" //删除房子
    const val HOUSES_MODIFY:String  = "houses_modify" //修改房子
    const val STATUS:String         = "status" //修改用户在线状态

}
