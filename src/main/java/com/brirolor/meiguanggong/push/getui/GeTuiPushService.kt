/*
 * Extends the Getui PushService so that each start command checks whether the heytap mcssdk
 * PushManager supports push on this device. If it does, the service polls that SDK until it has a
 * registration ID, then asks it to request notification permission. The polling runs on one
 * Handler held in the companion object and stops when the service is destroyed.
 */
package com.brirolor.meiguanggong.push.getui

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import com.heytap.mcssdk.PushManager
import com.igexin.sdk.PushService

class GeTuiPushService: PushService() {

    companion object{
        /**
         * Handler() with no Looper binds to the Looper of the thread that initializes the
         * companion object.
         */
        private val handler = Handler()
        // 等待注册 ID 可用后再请求通知权限
        class PermissionRequestTask : Runnable{
            override fun run() {
                val id = PushManager.getInstance().registerID
                // A null or empty ID reposts the same task every 2000 ms, with no retry limit.
                // Only onDestroy stops the loop.
                if (TextUtils.isEmpty(id)) {
                    handler.postDelayed(this, 2000)
                }else{
                    PushManager.getInstance().requestNotificationPermission()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null token removes every pending callback on the shared handler, which ends any
        // polling chain.
        handler.removeCallbacksAndMessages(null)
    }

    private val permissionTask: Runnable = PermissionRequestTask()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (PushManager.isSupportPush(this))
            // The first check runs 1500 ms after the start command, and later checks follow the
            // 2000 ms retry.
            handler.postDelayed(permissionTask, 1500)
        return super.onStartCommand(intent, flags, startId)
    }
}
