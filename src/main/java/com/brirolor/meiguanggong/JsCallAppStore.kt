/*
 * Registers the web page function jsCall_AppStore through AutoService; when called it opens this
 * app's store page via MarketUtils.upgrade.
 */
package com.brirolor.meiguanggong

import androidx.fragment.app.FragmentManager
import com.google.auto.service.AutoService
import com.brirolor.meiguanggong.pages.updateApp.MarketUtils
import com.un.base.ui.widget.view.WebViewFunRegister
import com.un.mvvm.ui.TaskFragment

/**
 * 应用市场
 */
@AutoService(WebViewFunRegister::class)
class JsCallAppStore : WebViewFunRegister {

    override fun funName(): String {
        return "jsCall_AppStore"
    }

    override fun funHandle(fm: FragmentManager, data: String?, callBack: (String) -> Unit) {
        TaskFragment.factory(fm).exec {
            val url = "https://a.app.qq.com/o/simple.jsp?pkgname=com.brirolor.meiguanggong"
            // lifecycleActivity comes from the receiver of the exec block, which supplies the host
            // activity.
            MarketUtils.upgrade(lifecycleActivity, url)
        }
    }
}
