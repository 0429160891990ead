/*
 * Receives the Getui push SDK's callbacks in a GTIntentService subclass and, for most of them,
 * only writes them to the log. The client ID callback is the only one that changes app state: it
 * saves the ID in appConfig.cid and, when loginConfig.login is true, reports phone info through
 * LoginPushHandle. Command results are routed by their action code to one of four handlers. Each
 * handler casts the message to its concrete type, maps the result code to readable text and logs
 * it. Pass-through messages are logged field by field, with the payload decoded to text.
 */
package com.brirolor.meiguanggong.push.getui

import android.content.Context
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.FeedbackCmdMessage
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.SetTagCmdMessage
import com.igexin.sdk.message.UnBindAliasCmdMessage
import com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient.LoginPushHandle
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.utils_.PhoneModelUtil
import com.un.utils_.XLogUtils

class GeTuiIntentService : GTIntentService() {

    companion object {
        private const val tag = "GeTuiIntentService"
    }

    override fun onCreate() {
        super.onCreate()
        XLogUtils.i("onCreate: 个推服务启动",tag)
    }

    override fun onDestroy() {
        super.onDestroy()
        XLogUtils.i("onDestroy: 个推服务销毁",tag)
    }

    // 接收 cid
    override fun onReceiveClientId(context: Context?, clientId: String?) {
        XLogUtils.i("getui onReceiveClientId = $clientId --- manufacturer=${PhoneModelUtil.manufacturer.lowercase()}",tag)
        // Repeated deliveries of an unchanged ID return here, so the report below runs only when
        // the ID differs from the stored one, including a change from null to a value.
        if (appConfig.cid == clientId) {
            XLogUtils.i("onReceiveClientId: appConfig.cid 与回调的p1 一致,直接返回", tag)
            return
        }
        // The ID is saved even when the user is logged out or the report later fails, so a second
        // delivery of the same ID returns early and the report is not retried.
        appConfig.cid = clientId
        if (loginConfig.login) {
            // A failing report is logged and swallowed, so the exception does not escape the SDK
            // callback.
            try {
                LoginPushHandle.phoneInfoReport()
            } catch (e: Exception) {
                XLogUtils.e("onReceiveClientId: 个推上报cid 报错",e,tag)
            }
        }
    }


    // cid 离线上线通知
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        XLogUtils.i("GeTuiIntentService onReceiveOnlineState $online",tag)
    }

    // 收到透传消息回调
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        // A null message is logged without this class's tag and otherwise ignored.
        if (msg == null) {
            XLogUtils.e("个推透传消息对象为空")
            return
        }
        val appid: String = msg.appid.toString()
        val taskid: String = msg.taskId.toString()
        val messageid: String = msg.messageId.toString()
        val pkg: String = msg.pkgName.toString()
        val cid: String = msg.clientId.toString()

        // Kotlin's String(ByteArray) decodes the payload as UTF-8, and the payload is logged
        // twice: once in this block and once on its own below.
        XLogUtils.i(
            """onReceiveMessageData -> appid = $appid
taskid = $taskid
messageid = $messageid
pkg = $pkg
cid = $cid
playload = ${String(msg.payload)}"""
        )

        XLogUtils.i("onReceiveMessageData extra = ${String(msg.payload)}")
    }

    // 接收通知栏消息
    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        XLogUtils.i("GeTuiIntentService onNotificationMessageArrived $msg")
    }

    // 点击通知回调
    override fun onNotificationMessageClicked(
        context: Context?,
        msg: GTNotificationMessage?
    ) {
        XLogUtils.i("GeTuiIntentService onNotificationMessageClicked $msg")
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        // The early return keeps null away from the when and the casts below.
        if (cmdMessage == null) {
            XLogUtils.i("onReceiveCommandResult: 个推回调,p1参数为null",tag)
            return
        }
        XLogUtils.i("GeTuiIntentService onReceiveCommandResult $cmdMessage")
        // The action code picks the handler, and the cast relies on the SDK sending the matching
        // subclass, because a mismatch throws ClassCastException. For example, action 10010 goes
        // to handleBindAliasResult. Codes not listed get only the log line above.
        when (cmdMessage.action) {
            10009 -> handleSetTagResult(cmdMessage as SetTagCmdMessage) //标签设置回调
            10010 -> handleBindAliasResult(cmdMessage as BindAliasCmdMessage) //设置别名回调
            10011 -> handleUnBindAliasResult(cmdMessage as UnBindAliasCmdMessage) //解绑别名回调
            10006 -> handleFeedbackResult(cmdMessage  as FeedbackCmdMessage) //透传消息到达上报结果回调
        }
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        XLogUtils.i("GeTuiIntentService onReceiveServicePid $pid")
    }

    override fun onReceiveDeviceToken(context: Context?, token: String?) {
        // Logs under the tag "zbv_push" rather than this class's tag.
        super.onReceiveDeviceToken(context, token)
        XLogUtils.i("getui onReceiveDeviceToken token=$token --- manufacturer=${PhoneModelUtil.manufacturer.lowercase()} --- thread=${Thread.currentThread().name}","zbv_push")
    }


    /**
     * 绑定别名回调
     */
    fun handleBindAliasResult(alisaCmdResult: BindAliasCmdMessage) {
        // The code is a String, and toInt throws NumberFormatException on non-numeric text, which
        // nothing here catches. A numeric code missing from the table, such as "30004", keeps the
        // default unknown-error text.
        val sn = alisaCmdResult.sn
        val code: String = alisaCmdResult.code
        var text = "绑定别名失败，未知异常"
        when (code.toInt()) {
            0 -> text = "绑定别名成功"
            30001 -> text = "绑定别名失败，请求频次超限"
            30002 -> text = "绑定别名失败，参数错误"
            30003 -> text = "绑定别名失败，请求被过滤"
            30005 -> text = "绑定别名失败，未获取到cid"
            30006 -> text = "绑定别名失败，网络错误"
            30007 -> text = "绑定别名失败，别名无效"
            30008 -> text = "绑定别名失败，sn无效"
        }
        XLogUtils.i("bindalias result sn = $sn;code=$code;text=$text",tag)
    }

    /**
     * 解绑别名结果回调
     */
    fun handleUnBindAliasResult(bindAliasResult: UnBindAliasCmdMessage) {
        // The codes map the same way as in handleBindAliasResult, and only the wording says
        // unbind.
        val sn = bindAliasResult.sn
        val code: String = bindAliasResult.code
        var text = "取消绑定别名失败，未知异常"
        when (code.toInt()) {
            0 -> text = "取消绑定别名成功"
            30001 -> text = "取消绑定别名失败，请求频次超限"
            30002 -> text = "取消绑定别名失败，参数错误"
            30003 -> text = "取消绑定别名失败，请求被过滤"
            30005 -> text = "取消绑定别名失败，未获取到cid"
            30006 -> text = "取消绑定别名失败，网络错误"
            30007 -> text = "取消绑定别名失败，别名无效"
            30008 -> text = "取消绑定别名失败，sn无效"
        }
        XLogUtils.i("unbindalias result sn = $sn;code=$code;text=$text",tag)
    }

    /**
     * setTag 回调
     */
    fun handleSetTagResult(setTag: SetTagCmdMessage) {
        // Set-tag results use their own code range, and 0 is success. An unlisted numeric code
        // keeps the default text, and a non-numeric code throws in toInt.
        val sn = setTag.sn
        val code: String = setTag.code
        var text = "设置标签失败，未知异常"
        when (code.toInt()) {
            0 -> text = "接口调用成功"
            20001 -> text = "接口调用失败, tag数量过大, 最大不能超过200个"
            20002 -> text = "设置标签失败，超出频次限制"
            20003 -> text = "设置标签失败, 标签重复"
            20004 -> text = "设置标签失败, 服务未初始化成功"
            20006 -> text = "接口调用失败, tag 为空"
            20008 -> text = "还未登陆成功"
            20009 -> text = "该应用已经在黑名单中,请联系售后支持!"
            20010 -> text = "已存 tag 超过限制"
            20011 -> text = "接口调用失败，TAG不合法!"
        }
        XLogUtils.i("settag result sn = $sn;code=$code;text=$text",tag)
    }

    /**
     * 透传到达回执接口
     */
    fun handleFeedbackResult(feedback: FeedbackCmdMessage){
        // The receipt fields are logged as they arrive, and result is not interpreted.
        val appid = feedback.appid
        val taskid = feedback.taskId
        val actionid = feedback.actionId
        val result = feedback.result
        val timestamp = feedback.timeStamp
        val cid = feedback.clientId
        XLogUtils.i("feedbackResult appid = $appid;taskid=$taskid;actionid=$actionid;result=$result;timestamp=$timestamp;cid=$cid",tag)
    }


}
