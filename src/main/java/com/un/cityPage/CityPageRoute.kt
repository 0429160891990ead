/*
 * Registers the cityPage module's routes with the routing system. AutoService lists this class as
 * a RouteInfoRegister service so a ServiceLoader can find it. Each method maps route paths to
 * screen classes along with the parameters they accept.
 */
package com.un.cityPage

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.auto.service.AutoService
import com.un.cityPage.ui.details.ProductionDetailActivity
import com.un.cityPage.ui.dialog.CitySendSelectTypeDialog
import com.un.mvvm.route.DialogInterface
import com.un.mvvm.route.RouteInfoRegister

@AutoService(value = [RouteInfoRegister::class])
class CityPageRoute:RouteInfoRegister {
    override fun modularName(): String {
        return "cityPage"
    }

    override fun getActivityRoute(): List<RouteInfoRegister.RouteInfo<Activity>> {
        // /opusDetailPage opens ProductionDetailActivity with a string opusID and an int opusType.
        return listOf(
            RouteInfoRegister.RouteInfo<Activity>(
                "/opusDetailPage",
                ProductionDetailActivity::class.java,
                RouteInfoRegister.Parameters()
                    .addString("opusID")
                    .addInt("opusType",null,true)
            )
        )
    }

    override fun getDialogRoute(): List<RouteInfoRegister.RouteInfo<DialogInterface>> {
        // /citySendSelect opens CitySendSelectTypeDialog with one string parameter, onEndStartUrl,
        // added with the same extra arguments as opusType.
        return listOf(
            RouteInfoRegister.RouteInfo<DialogInterface>(
                "/citySendSelect",
                CitySendSelectTypeDialog::class.java,
                RouteInfoRegister.Parameters()
                    .addString("onEndStartUrl",null,true)
            )
        )
    }

    /**
     * Adds nothing beyond the interface's default result.
     */
    override fun getFragmentRoute(): List<RouteInfoRegister.RouteInfo<Fragment>>? {
        return super.getFragmentRoute()
    }

}
