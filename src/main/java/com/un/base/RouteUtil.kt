/*
 * Turns route requests into calls to startUrlActivity with in-app paths. Native page paths are
 * passed through as they are, web URLs are encoded into "/web?url=", and mini-program targets
 * become "/wxMiniApp?appId=…&path=…". The FragmentManager overloads hand the work to
 * TaskFragment.factory(fm).exec, which supplies an activity. The fragment overload takes a
 * PageRoute and can forward the returned "data" extra to a RouteCallback. When routing fails, a
 * missing route opens the upgrade web page and any other FRouteException opens "/loginPage".
 */
package com.un.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.google.gson.annotations.SerializedName
import com.un.base.ui.widget.view.WebviewUrls
import com.un.mvvm.route.FRouteException
import com.un.mvvm.route.FRouteNotExistException
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.TaskFragment
import com.un.mvvm.ui.util.startUrlActivity

/**
 * 统一App内页面Route跳转
 */
object RouteUtil {
    /**
     * Receives the JS callback name from the PageRoute and the string result that the opened page
     * returned.
     */
    fun interface RouteCallback {
        fun onRouteBack(callbackFunctionName: String?, resultData: String?)
    }

    /**
     * 启动来自服务
     *
     * @property routePath String 页面路径，标准RoutePath
     * @property callbackFunctionName String? H5唤起原生页面时，点击回退按钮回调给H5的JS方法名
     */
    public data class PageRoute(
        @SerializedName(value = "routePath")
        var routePath: String,
        @SerializedName(value = "callbackFunctionName")
        val callbackFunctionName: String?
    )

    /**
     * Router Data
     * @property iconType Int
     * @property url String?
     * @property appId String?
     * @property pagePath String?
     * @property nativePage String?
     */
    data class RouteData(
        val iconType: Int,
        val url: String? = null,
        val appId: String? = null,
        val pagePath: String? = null,
        val nativePage: String? = null,
    ) {
        companion object {
            /**
             * 其他App跳转网页
             */
            const val TYPE_JUMP_H5 = 1

            /**
             * 其他App跳转原生页面
             */
            const val TYPE_JUMP_NATIVE = 2

            /**
             * 其他App跳转微信小程序
             */
            const val TYPE_JUMP_APPLET = 3
        }
    }

    fun route(fm: FragmentManager, data: RouteData) {
        // Inside the block, activity is cast to BaseActivity<*>. The cast throws if the host is
        // any other activity type.
        TaskFragment.factory(fm).exec {
            route(activity as BaseActivity<*>, data);
        }

    }

    fun routeNative(fm: FragmentManager, path: String) {
        route(fm, RouteData(RouteData.TYPE_JUMP_NATIVE, nativePage = path))
    }

    fun routeWeb(fm: FragmentManager, path: String) {
        route(fm, RouteData(RouteData.TYPE_JUMP_H5, url = path))
    }

    fun routeWx(fm: FragmentManager, appId: String, path: String) {
        route(fm, RouteData(RouteData.TYPE_JUMP_APPLET, appId = appId, pagePath = path))
    }

    fun route(activity: BaseActivity<*>, data: RouteData) {
        // An iconType that matches none of the three constants falls through, and nothing is
        // opened.
        when (data.iconType) {
            RouteData.TYPE_JUMP_NATIVE -> {
                try {
                    // The string template turns a null nativePage into the text "null" rather than
                    // failing.
                    activity.startUrlActivity("${data.nativePage}")
                } catch (e: FRouteNotExistException) {
                    // 尝试跳转到网页升级
                    val url: String = Uri.encode(WebviewUrls.upgradeAppUrl)
                    // FRouteNotExistException is caught ahead of FRouteException, so if it is a
                    // subtype it still reaches this upgrade page and not the login fallback.
                    activity.startUrlActivity("/web?url=${url}")
                } catch (e: FRouteException) {
                    activity.startUrlActivity("/loginPage")
                }
            }

            RouteData.TYPE_JUMP_H5 -> {
                val url: String = Uri.encode(data.url)
                activity.startUrlActivity("/web?url=$url");
            }

            RouteData.TYPE_JUMP_APPLET -> {
                // Only pagePath is encoded; appId goes into the query string raw.
                activity.startUrlActivity("/wxMiniApp?appId=${data.appId}&path=${Uri.encode(data.pagePath)}");
            }
        }

    }

    fun routeNative(activity: BaseActivity<*>, path: String) {
        route(activity, RouteData(RouteData.TYPE_JUMP_NATIVE, nativePage = path))
    }

    fun routeWeb(activity: BaseActivity<*>, path: String) {
        route(activity, RouteData(RouteData.TYPE_JUMP_H5, url = path))
    }

    fun routeWx(activity: BaseActivity<*>, appId: String, path: String) {
        route(activity, RouteData(RouteData.TYPE_JUMP_APPLET, appId = appId, pagePath = path))
    }


    fun route(fragment: BaseFragment<*>, pageRoute: PageRoute, routeCallback: RouteCallback?) {

        try {
            if (pageRoute.callbackFunctionName != null) {
                // A result handler is registered only when a callback name exists. Without one,
                // the page opens with no way to report back.
                fragment.startUrlActivity(pageRoute.routePath) { resultCode, data ->
                    onRouteResult(pageRoute, routeCallback, resultCode, data)
                }
            } else {
                fragment.startUrlActivity(pageRoute.routePath)
            }
        } catch (e: FRouteNotExistException) {
            // 尝试跳转到网页升级
            val url: String = Uri.encode(WebviewUrls.upgradeAppUrl)
            // Unlike the activity overload, this upgrade page is opened with showBack=false.
            fragment.startUrlActivity("/web?url=${url}&showBack=false")
        } catch (e: FRouteException) {
            fragment.startUrlActivity("/loginPage")
        }
    }

    private fun onRouteResult(
        pageRoute: PageRoute,
        routeCallback: RouteCallback?,
        resultCode: Int,
        data: Intent?
    ) {
        // Any result other than RESULT_OK, such as a cancelled page, is dropped. A missing Intent
        // or "data" extra passes null as resultData.
        if (resultCode == Activity.RESULT_OK) {
            if (pageRoute.callbackFunctionName != null && routeCallback != null) {
                routeCallback.onRouteBack(
                    pageRoute.callbackFunctionName,
                    data?.getStringExtra("data")
                )
            }
        }
    }
}
