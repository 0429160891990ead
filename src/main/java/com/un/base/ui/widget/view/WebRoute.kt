/*
 * Declares the routes of the "web" module, mapping the one path "/web" separately to an activity,
 * a dialog and a fragment. Each entry declares a url string plus title and showBack.
 */
package com.un.base.ui.widget.view

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.auto.service.AutoService
import com.un.mvvm.route.DialogInterface
import com.un.mvvm.route.RouteInfoRegister

/**
 * AutoService writes the service registration so that ServiceLoader can find this
 * RouteInfoRegister implementation without a direct reference to it.
 */
@AutoService(RouteInfoRegister::class)
class WebRoute: RouteInfoRegister {
    override fun modularName(): String {
        return "web"
    }

    override fun getActivityRoute(): List<RouteInfoRegister.RouteInfo<Activity>> {
        return listOf(
            RouteInfoRegister.RouteInfo(
                routePath = "/web",
                target = ChiTuMaWebViewActivity::class.java,
                parameters = RouteInfoRegister.Parameters()
                    .addString("url")
                    .addString("title", null,true)
                    .addBoolean("showBack", null, true)
            )
        )
    }

    /**
     * WebDialog receives these values through setParameters as one Bundle, which becomes the
     * arguments of its nested web fragment.
     */
    override fun getDialogRoute(): List<RouteInfoRegister.RouteInfo<DialogInterface>>? {
        return listOf(
            RouteInfoRegister.RouteInfo(
                routePath = "/web",
                target = WebDialog::class.java,
                parameters = RouteInfoRegister.Parameters()
                    .addString("url")
                    .addString("title", null,true)
                    .addBoolean("showBack", null, true)
            )
        )
    }

    /**
     * Only the fragment route also declares isCustomer.
     */
    override fun getFragmentRoute(): List<RouteInfoRegister.RouteInfo<Fragment>> {
        return listOf(
            RouteInfoRegister.RouteInfo(
                routePath = "/web",
                target = WebViewFragment::class.java,
                parameters = RouteInfoRegister.Parameters()
                    .addString("url")
                    .addString("title", null,true)
                    .addBoolean("showBack", null, true)
                    .addBoolean("isCustomer", null, true)
            )
        )
    }
}
