/*
 * Registers the mall module's routes under the name mall: two activity paths and one fragment
 * path, each mapped to its class.
 */
package com.un.mall

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.auto.service.AutoService
import com.un.base.config.loginConfig
import com.un.mall.ui.page.ad.AdActivity
import com.un.mall.ui.page.find.FindContainerFragment
import com.un.mall.ui.page.member.PreMemberActivity
import com.un.mvvm.route.RouteInfoRegister

@AutoService(RouteInfoRegister::class)
class MallRoute : RouteInfoRegister {
    override fun modularName(): String {
        return "mall"
    }

    override fun getActivityRoute(): List<RouteInfoRegister.RouteInfo<Activity>> {
        // Both activity routes pass a lambda that ignores its two arguments and returns
        // loginConfig.login; /discoerAd also supplies Parameters with type 0 and isOpen true.
        return listOf(
            RouteInfoRegister.RouteInfo("/muVipPage", PreMemberActivity::class.java) { _, _ ->
                loginConfig.login
            },
            RouteInfoRegister.RouteInfo("/discoerAd",
                AdActivity::class.java,
                RouteInfoRegister.Parameters()
                    .addInt("type", 0)
                    .addBoolean("isOpen", true)
            ) { _, _ ->
                loginConfig.login
            }
        )
    }

    override fun getFragmentRoute(): List<RouteInfoRegister.RouteInfo<Fragment>> {
        // The fragment route /find has no lambda or Parameters, only its path and class.
        return listOf(
            RouteInfoRegister.RouteInfo(
                "/find",
                FindContainerFragment::class.java
            )
        )
    }
}
