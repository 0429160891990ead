/*
 * Registers one dialog route, "/redPacketPage", under the module "redPacket", with no activity
 * routes. The route opens RedPacketDialog, taking the flags force and isGoLink, which both default
 * to false.
 */
package com.un.redpacket

import android.app.Activity
import com.google.auto.service.AutoService
import com.un.base.config.loginConfig
import com.un.mvvm.route.DialogInterface
import com.un.mvvm.route.RouteInfoRegister
import com.un.libunutil.DateUtil

@AutoService(RouteInfoRegister::class)
class RedPacketRoute : RouteInfoRegister {
    override fun modularName() = "redPacket"

    override fun getActivityRoute(): List<RouteInfoRegister.RouteInfo<Activity>>? = null

    override fun getDialogRoute(): List<RouteInfoRegister.RouteInfo<DialogInterface>> =
        listOf(
            RouteInfoRegister.RouteInfo(
                "/redPacketPage",
                RedPacketDialog::class.java,
                RouteInfoRegister.Parameters()
                    .addBoolean("force", null, false)
                    .addBoolean("isGoLink", defaultValue = false)
            ) { _, bundle ->
                loginConfig.login && bundle?.getBoolean("force")?.let {
                    it || (
                            (redPacketConfig.syncTime == DateUtil.getDayLastTime(System.currentTimeMillis()))
                                    &&
                                    redPacketConfig.hasOpen
                                    &&
                                    redPacketConfig.showTime != DateUtil.getDayLastTime(System.currentTimeMillis())
                            )
                } ?: false
            })
}
