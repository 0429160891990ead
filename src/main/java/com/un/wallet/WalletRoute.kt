/*
 * Registers the wallet module's route table.
 */
package com.un.wallet

import android.app.Activity
import com.google.auto.service.AutoService
import com.un.mvvm.route.RouteInfoRegister
import com.un.wallet.ui.WalletActivity

/**
 * AutoService generates a service entry for RouteInfoRegister, so ServiceLoader can find this
 * class without a direct reference.
 */
@AutoService(RouteInfoRegister::class)
class WalletRoute : RouteInfoRegister {
    override fun modularName(): String {
        return "wallet"
    }

    /**
     * Maps the path "/wallet" to WalletActivity.
     */
    override fun getActivityRoute(): List<RouteInfoRegister.RouteInfo<Activity>> {
        return listOf(
            RouteInfoRegister.RouteInfo("/wallet", WalletActivity::class.java)
        )
    }

}
