/*
 * A no-op handler: handle accepts any PushMessageBean and ignores it.
 */
package com.brirolor.meiguanggong.push.messageHandle

import com.brirolor.meiguanggong.push.MessageHandleInterface
import com.brirolor.meiguanggong.push.PushMessageBean

class DefMessageHandle : MessageHandleInterface {
    override fun handle(pushMessageBean: PushMessageBean) {

    }

    companion object
}
