/*
 * Hosts a web page in a WebView fragment and connects it to native code. initData loads the URL
 * that CityPageViewModel publishes, and the fragment registers JavaScript bridge handlers. The
 * switch-city handler passes the page's cityId to selectCity, the go-back handler calls goBack,
 * and the close handler only logs.
 */
package com.un.cityPage.ui

import android.util.Log
import com.un.base.ui.widget.view.WebViewFragment
import com.un.utils_.XLogUtils
import org.json.JSONObject

class CityPageFragment : WebViewFragment() {
    private val viewModel: CityPageViewModel by lazy { viewModelProvider.get(CityPageViewModel::class.java) }

    override fun initData() {
        super.initData()
        registerSwitchCityHandler()
        viewModel.webUrl.observe(this@CityPageFragment) { webUrl ->
            Log.i(TAG, "initData: $webUrl")
            myWebView?.loadUrl(webUrl)
            // Removing the observers after the first URL arrives means later webUrl changes do not
            // reload the page.
            viewModel.webUrl.removeObservers(this@CityPageFragment)
        }
    }

    override fun jsCallGoBack() {
        myWebView?.registerHandler("jsCall_goBack") { _, _ ->
            this@CityPageFragment.goBack()
        }

    }

    // 注册切换城市的处理器
    fun registerSwitchCityHandler() {
        // 注册切换城市的处理器
        myWebView?.registerHandler("jsCall_switchCity") { data, function ->
            // 解析传入的参数
            val cityId = JSONObject(data).optString("cityId")

            // 当cityId不为空时，切换城市
            if (cityId.isNotEmpty())
                viewModel.selectCity(cityId)
        }
    }

    override fun jsCallCloseWebView() {
        myWebView?.registerHandler("jsCall_closeWebView") { data, function ->
            XLogUtils.d("jsCall_closeWebView==$data")
        }
    }

    /**
     * Always reports the back action as handled, whatever super.goBack returns.
     */
    override fun goBack(): Boolean {
        super.goBack()
        return true
    }

    companion object
}
