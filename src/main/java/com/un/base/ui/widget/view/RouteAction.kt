/*
 * Routes a tapped ActivityDataBean through RouteUtil using the parent fragment manager. The Int
 * argument is ignored, and relText fills three of the five RouteData slots.
 */
package com.un.base.ui.widget.view

import com.un.base.RouteUtil

class RouteAction(private val fragment: WebViewFragment) : (ActivityDataBean, Int) -> Unit {
    override fun invoke(p1: ActivityDataBean, p2: Int) {
        p1.let {
            RouteUtil.route(
                fragment.parentFragmentManager, RouteUtil.RouteData(
                    it.bannerType,
                    it.relText,
                    it.relAppid,
                    it.relText,
                    it.relText,
                )
            )
        }
    }
}
