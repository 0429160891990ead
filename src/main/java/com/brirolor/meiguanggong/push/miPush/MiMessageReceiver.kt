/*
 * Receives Xiaomi push SDK callbacks, logs each one and records the latest message content, topic,
 * alias or account, and command results in instance fields. Pass-through messages and notification
 * clicks forward the raw content string to PushManager.instance.handleMessage. Notification
 * arrival only records and logs the message. Command and registration results update the
 * registration ID, alias, topic or accept-time window only when the result code is 0.
 */
package com.brirolor.meiguanggong.push.miPush

import android.content.Context
import android.text.TextUtils
import com.brirolor.meiguanggong.push.PushManager
import com.un.utils_.XLogUtils
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

/**
 * 小米推送 收发消息广播
 */
class MiMessageReceiver : PushMessageReceiver() {
    /**
     * Each string field holds the last value a callback recorded and stays null until one sets it.
     */
    private var mRegId: String? = null
    private var mMessage: String? = null
    private var mAlias: String? = null
    private var mTopic: String? = null
    private var mUserAccount: String? = null
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    private var mReason: String? = null
    private var mCommand: String? = null

    private val mResultCode: Long = -1

    companion object {
        private const val TAG = "MiMessageReceiver"
    }

    override fun onReceivePassThroughMessage(
        context: Context?, message: MiPushMessage
    ) {
        XLogUtils.i("mi onReceivePassThroughMessage = ${message.content} " +
                "thread = ${Thread.currentThread().name}" , TAG)

        mMessage = message.content
        // Only one of topic, alias or user account is recorded per message, in that priority; for
        // example, a message with both a topic and an alias updates only mTopic.
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }

        // The content is forwarded even when topic, alias and account are all empty.
        PushManager.instance.handleMessage(message.content)

    }

    //消息被点击时回调
    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage) {
        XLogUtils.i("mi onNotificationMessageClicked message = ${message.content}", TAG)
        mMessage = message.content
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }
        XLogUtils.i("mAlias=$mAlias", TAG)

        PushManager.instance.handleMessage(message.content)

    }

    //在通知消息达到客户端时触发
    override fun onNotificationMessageArrived(
        context: Context?, message: MiPushMessage
    ) {
        XLogUtils.i(
            "onNotificationMessageArrived: 小米推送接收到的消息 message = ${message.content}",
            TAG
        )
        // Unlike the click and pass-through paths, arrival does not call PushManager, so the
        // content reaches handleMessage here only after a click.
        mMessage = message.content
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }
        XLogUtils.i("onNotificationMessageArrived: mAlias=$mAlias", TAG)

    }

    //请求命令回复
    override fun onCommandResult(
        context: Context?, message: MiPushCommandMessage
    ) {
        val command = message.command
        XLogUtils.i("onCommandResult: command=$command", TAG)
        val arguments = message.commandArguments
        // Arguments are read defensively: a null or empty list gives null for both. A one-element
        // list such as ["abc"] gives cmdArg1 "abc" and cmdArg2 null.
        val cmdArg1 = if (arguments != null && arguments.isNotEmpty()) arguments[0] else null
        val cmdArg2 = if (arguments != null && arguments.size > 1) arguments[1] else null
        if ("register" == command) {
            // A non-zero result code leaves earlier field values untouched, so a failed command
            // shows up only in the log line above.
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
            }
        } else if ("set-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
            }
        } else if ("unset-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
            }
        } else if ("subscribe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
            }
        } else if ("unsubscibe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
            }
        } else if ("accept-time" == command) {
            // Start and end of the window come from the first two arguments; with only one
            // argument, mEndTime becomes null.
            if (message.resultCode == 0L) {
                mStartTime = cmdArg1
                mEndTime = cmdArg2
            }
        }

    }

    /**
     * Registration results are handled with the same success check and first argument as in
     * onCommandResult, so either callback can set mRegId.
     */
    override fun onReceiveRegisterResult(
        context: Context?, message: MiPushCommandMessage
    ) {
        val command = message.command
        XLogUtils.i("onReceiveRegisterResult: command=$command", TAG)
        val arguments = message.commandArguments
        val cmdArg1 = if (arguments != null && arguments.isNotEmpty()) arguments[0] else null
        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
            }
        }

    }

}
