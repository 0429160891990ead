/*
 * Opens UserIdentifyActivity for any push routed here, without reading the message.
 * FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context rather
 * than an activity.
 */
package com.brirolor.meiguanggong.push.messageHandle

import android.content.Intent
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.push.MessageHandleInterface
import com.brirolor.meiguanggong.push.PushMessageBean
import com.un.property.ui.activity.userVerify.UserIdentifyActivity

class UserVerifyMessageHandle : MessageHandleInterface{
    override fun handle(pushMessageBean: PushMessageBean) {
        UnApplication.context.apply {
            startActivity(Intent(this, UserIdentifyActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

    }
}
