package com.un.receivingOrders

import com.brirolor.meiguanggong.StartApp
import com.un.await
import com.un.base.utils.LocationUtil
import com.un.openFromDiscover
import com.un.receivingOrders.ui.ordersList.OrdersListActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The order hall from the app's start (the Discover entry the server offers), with order t3 already the user's;
 * the user lets the app read the location (the near tab asks for it).
 */
fun StartApp.openOrderHall(server: StandInServer): OrdersListActivity {
    server.orders.take("t3", "h1001")
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*LocationUtil.locationPermissions)
    openFromDiscover(server, "接单赚钱", "/takeOrderList")
    return await()
}
