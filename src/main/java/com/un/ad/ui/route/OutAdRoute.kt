/*
 * Registers through AutoService a route provider for the module named "discoerAd" that supplies no
 * activity routes.
 */
package com.un.ad.ui.route

import android.app.Activity
import com.google.auto.service.AutoService
import com.un.mvvm.route.RouteInfoRegister

@AutoService(RouteInfoRegister::class)
class OutAdRoute:RouteInfoRegister {
    override fun modularName(): String {
        return "discoerAd"
    }

    override fun getActivityRoute(): List<RouteInfoRegister.RouteInfo<Activity>> {
        return emptyList()
    }



}
