/*
 * Registers the order-list screen with the routing layer so that the screen can be opened by path.
 * AutoService generates a service-loader entry for RouteInfoRegister, so this class can be found
 * at runtime without a direct reference. Only activity routes are declared here.
 */
package com.un.receivingOrders

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.auto.service.AutoService
import com.un.base.config.loginConfig
import com.un.mvvm.route.DialogInterface
import com.un.mvvm.route.RouteInfoRegister
import com.un.receivingOrders.ui.ordersList.OrdersListActivity

@AutoService(RouteInfoRegister::class)
class ReceiveOrderPageRoute : RouteInfoRegister {
    override fun modularName(): String = "takeOrderList"
    /**
     * There is one route: /takeOrderList opens OrdersListActivity. Its interceptor returns
     * loginConfig.login when it is invoked, not when the route is registered.
     */
    override fun getActivityRoute(): List<RouteInfoRegister.RouteInfo<Activity>> {
        return listOf(
            RouteInfoRegister.RouteInfo(
                routePath = "/takeOrderList",
                target = OrdersListActivity::class.java,
                // the order list is only reachable when logged in
                routeInterceptor = { _, _ -> loginConfig.login }
            )
        )
    }

    /**
     * This override only delegates, so the interface default decides the result.
     */
    override fun getDialogRoute(): List<RouteInfoRegister.RouteInfo<DialogInterface>>? {
        return super.getDialogRoute()
    }

    override fun getFragmentRoute(): List<RouteInfoRegister.RouteInfo<Fragment>>? {
        return super.getFragmentRoute()
    }
}
