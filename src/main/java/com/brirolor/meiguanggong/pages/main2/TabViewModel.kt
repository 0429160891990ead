/*
 * Builds the main screen's bottom tab list and runs the app-level server checks for floating
 * windows, upgrades, privacy and the red packet config. getData starts from four built-in tabs and
 * swaps them for the cached "tabCache" navigation entries when those exist and are non-empty. It
 * then turns every icon into a bitmap and posts the list to tabsLiveData. refresh downloads fresh
 * navigation data and calls getData again only when CacheData.saveDataCheck returns true, so the
 * rebuild always reads from the cache. After registerApp, each app onStart runs refresh, and
 * onCleared removes that listener.
 */
package com.brirolor.meiguanggong.pages.main2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient.LoginPushHandle
import com.brirolor.meiguanggong.bean.CheckUpgradeBean
import com.brirolor.meiguanggong.bean.NavigationListData
import com.brirolor.meiguanggong.bean.UNServiceApiCheckPrivacyShow
import com.brirolor.meiguanggong.pages.updateApp.NativeAppVersionUtil
import com.un.base.bean.FloatingWindowData
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.resColor
import com.un.base.utils.resString
import com.un.base.utils.toBitmap
import com.un.mvvm.http.call
import com.un.mvvm.ui.util.ActivityUtil
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.redpacket.redPacketConfig
import com.un.utils_.CacheData
import com.un.libunutil.DateUtil
import com.un.utils_.LiveEvent
import com.un.utils_.MyLiveData
import com.un.utils_.XLogUtils

/**
 * 加载的是动态tab数据
 *
 * 优先读缓存
 * 缓存不存在， 加载默认的
 * 再动态网络加载
 * 比较是否改变更新core
 */
class TabViewModel constructor(val app: Application) : BaseViewModel(app) {
    /**
     * Set only by checkUpdate when the server reports an upgrade, so it stays null until
     * checkUpdate's LiveData has turned true.
     */
    var checkUpgradeBean: CheckUpgradeBean? = null
    /**
     * Each call creates a new LiveData, so observers must attach to the returned instance; it
     * holds no value until the request block assigns one.
     */
    fun fetchFloatingWindowList(): LiveData<List<FloatingWindowData>> {
        return MyMutableLiveData<List<FloatingWindowData>>().apply {
            launchIo(
                error = { true }, block = {
                    value = serviceApi.fetchFloatingWindowList().call()
                }
            )
        }
    }

    /**
     * Kept in a field so the same instance added in registerApp is the one removed in onCleared.
     */
    private val appStateEvent = object : ActivityUtil.AppStateEvent {
        override fun onStart() {
            XLogUtils.d("appStateEvent onStart")
            refresh()
        }

        override fun onStop() {
            XLogUtils.d("appStateEvent onStop")
        }
    }
    /**
     * Requests only when today's end-of-day timestamp differs from showTime. isOpen == 1 gives
     * hasOpen true, and any other value gives false.
     */
    fun syncRedPacketConfig() {
        val now = DateUtil.getDayLastTime(System.currentTimeMillis())
        if (now != redPacketConfig.showTime) {
            launchIo {
                val result = serviceApi.redPackConfig().call()
                redPacketConfig.goLinkUrl = result.url
                redPacketConfig.hasOpen = result.isOpen == 1
                redPacketConfig.syncTime = DateUtil.getDayLastTime(System.currentTimeMillis())
            }
        }
    }

    /**
     * Starts at false and only ever flips to true when isUpgrade is anything other than "0"; the
     * version code is sent as a string.
     */
    fun checkUpdate(): LiveData<Boolean> {
        return MyMutableLiveData<Boolean>(false).apply {
            launchIo {
                val result = serviceApi.checkUpgrade("1", NativeAppVersionUtil.getAppVersionCode().toString()).call()
                //判断返回的数据
                if (result.isUpgrade != "0") {
                    // Stored before value is set, so an observer reacting to true can already read
                    // the bean.
                    checkUpgradeBean = result
                    value = true
                }
            }
        }
    }

    /**
     * Fire-and-forget; the response is discarded.
     */
    fun confirmPrivacy() {
        launchIo {
            serviceApi.confirmPrivacy().call()
        }
    }


    /**
     * Fire-and-forget, like confirmPrivacy; nothing is returned to the caller.
     */
    fun notShowUpdatePwd() {
        launchIo {
            serviceApi.notShowUpdatePwd().call()
        }
    }

    /**
     * Builds tabs entirely inside the IO block, then publishes them once. The four defaults
     * survive only when the cache is missing or its list is empty.
     */
    fun getData() {
        launchIo {
            var tabs: MutableList<Tab> = mutableListOf()

            // 我们的默认
            //首页
            tabs.add(
                Tab(
                    name = resString(R.string.ic_home),
                    unSelectIconId = R.drawable.home_normal,
                    selectIconId = R.drawable.home_active,
                    uiRoute = "/home"
                )
            )
            //发现
            tabs.add(
                Tab(
                    name = resString(R.string.ic_discover),
                    unSelectIconId = R.drawable.guiding_normal,
                    selectIconId = R.drawable.guiding_active,
                    uiRoute = "/find",
                    isLogin = false
                )
            )
            //客服
            tabs.add(
                Tab(
                    name = resString(R.string.ic_customer),
                    unSelectIconId = R.drawable.customer_normal,
                    selectIconId = R.drawable.customer_active,
                    uiRoute = "/web",
                    params = hashMapOf("url" to WebviewUrls.defaultCustomerServiceUrl)
                )
            )
            //我的
            tabs.add(
                Tab(
                    name = resString(R.string.ic_mine),
                    unSelectIconId = R.mipmap.my_normal,
                    selectIconId = R.mipmap.my_active,
                    uiRoute = "/user"
                )
            )

            // 动态的
            val navData =
                CacheData.readData<NavigationListData>("tabCache", NavigationListData::class.java)
            // A cached object with an empty navigationRelList keeps the defaults.
            if (null != navData) {
                navData.navigationRelList.apply {
                    if (isNotEmpty()) {
                        // Cleared so server tabs replace the defaults instead of being appended to
                        // them.
                        tabs.clear()
                        forEach {
                            // Unknown types get no local icon, so their bitmaps can come only from
                            // the entry's URLs.
                            val unSelect = when (it.type) {
                                TAB_HOME_ID -> R.drawable.home_normal
                                TAB_FIND_ID -> R.drawable.guiding_normal
                                TAB_CUSTOMER_ID -> R.drawable.customer_normal
                                TAB_MY_ID -> R.mipmap.my_normal
                                else -> null
                            }

                            val select = when (it.type) {
                                TAB_HOME_ID -> R.drawable.home_active
                                TAB_FIND_ID -> R.drawable.guiding_active
                                TAB_CUSTOMER_ID -> R.drawable.customer_active
                                TAB_MY_ID -> R.mipmap.my_active
                                else -> null
                            }

                            // Custom-defined tabs (type 5) share the "/web" route with customer
                            // service; unknown types fall to "/test".
                            val router = when (it.type) {
                                TAB_HOME_ID -> "/home"
                                TAB_FIND_ID -> "/find"
                                TAB_CUSTOMER_ID -> "/web"
                                TAB_MY_ID -> "/user"
                                TAB_CUSTOM_DEFINE -> "/web"
                                else -> "/test"
                            }
                            // Every type except the find tab requires login.
                            tabs.add(
                                Tab(
                                    name = it.name,
                                    unSelectIconId = unSelect,
                                    unSelectIconUrl = it.iconUnselect,
                                    selectIconId = select,
                                    selectIconUrl = it.iconSelect,
                                    uiRoute = router,
                                    isLogin = it.type != TAB_FIND_ID
                                ).apply {
                                    // The customer tab falls back to the default service URL when
                                    // the entry has none and publishes both URL and tab name into
                                    // appConfig.
                                    if (it.type == TAB_CUSTOMER_ID) {
                                        params = hashMapOf(
                                            "url" to (it.url ?: WebviewUrls.defaultCustomerServiceUrl)
                                        )

                                        // params was assigned just above, so the !! reads the map
                                        // built from it.me
                                        appConfig.customServiceUrl = params!!["url"]
                                        appConfig.customServiceTitle = name
                                    } else if (it.type == TAB_CUSTOM_DEFINE) {
                                        // A custom tab without a url gets the literal string
                                        // "null" as its url parameter.
                                        params = hashMapOf("url" to (it.url ?: "null"))
                                    }

                                    // The colors come from the top-level navData, so all cached
                                    // tabs share them. A null string falls back to the resource
                                    // color, and a malformed string makes Color.parseColor throw.
                                    selectedColor = navData.selectedColor?.let { str ->
                                        Color.parseColor(str)
                                    } ?: resColor(R.color.tab_active_color)

                                    unselectedColor = navData.unselectedColor?.let { color ->
                                        Color.parseColor(color)
                                    } ?: resColor(R.color.tab_inactive_color)

                                }
                            )
                        }
                    }
                }
            }

            // 没有图标地址时用本地资源
            for (tab in tabs) {
                // An empty or null URL uses the local resource id. Otherwise the URL is converted,
                // with the resource id passed alongside.
                tab.selectIcon = if (tab.selectIconUrl.isNullOrEmpty()) {
                    tab.selectIconId?.let { it.toBitmap() }
                } else {
                    tab.selectIconUrl?.let { it.toBitmap(tab.selectIconId) }
                }

                tab.unSelectIcon = if (tab.unSelectIconUrl.isNullOrEmpty()) {
                    tab.unSelectIconId?.let { it.toBitmap() }
                } else {
                    tab.unSelectIconUrl?.let { it.toBitmap(tab.unSelectIconId) }
                }
            }

            // Posted only after every tab's bitmaps are resolved.
            tabsLiveData.value = tabs

        }
    }

    /**
     * Type codes matched against each navigationRelList entry's type field.
     */
    companion object {
        const val TAB_HOME_ID = 1
        const val TAB_FIND_ID = 2
        const val TAB_CUSTOMER_ID = 3
        const val TAB_MY_ID = 4
        const val TAB_CUSTOM_DEFINE = 5
    }


    /**
     * A tab may carry both an icon URL and a resource id. selectIcon and unSelectIcon start null
     * and are filled by getData's final loop.
     */
    data class Tab(
        var name: String,
        var unSelectIconUrl: String? = null,
        @DrawableRes var unSelectIconId: Int? = null,
        var selectIconUrl: String? = null,
        @DrawableRes var selectIconId: Int? = null,
        var uiRoute: String,
        var params: Map<String, String>? = null,
        var isLogin: Boolean = true
    ) {
        /**
         * Not assigned anywhere in this class.
         */
        var id: Int? = null

        var selectIcon: Bitmap? = null
        var unSelectIcon: Bitmap? = null

        /**
         * Resource defaults, which getData overwrites for tabs built from the cache.
         */
        @ColorInt
        var selectedColor: Int = resColor(R.color.tab_active_color)

        @ColorInt
        var unselectedColor: Int = resColor(R.color.tab_inactive_color)
    }

    /**
     * Lazily created on first access; getData is the only writer here.
     */
    val tabsLiveData by lazy { MyLiveData<List<Tab>>() }
    val selectTabEvent by lazy { LiveEvent<String>() }

    /**
     * Reports phone info on the IO coroutine only while logged in.
     */
    fun initSdkManager() {
        launchIo {
            if (loginConfig.login) {
                LoginPushHandle.phoneInfoReport()
            }
        }
    }

    /**
     * The red packet sync needs login, but the navigation fetch runs either way.
     */
    fun refresh() {
        if (loginConfig.login) {
            syncRedPacketConfig()
        }
        launchIo(
            error = { true }, block = {
                val navigationData =
                    serviceApi.fetchDynamicIcons().call() as NavigationListData
                if (CacheData.saveDataCheck("tabCache", navigationData)) {
                    getData()
                }
            }
        )
    }

    /**
     * Without this call, app onStart never triggers refresh.
     */
    fun registerApp() {
        ActivityUtil.addOnAppStateEvent(appStateEvent)
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the same listener object registered in registerApp.
        ActivityUtil.delOnAppStateEvent(appStateEvent)
    }

    /**
     * Starts with no value and only ever receives true when show == 1; any other value leaves it
     * unset, so observers never see false.
     */
    fun requestNeedPrivacyShow(): LiveData<Boolean> {
        return MyMutableLiveData<Boolean>().apply {
            launchIo {
                val bean =
                    serviceApi.fetchPrivacyInfo().call() as UNServiceApiCheckPrivacyShow
                if (bean.show == 1) {
                    value = true
                }
            }
        }
    }
}
