/*
 * Registers the property module's activity routes, each mapping a path string to an activity
 * class. AutoService generates a ServiceLoader entry for this class as a RouteInfoRegister
 * implementation, so the routing code can discover it without a direct reference.
 */
package com.un.property

import android.app.Activity
import com.google.auto.service.AutoService
import com.un.mvvm.route.RouteInfoRegister
import com.un.mvvm.route.RouteInfoRegister.Parameters
import com.un.mvvm.route.RouteInfoRegister.RouteInfo
import com.un.property.ui.activity.PropertyManagerHomeActivity
import com.un.property.ui.activity.appDoor.AppOpenDoorActivity
import com.un.property.ui.activity.householdManagement.HouseholdListActivity
import com.un.property.ui.activity.userVerify.UserIdentifyActivity

/**
 *@Description
 *property 模块路由页面registry
 */
@AutoService(RouteInfoRegister::class)
class PropertyPageRoute : RouteInfoRegister {
    override fun getActivityRoute(): List<RouteInfo<Activity>> =
        listOf(
            RouteInfo("/propertyHome", PropertyManagerHomeActivity::class.java),
            RouteInfo("/b2cHousehold",HouseholdListActivity::class.java,
                Parameters().addInt("roomHouseStatus")),
            RouteInfo("/b2cUserReview",UserIdentifyActivity::class.java),
            RouteInfo("/b2cAppOpen",AppOpenDoorActivity::class.java),
        )

    /**
     * Returns the module name "property", which identifies this set of routes.
     */
    override fun modularName(): String {
        return "property"
    }
}
